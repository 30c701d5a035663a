// Stand-in for Minecraft's EntityVelocityUpdateS2CPacket.
package net.minecraft;

public record class_2743(int entityId, class_243 velocity) {
    public class_2743(class_1297 entity) {
        // Velocity unclamped, unlike Minecraft's 3.9 cap.
        this(entity.id, entity.method_18798());
    }

    @Override
    public String toString() {
        return "velocity packet: entity " + entityId + " " + velocity;
    }
}
