// Stand-in for Minecraft's Item: its settings, and the hooks the game calls.
package net.minecraft;

import java.util.List;

public class class_1792 {
    public final int maxCount;
    public final boolean fireproof;

    public class_1792(class_1793 settings) {
        maxCount = settings.maxCount;
        fireproof = settings.fireproof;
    }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    public static class class_1793 {
        private int maxCount = 64;
        private boolean fireproof;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_24359() {
            fireproof = true;
            return this;
        }
    }

    public interface class_9635 {
    }
}
