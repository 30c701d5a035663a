// Stand-in for Minecraft's BlockState: one state per block.
package net.minecraft;

public final class class_2680 {
    private final class_2248 block;

    class_2680(class_2248 block) {
        this.block = block;
    }

    /**
     * New fluid state per call; Minecraft caches one.
     */
    public boolean method_27852(class_2248 block) {
        return this.block == block;
    }

    public class_3610 method_26227() {
        return new class_3610(block.fluid);
    }

    @Override
    public String toString() {
        return block.name;
    }
}
