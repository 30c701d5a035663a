// Stand-in for Minecraft's ServerPlayerEntity, with the permission level the server gives it.
package net.minecraft;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244(this);
    public int permissionLevel = 4;

    public class_3222(class_3218 world) {
        super(world);
    }

    public class_3218 method_51469() {
        return world;
    }
}
