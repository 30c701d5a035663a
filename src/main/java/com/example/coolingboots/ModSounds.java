/*
 * Registers two sound events in the mod namespace during class initialization. The empty
 * register() exists only so that calling it loads this class.
 */
package com.example.coolingboots;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public final class ModSounds {
    private ModSounds() {}

    public static final class_3414 BUBBLE = register("bubble");
    public static final class_3414 ICECRACK = register("icecrack");

    private static class_3414 register(String path) {
        class_2960 id = CoolingBootsMod.id(path);
        // The same identifier serves as both the registry key and the sound event's id.
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    public static void register() {
        // Ensure class loading
    }
}
