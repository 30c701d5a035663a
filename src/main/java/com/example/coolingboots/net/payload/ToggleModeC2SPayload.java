/*
 * Declares a payload with no fields under the identifier coolingboots:toggle_mode, so its arrival
 * alone is the message.
 */
package com.example.coolingboots.net.payload;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record ToggleModeC2SPayload() implements class_8710 {
    public static final class_8710.class_9154<ToggleModeC2SPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("coolingboots", "toggle_mode"));
    /**
     * The codec is built from one fixed instance, which is enough because the record holds no
     * state.
     */
    public static final class_9139<class_2540, ToggleModeC2SPayload> CODEC = class_9139.method_56431(new ToggleModeC2SPayload());
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
