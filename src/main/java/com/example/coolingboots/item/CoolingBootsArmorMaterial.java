/*
 * Builds an armor material that copies the Netherite stats, swaps in one asset layer named by ID,
 * registers it under that ID and exposes the registry entry that armor items are built with.
 */
package com.example.coolingboots.item;

import java.util.List;

import net.minecraft.class_1740;
import net.minecraft.class_1741;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public final class CoolingBootsArmorMaterial {
    private CoolingBootsArmorMaterial() {}

    public static final class_2960 ID = class_2960.method_60655("coolingboots", "cooling_boots");

    /**
     * Set on first use of the class, which also performs the registration; ID must stay declared
     * above this line so it is already set when register() reads it.
     */
    public static final class_6880<class_1741> INSTANCE = register();

    private static class_6880<class_1741> register() {
        // Copy Netherite stats, but assets point to our own folder.
        class_1741 netherite = class_1740.field_21977.comp_349();

        // Reuse the Netherite defense/enchantability/sound/toughness values; only replace the asset layer.
        class_1741 custom = new class_1741(
                netherite.comp_2298(),
                netherite.comp_2299(),
                netherite.comp_2300(),
                netherite.comp_2301(),
                List.of(new class_1741.class_9196(ID)),
                netherite.comp_2303(),
                netherite.comp_2304()
        );

        class_1741 registered = class_2378.method_10230(
                class_7923.field_48976,
                ID,
                custom
        );
        return class_7923.field_48976.method_47983(registered);
    }
}
