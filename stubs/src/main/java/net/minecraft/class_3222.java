// Stand-in for Minecraft's ServerPlayerEntity, with its permission level.
package net.minecraft;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244(this);
    /**
     * Fixed here; Minecraft derives it from the server's operators.
     */
    public int permissionLevel = 4;

    public class_3222(class_3218 world) {
        super(world);
    }

    public class_3218 method_51469() {
        return world;
    }
}
