// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays.
package net.minecraft;

public final class class_3417 {
    private class_3417() {}

    public static final class_3414 field_14843 = class_3414.method_47908(class_2960.method_60655("minecraft", "block.glass.place"));
    public static final class_3414 field_19198 = class_3414.method_47908(class_2960.method_60655("minecraft", "block.lava.extinguish"));
}
