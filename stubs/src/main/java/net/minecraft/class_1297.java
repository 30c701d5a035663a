// Stand-in for Minecraft's Entity: position, look, velocity, fall distance, fire; no physics.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private static final int WORLD_BORDER = 29_999_984;
    private static int nextId;

    public final int id = nextId++;
    private final UUID uuid = UUID.randomUUID();
    final class_3218 world;
    private double x;
    private double y;
    private double z;
    private boolean onGround;
    private class_243 look = new class_243(0, 0, 1);
    private class_243 velocity = new class_243(0, 0, 0);
    public float field_6017;
    public int fireTicks;

    protected class_1297(class_3218 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public double method_23318() {
        return y;
    }

    public int method_31477() {
        return (int) Math.floor(x);
    }

    public int method_31479() {
        return (int) Math.floor(z);
    }

    public class_2338 method_24515() {
        return new class_2338(method_31477(), (int) Math.floor(y), method_31479());
    }

    public boolean method_24828() {
        return onGround;
    }

    public class_243 method_5828(float tickDelta) {
        // The tickDelta argument is ignored, and the vector is whatever lookAt last set, always
        // level, whereas Minecraft interpolates pitch and yaw.
        return look;
    }

    public boolean method_36971(class_1937 world, class_2338 pos) {
        return Math.abs(pos.method_10263()) < WORLD_BORDER && Math.abs(pos.method_10260()) < WORLD_BORDER;
    }

    public UUID method_5667() {
        return uuid;
    }

    public boolean method_5809() {
        return fireTicks > 0;
    }

    public void method_5646() {
        fireTicks = 0;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
    }

    public boolean method_7325() {
        return false;
    }

    public void teleport(double x, double y, double z) {
        if (y < this.y) {
            field_6017 += (float) (this.y - y);
        }
        this.x = x;
        this.y = y;
        this.z = z;
        class_2680 under = world.method_8320(method_24515().method_10074());
        onGround = !under.method_27852(class_2246.field_10124) && under.method_26227().method_15772() == null;
    }

    public void lookAt(double dx, double dz) {
        double length = Math.hypot(dx, dz);
        look = new class_243(dx / length, 0, dz / length);
    }

    /**
     * This only counts fire down, with no movement, gravity or fire damage, unlike Minecraft's
     * entity tick.
     */
    public void tick() {
        if (fireTicks > 0) {
            fireTicks--;
        }
    }

    @Override
    public String toString() {
        return String.format("position %.2f %.2f %.2f, velocity %s, fall distance %.1f, fire %d", x, y, z, velocity, field_6017, fireTicks);
    }
}
