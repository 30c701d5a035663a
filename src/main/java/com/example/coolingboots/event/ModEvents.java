package com.example.coolingboots.event;

import com.example.coolingboots.CoolingBootsCommands;
import com.example.coolingboots.CoolingBootsMod;
import com.example.coolingboots.CoolingMode;
import com.example.coolingboots.ModSounds;
import com.example.coolingboots.item.ModItems;
import com.example.coolingboots.melt.MeltManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3612;
import net.minecraft.class_5134;

/**
 * Player tick logic (sweep fluids downward when falling):
 * - MELT: converted fluids revert after a delay (300 ticks)
 * - PERMANENT: converted lava and water stay converted
 *
 * Movement modifiers:
 * - Boots worn: movement_speed multiplier (0.33)
 * - Fallback: walk speed (0.133 with boots, 0.1 without)
 */
public class ModEvents {

    // ===================== MOVEMENT SETTINGS (TUNABLE) =====================
    // Multiplier appliquee sur le stat generique "Movement Speed" quand
    // le joueur porte les Cooling Boots.
    // 0.33 => +33% au-dessus de la vitesse de base, multiplicatif et stable.
    private static final double BOOTS_SPEED_MULTIPLIER = 0.33D;

    // Vitesse de marche de base "vanilla" du joueur au sol.
    // On s'en sert comme fallback defensif si l'attribut generique n'est pas disponible.
    // 0.10  => comportement vanilla standard (référence utilisée par ce mod).
    private static final float DEFAULT_WALK_SPEED = 0.10f;

    // Vitesse de marche cible quand les Cooling Boots sont portes.
    // 0.133F => +33%
    private static final float BOOTS_WALK_SPEED = 0.133f;

    // Identifier stable du modificateur d'attribut ajoute a Movement Speed.
    // Important : ne pas changer entre versions, sinon un modificateur ancien pourrait rester.
    private static final class_2960 BOOTS_SPEED_MOD_ID =
            class_2960.method_60655(CoolingBootsMod.MODID, "boots_speed");
    // ======================================================================

    private static final Map<UUID, Double> ORIGINAL_BASE_MOVE_SPEED = new HashMap<>();

    /**
     * Y from the previous tick for each player, used to detect a fall between ticks.
     */
    private static final Map<UUID, Double> PREV_Y = new HashMap<>();
    private static final Map<UUID, Boolean> PREV_ON_GROUND = new HashMap<>();

    public static void register() {
        // Runs once per server tick for every online player.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                tickPlayer(player);
            }
        });
    }

    private static void tickPlayer(class_3222 player) {
        if (player.method_7325()) {
            return;
        }

        class_1799 boots = player.method_6118(class_1304.field_6166);
        // Without the boots, the bonus is removed but Y is still recorded, so a fall on the first
        // tick after equipping has a real starting point.
        if (boots.method_7909() != ModItems.COOLING_BOOTS) {
            resetMovementBonus(player);
            PREV_Y.put(player.method_5667(), player.method_23318());
            PREV_ON_GROUND.put(player.method_5667(), player.method_24828());
            return;
        }

        // Runs before the mode is read, so a stack just forced to MELT converts as MELT in this
        // same tick.
        CoolingBootsCommands.forceOffPermanentIfNeeded(player);

        CoolingMode mode = CoolingMode.get(boots);

        class_3218 world = (class_3218) player.method_37908();

        // Reapplied every tick while worn; applyMovementBonus replaces its modifier, so repeated
        // calls do not stack.
        applyMovementBonus(player);
        applyFireImmunity(player);

        boolean onGroundNow = player.method_24828();
        PREV_ON_GROUND.put(player.method_5667(), onGroundNow);

        // Each look axis is rounded to -1, 0 or 1, so dx and dz pick the neighbouring column
        // ahead, diagonals included.
        class_243 look = player.method_5828(1.0f);
        int dx = axisStep(look.field_1352);
        int dz = axisStep(look.field_1350);

        double curY = player.method_23318();
        // With no stored Y, curY is used, so the first tick never counts as a fall.
        double prevY = PREV_Y.getOrDefault(player.method_5667(), curY);
        PREV_Y.put(player.method_5667(), curY);

        boolean convertedThisTick = false;
        boolean waterConvertedThisTick = false;

        if (curY < prevY) {
            int from = (int) Math.floor(prevY);
            int to = (int) Math.floor(curY);
            // At most 5 floor levels are scanned per tick. Example: prevY 70.4 and curY 63.2 give
            // from 70, to 63 and minTo 66, so blocks 69 down to 65 are checked.
            int minTo = Math.max(to, from - 4);

            int x = player.method_31477();
            int z = player.method_31479();

            // Standing sweep (PERMANENT + MELT)
            if (mode != CoolingMode.OFF) {
                // The standing column may convert lava. The forward column passes waterOnly, so
                // only water ahead freezes.
                ConversionResult r = sweepFirstFluidLayer(player, world, x, z, from, minTo, false, mode);
                if (r != ConversionResult.NONE) convertedThisTick = true;
                if (r == ConversionResult.WATER) waterConvertedThisTick = true;
            }

            // Forward sweep (PERMANENT + MELT)
            if ((dx != 0 || dz != 0) && mode != CoolingMode.OFF) {
                ConversionResult r = sweepFirstFluidLayer(player, world, x + dx, z + dz, from, minTo, true, mode);
                if (r != ConversionResult.NONE) convertedThisTick = true;
                if (r == ConversionResult.WATER) waterConvertedThisTick = true;
            }
        } else {
            // When level or rising, only the block under the feet and the one ahead at that same
            // level are checked.
            class_2338 under = player.method_24515().method_10074();

            // Standing tile (PERMANENT + MELT)
            if (mode != CoolingMode.OFF) {
                ConversionResult r = tryConvertFluidAt(player, world, under, false, mode);
                if (r != ConversionResult.NONE) convertedThisTick = true;
                if (r == ConversionResult.WATER) waterConvertedThisTick = true;
            }

            // Forward tile (PERMANENT + MELT)
            if (dx != 0 || dz != 0) {
                class_2338 underFront = under.method_10069(dx, 0, dz);
                if (mode != CoolingMode.OFF) {
                    ConversionResult r = tryConvertFluidAt(player, world, underFront, true, mode);
                    if (r != ConversionResult.NONE) convertedThisTick = true;
                    if (r == ConversionResult.WATER) waterConvertedThisTick = true;
                }
            }
        }

        // Any conversion this tick, of lava or water, clears the fall distance.
        if (convertedThisTick) {
            // On reset la distance de chute si un bloc de fluide a ete converti
            player.field_6017 = 0;
        }

        if (waterConvertedThisTick) {
            // One crack sound per tick, played below the feet even when the frozen water was the
            // forward block.
            world.method_8396(null, player.method_24515().method_10074(), ModSounds.ICECRACK, class_3419.field_15245, 0.9f, 1.0f);
        }

        // Retirer le feu si on est dedans
        class_2338 posFeet = player.method_24515();
        if (player.method_36971(world, posFeet)) {
            class_2680 feetState = world.method_8320(posFeet);
            // Only these two block types are cleared; anything else at the feet is left.
            if (feetState.method_27852(class_2246.field_10036) || feetState.method_27852(class_2246.field_22089)) {
                world.method_8501(posFeet, class_2246.field_10124.method_9564());
            }
        }
    }

    /**
     * NONE means nothing changed; only WATER triggers the crack sound.
     */
    private enum ConversionResult {
        NONE,
        WATER,
        LAVA
    }

    /**
     * Converts one block only if the player passes the check at pos. waterOnly skips lava. The
     * result tells the caller what changed.
     */
    private static ConversionResult tryConvertFluidAt(
            class_3222 player,
            class_3218 world,
            class_2338 pos,
            boolean waterOnly,
            CoolingMode mode
    ) {
        if (!player.method_36971(world, pos)) {
            return ConversionResult.NONE;
        }

        class_2680 state = world.method_8320(pos);

        // Lava matches by its fluid or by a second block type, while water matches only as the
        // plain block.
        boolean isLava = state.method_26227().method_15772() == class_3612.field_15908 || state.method_27852(class_2246.field_10164);
        // Seul le bloc d'eau lui-meme : un bloc gorge d'eau (dalle, algues...) n'est jamais remplace.
        boolean isWater = state.method_27852(class_2246.field_10382);

        // lave -> obsidienne (revert apres 300 ticks en mode MELT)
        if (!waterOnly && isLava) {
            class_2680 expected = class_2246.field_10540.method_9564();
            world.method_8501(pos, expected);

            if (mode == CoolingMode.MELT) {
                // In MELT mode the placed state and the original state are queued for reverting;
                // PERMANENT leaves the new block in place.
                MeltManager.queueMelt(world, pos, expected, state, MeltManager.DEFAULT_DURATION_TICKS);
            }

            // effets
            class_243 center = class_243.method_24953(pos).method_1031(0, 0.55, 0);
            world.method_14199(class_2398.field_11204, center.field_1352, center.field_1351, center.field_1350, 12, 0.25, 0.15, 0.25, 0.01);

            world.method_8396(null, pos, class_3417.field_19198, class_3419.field_15245, 0.7f,
                    1.0f + (world.field_9229.method_43057() * 0.2f));
            return ConversionResult.LAVA;
        }

        // eau -> glace (revert en eau apres 300 ticks en mode MELT)
        if (isWater) {
            class_2680 expected = class_2246.field_10384.method_9564();
            world.method_8501(pos, expected);

            if (mode == CoolingMode.MELT) {
                MeltManager.queueMelt(world, pos, expected, state, MeltManager.DEFAULT_DURATION_TICKS);
            }

            // effets
            class_243 center = class_243.method_24953(pos).method_1031(0, 0.55, 0);
            world.method_14199(class_2398.field_28013, center.field_1352, center.field_1351, center.field_1350, 10, 0.25, 0.15, 0.25, 0.01);

            world.method_8396(null, pos, class_3417.field_14843, class_3419.field_15245, 0.55f,
                    1.2f + (world.field_9229.method_43057() * 0.2f));
            return ConversionResult.WATER;
        }

        return ConversionResult.NONE;
    }

    private static ConversionResult sweepFirstFluidLayer(
            class_3222 player,
            class_3218 world,
            int x,
            int z,
            int fromY,
            int minToY,
            boolean waterOnly,
            CoolingMode mode
    ) {
        // Both bounds are inclusive. The sweep stops at the first conversion, so each column
        // changes at most one block per tick.
        for (int yFloor = fromY; yFloor >= minToY; yFloor--) {
            class_2338 under = new class_2338(x, yFloor - 1, z); // floor y => underFoot y-1
            ConversionResult result = tryConvertFluidAt(player, world, under, waterOnly, mode);
            if (result != ConversionResult.NONE) {
                return result;
            }
        }

        return ConversionResult.NONE;
    }

    private static void applyMovementBonus(class_3222 player) {
        // Chemin principal : on n'écrit QUE l'attribut "Movement Speed".
        // On n'altère ni walk/fly speed, ni la baseValue de l'attribut (seul un modificateur est ajouté).
        class_1324 attr = player.method_5996(class_5134.field_23719);
        if (attr != null) {
            // Idempotent : on remplace le modificateur par une version fraîche quand les bottes sont équipées.
            if (attr.method_6196(BOOTS_SPEED_MOD_ID)) {
                attr.method_6200(BOOTS_SPEED_MOD_ID);
            }

            // +33% au-dessus de la vitesse du joueur.
            attr.method_26835(new class_1322(
                    BOOTS_SPEED_MOD_ID,
                    BOOTS_SPEED_MULTIPLIER,
                    class_1322.class_1323.field_6331
            ));
            return;
        }

        // Fallback defensif : si l'attribut n'est pas accessible dans ce contexte,
        // on applique une valeur fixe de walkSpeed.
        float current = player.method_31549().method_7253();
        // The walk speed and the follow-up call are applied only when the value differs by more
        // than 0.0001.
        if (Math.abs(current - BOOTS_WALK_SPEED) > 0.0001f) {
            player.method_31549().method_7250(BOOTS_WALK_SPEED);
            player.method_7355();
        }
    }

    private static void resetMovementBonus(class_3222 player) {
        // On tente d'abord de retirer le modificateur de l'attribut "Movement Speed".
        class_1324 attr = player.method_5996(class_5134.field_23719);
        // When there is no modifier to remove, walk speed is set to DEFAULT_WALK_SPEED whenever it
        // differs from that value.
        if (attr != null && attr.method_6196(BOOTS_SPEED_MOD_ID)) {
            attr.method_6200(BOOTS_SPEED_MOD_ID);
            return;
        }

        // Sinon, on remet walkSpeed à la valeur vanilla de référence.
        float current = player.method_31549().method_7253();
        if (Math.abs(current - DEFAULT_WALK_SPEED) > 0.0001f) {
            player.method_31549().method_7250(DEFAULT_WALK_SPEED);
            player.method_7355();
        }
    }

    private static void applyFireImmunity(class_3222 player) {
        try {
            // The 10-tick effect is renewed every tick while worn, so it ends shortly after the
            // boots come off. Any exception is ignored so the player tick goes on.
            player.method_6092(new class_1293(
                    class_1294.field_5918,
                    10,
                    0,
                    false,
                    false,
                    false
            ));

            if (player.method_5809()) {
                player.method_5646();
            }
        } catch (Throwable ignored) {
        }
    }

    @SuppressWarnings("unused")
    private static Float readWalkSpeed(Object abilities) {
        for (String name : new String[]{"getWalkSpeed", "getWalkingSpeed"}) {
            try {
                Object value = abilities.getClass().getMethod(name).invoke(abilities);
                if (value instanceof Number n) {
                    return n.floatValue();
                }
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    @SuppressWarnings("unused")
    private static boolean writeWalkSpeed(Object abilities, float value) {
        for (String name : new String[]{"setWalkSpeed", "setWalkingSpeed"}) {
            try {
                abilities.getClass().getMethod(name, float.class).invoke(abilities, value);
                return true;
            } catch (Throwable ignored) {
            }
        }
        return false;
    }

    @SuppressWarnings("unused")
    private static void syncAbilities(class_3222 player) {
        for (String name : new String[]{"sendAbilitiesUpdate", "onUpdateAbilities"}) {
            try {
                player.getClass().getMethod(name).invoke(player);
                return;
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Components below 0.35 in size count as 0; for example, a look of (0.6, -0.5, 0.2) gives dx 1
     * and dz 0.
     */
    private static int axisStep(double axis) {
        double abs = Math.abs(axis);
        if (abs < 0.35) {
            return 0;
        }
        return axis > 0 ? 1 : -1;
    }
}
