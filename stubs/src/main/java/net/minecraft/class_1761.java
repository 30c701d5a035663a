// Stand-in for Minecraft's ItemGroup: only its Entries, which the host fills when it builds a tab.
package net.minecraft;

public final class class_1761 {
    private class_1761() {}

    public interface class_7704 {
        void method_45421(class_1792 item);
    }
}
