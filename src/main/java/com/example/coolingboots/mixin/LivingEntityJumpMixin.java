/*
 * Runs at the end of the entity jump method, so a player wearing the cooling boots jumps higher:
 * only upward velocity is scaled by 1.33, and on the server the new velocity is sent to that
 * player's client.
 */
package com.example.coolingboots.mixin;

import com.example.coolingboots.item.ModItems;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_2743;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityJumpMixin {
    // Hook both the named and the intermediary jump method; whichever exists applies.
    @Inject(method = "jumpFromGround", at = @At("TAIL"), require = 0)
    private void coolingboots$boostJumpFromGround(CallbackInfo ci) {
        boostCoolingBootsJump();
    }

    /**
     * With require = 0 on each hook, a target name that is absent is skipped instead of failing
     * the mixin.
     */
    @Inject(method = "method_6043", at = @At("TAIL"), require = 0)
    private void coolingboots$boostJumpLegacy(CallbackInfo ci) {
        boostCoolingBootsJump();
    }

    private void boostCoolingBootsJump() {
        // Casting through Object lets the mixin class refer to itself as the entity it is merged
        // into.
        class_1309 self = (class_1309) (Object) this;
        if (!(self instanceof class_1657 player))
            return;
        // Spectators get no boost.
        if (player.method_7325())
            return;

        class_1799 boots = player.method_6118(class_1304.field_6166);
        if (!boots.method_31574(ModItems.COOLING_BOOTS))
            return;

        class_243 v = self.method_18798();
        // Example: an upward speed of 0.42 becomes about 0.559, while zero or downward speed is
        // left unchanged.
        if (v.field_1351 > 0) {
            // Scale up upward velocity only, X/Z unchanged.
            self.method_18800(v.field_1352, v.field_1351 * 1.33, v.field_1350);

            // Only the server-side player has a connection to send on, and the packet carries the
            // boosted velocity to its own client.
            if (player instanceof class_3222 serverPlayer) {
                serverPlayer.field_13987.method_14364(new class_2743(serverPlayer));
            }
        }
    }
}
