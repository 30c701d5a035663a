/*
 * Boots item that, while worn, keeps renewing an effect on its wearer on the server side and puts
 * out fire, and whose tooltip lists its abilities, the toggle key and the current mode read from
 * the stack.
 */
package com.example.coolingboots.item;

import com.example.coolingboots.CoolingMode;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_6880;

public class CoolingBootsItem extends class_1738 {

    public CoolingBootsItem(
        class_6880<class_1741> material,
        class_1738.class_8051 slot,
        class_1792.class_1793 settings
    ) {
        super(material, slot, settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        super.method_7888(stack, world, entity, slot, selected);
        // Effects are applied only on the server side; the client copy of the call returns here.
        if (world.field_9236)
            return;

        if (!(entity instanceof class_1657 player))
            return;

        class_1799 feetItem = player.method_6118(class_1304.field_6166);
        // Acts only when this stack is the one in the feet slot, so boots that are merely carried
        // in the inventory do nothing.
        if (class_1799.method_7973(feetItem, stack)) {
            // Reapplied on each call with a 220 tick duration, so it never runs out while worn and
            // can last up to 220 ticks after the boots come off.
            player.method_6092(new class_1293(class_1294.field_5918, 220, 0, true, false, true));

            if (player.method_5809())
                player.method_5646();
        }
    }

    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.coolingboots.fire_resistance").method_27692(class_124.field_1075));
        tooltip.add(class_2561.method_43471("tooltip.coolingboots.obsidian_way").method_27692(class_124.field_1075));
        tooltip.add(class_2561.method_43471("tooltip.coolingboots.ice_way").method_27692(class_124.field_1075));
        // The key name is filled in as keybind text, so it shows whatever key the player has
        // bound.
        tooltip.add(class_2561.method_43469("tooltip.coolingboots.switch",
            class_2561.method_43472("key.coolingboots.toggle_mode")
        ).method_27692(class_124.field_1080));

        // A switch expression has to cover every CoolingMode constant, so a new constant needs its
        // own translation key here.
        CoolingMode mode = CoolingMode.get(stack);
        tooltip.add(
            class_2561.method_43469(
                "tooltip.coolingboots.mode",
                class_2561.method_43471(
                    switch (mode) {
                        case OFF -> "mode.coolingboots.off";
                        case MELT -> "mode.coolingboots.melt";
                        case PERMANENT -> "mode.coolingboots.permanent";
                    }
                )
            ).method_27692(class_124.field_1065)
        );
    }
}
