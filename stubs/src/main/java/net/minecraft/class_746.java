// Stand-in for Minecraft's ClientPlayerEntity, in the server's world.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(class_3218 world) {
        super(world);
    }
}
