// Stand-in for Minecraft's ParticleTypes: the particles the mod spawns.
package net.minecraft;

public final class class_2398 {
    private class_2398() {}

    public static final class_2400 field_11204 = new class_2400(class_2960.method_60655("minecraft", "cloud"));
    public static final class_2400 field_28013 = new class_2400(class_2960.method_60655("minecraft", "snowflake"));
}
