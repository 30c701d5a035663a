/*
 * Registers a toggle key on the client and, at the end of each client tick, sends the server one
 * toggle request for each press the key reports. It also receives the server's mode sync payload
 * and shows the chosen mode as a translated action-bar message. The client never changes the mode
 * itself; it only asks for a change and displays the result.
 */
package com.example.coolingboots;

import com.example.coolingboots.net.payload.SyncModeS2CPayload;
import com.example.coolingboots.net.payload.ToggleModeC2SPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import org.lwjgl.glfw.GLFW;

public class CoolingBootsClient implements ClientModInitializer {
    /**
     * Static and null until onInitializeClient assigns it, which happens before the tick handler
     * that reads it is registered.
     */
    public static class_304 TOGGLE_KEY;

    @Override
    public void onInitializeClient() {
        TOGGLE_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.coolingboots.toggle_mode",
                GLFW.GLFW_KEY_V,
                "category.coolingboots"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (TOGGLE_KEY.method_1436()) {
                // With no player, nothing is sent, and the return ends this tick's handler instead
                // of only skipping one press.
                if (client.field_1724 == null) {
                    return;
                }
                ClientPlayNetworking.send(new ToggleModeC2SPayload());
            }
        });

        // Active client ONLY pour afficher le message en actionbar.
        ClientPlayNetworking.registerGlobalReceiver(SyncModeS2CPayload.ID, (payload, context) -> {
            // Decoded on the networking thread; fromId maps any id other than 1 or 2 to OFF, so an
            // unknown id shows as OFF.
            CoolingMode mode = CoolingMode.fromId(payload.modeId());

            // The message touches the player, so that work is moved onto the client thread.
            context.client().execute(() -> {
                class_310 mc = class_310.method_1551();
                if (mc.field_1724 == null) {
                    return;
                }

                // The switch covers all three constants, so it needs no default branch.
                class_2561 modeText = switch (mode) {
                    case OFF -> class_2561.method_43471("mode.coolingboots.off");
                    case MELT -> class_2561.method_43471("mode.coolingboots.melt");
                    case PERMANENT -> class_2561.method_43471("mode.coolingboots.permanent");
                };

                mc.field_1724.method_7353(class_2561.method_43469("message.coolingboots.mode_set", modeText), true);
            });
        });
    }
}
