/*
 * Holds the single boots item, built from the shared armor material with a stack size of 1, and
 * registers it when register() is called.
 */
package com.example.coolingboots.item;

import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {
    /** Registry id of the cooling boots item. */
    public static final class_2960 COOLING_BOOTS_ID =
        class_2960.method_60655("coolingboots", "cooling_boots");
    public static final class_1792 COOLING_BOOTS = new CoolingBootsItem(
        CoolingBootsArmorMaterial.INSTANCE,
        class_1738.class_8051.field_41937,
        new class_1792.class_1793().method_7889(1).method_24359()
    );

    /**
     * Creating COOLING_BOOTS above has already forced the armor material's registration by this
     * point.
     */
    public static void register() {
        class_2378.method_10230(class_7923.field_41178, COOLING_BOOTS_ID, COOLING_BOOTS);
    }
}
