// Stand-in for Minecraft's NbtComponent: an immutable copy of an NbtCompound.
package net.minecraft;

public record class_9279(class_2487 nbt) {
    public static class_9279 method_57456(class_2487 nbt) {
        return new class_9279(nbt.copy());
    }

    public boolean method_57458() {
        return nbt.values().isEmpty();
    }

    public class_2487 method_57461() {
        return nbt.copy();
    }

    @Override
    public String toString() {
        return nbt.toString();
    }
}
