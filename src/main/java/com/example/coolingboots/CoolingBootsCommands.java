/*
 * Registers an operator-only command tree, at permission level 2, that reads or sets the boolean
 * game rule allowing PERMANENT mode. It also provides the helper that moves a player's worn
 * cooling boots from PERMANENT to MELT when that rule is false. The helper runs for every online
 * player when the command sets the rule to false, and ModEvents also calls it on each player tick.
 * After a downgrade, the helper sends the player's client the new mode through Networking and
 * shows a message.
 */
package com.example.coolingboots;

import com.example.coolingboots.item.ModItems;
import com.example.coolingboots.net.Networking;
import com.mojang.brigadier.arguments.BoolArgumentType;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * Commands:
 * /coolingboots permanent status
 * /coolingboots permanent allowed <true|false>
 */
public final class CoolingBootsCommands {

    /**
     * Static-only holder, never instantiated.
     */
    private CoolingBootsCommands() {
    }

    public static void register() {
        // The tree is added through the registration callback each time the server builds its
        // command dispatcher.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(
                    class_2170.method_9247("coolingboots")
                            .requires(src -> src.method_9259(2))
                            .then(
                                    class_2170.method_9247("permanent")
                                            .then(
                                                    class_2170.method_9247("status")
                                                            .executes(ctx -> {
                                                                // Read from the command source's world rules, not
                                                                // from a player.
                                                                boolean v = isPermanentAllowed(ctx.getSource());
                                                                ctx.getSource().method_9226(
                                                                        () -> class_2561.method_43469("message.coolingboots.permanent_allowed_status", v),
                                                                        false
                                                                );
                                                                // Brigadier treats the returned 1 as a successful
                                                                // run.
                                                                return 1;
                                                            })
                                            )
                                            .then(
                                                    class_2170.method_9247("allowed")
                                                            .then(
                                                                    class_2170.method_9244("value", BoolArgumentType.bool())
                                                                            .executes(ctx -> {
                                                                                boolean value = BoolArgumentType.getBool(ctx, "value");
                                                                                // The rule is written before the sweep below,
                                                                                // because forceOffPermanentIfNeeded returns early
                                                                                // while the rule reads true.
                                                                                setPermanentAllowed(ctx.getSource(), value);

                                                                                ctx.getSource().method_9226(
                                                                                        () -> class_2561.method_43469("message.coolingboots.permanent_allowed_set", value),
                                                                                        true
                                                                                );

                                                                                // Si on désactive, on repasse en MELT ceux qui étaient "permanent"
                                                                                if (!value) {
                                                                                    // Only players online now are swept; boots stored
                                                                                    // elsewhere keep PERMANENT until worn, when the
                                                                                    // per-tick call downgrades them.
                                                                                    MinecraftServer server = ctx.getSource().method_9211();
                                                                                    for (class_3222 player : server.method_3760().method_14571()) {
                                                                                        forceOffPermanentIfNeeded(player);
                                                                                    }
                                                                                }

                                                                                return 1;
                                                                            })
                                                            )
                                            )
                            )
            );
        });
    }

    /**
     * Source-based overload used by the command; the public overload below reads the same rule
     * from the player's world.
     */
    private static boolean isPermanentAllowed(class_2168 source) {
        return source.method_9225().method_8450().method_8355(ModGameRules.PERMANENT_ALLOWED);
    }

    /**
     * The server is passed in together with the new value when the rule is changed.
     */
    private static void setPermanentAllowed(class_2168 source, boolean value) {
        source.method_9225().method_8450()
                .method_20746(ModGameRules.PERMANENT_ALLOWED)
                .method_20758(value, source.method_9211());
    }

    public static boolean isPermanentAllowed(class_3222 player) {
        return player.method_51469().method_8450().method_8355(ModGameRules.PERMANENT_ALLOWED);
    }

    /**
     * Si le setting est OFF et que l'item est en PERMANENT, on repasse à MELT.
     */
    public static void forceOffPermanentIfNeeded(class_3222 player) {
        // While the rule is true, nothing is changed and nothing is sent.
        if (isPermanentAllowed(player)) {
            return;
        }

        // Only the feet slot is checked; boots in the inventory are left alone.
        class_1799 boots = player.method_6118(class_1304.field_6166);
        if (!boots.method_31574(ModItems.COOLING_BOOTS)) {
            return;
        }

        // get returns MELT when the stack has no stored mode, so unmarked boots are never treated
        // as PERMANENT.
        CoolingMode mode = CoolingMode.get(boots);
        if (mode != CoolingMode.PERMANENT) {
            return;
        }

        // Example: stored id 2 (PERMANENT) is overwritten with 1 (MELT) in the stack's custom
        // data.
        CoolingMode.set(boots, CoolingMode.MELT);

        // Force update de l'item côté client
        player.field_7498.method_7623();

        // 1) update client HUD / actionbar
        Networking.sendModeToClient(player, CoolingMode.MELT);

        // 2) message en actionbar
        player.method_7353(class_2561.method_43471("message.coolingboots.permanent_disabled"), true);
    }
}
