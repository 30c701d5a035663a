// Stand-in for Minecraft's ItemStack: one item with its components; EMPTY holds none.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    /**
     * An empty stack is one with a null item here, so method_7909 gives null for EMPTY, whereas
     * Minecraft's empty stack reports air.
     */
    public static final class_1799 EMPTY = new class_1799(null);

    private final class_1792 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7960() {
        return item == null;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    public <T> T method_57824(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) components.put(type, value);
    }

    public static boolean method_7973(class_1799 a, class_1799 b) {
        return a.item == b.item && a.components.equals(b.components);
    }

    @Override
    public String toString() {
        return item == null ? "nothing" : class_7923.field_41178.getId(item) + (components.isEmpty() ? "" : " " + components.values());
    }
}
