package com.example.coolingboots.net;

import com.example.coolingboots.CoolingBootsCommands;
import com.example.coolingboots.CoolingMode;
import com.example.coolingboots.item.ModItems;
import com.example.coolingboots.net.payload.SyncModeS2CPayload;
import com.example.coolingboots.net.payload.ToggleModeC2SPayload;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

/**
 * Registers the mode payloads and handles mode toggle requests from clients.
 */
public final class Networking {
    private Networking() {}

    /**
     * Must run before registerServerReceivers and before any send of these payloads.
     */
    public static void registerPayloadTypes() {
        PayloadTypeRegistry.playC2S().register(ToggleModeC2SPayload.ID, ToggleModeC2SPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(SyncModeS2CPayload.ID, SyncModeS2CPayload.CODEC);
    }

    public static void registerServerReceivers() {
        ServerPlayNetworking.registerGlobalReceiver(ToggleModeC2SPayload.ID, (payload, context) -> {
            // Network thread: go back to the server thread before touching world state.
            context.server().execute(() -> handleToggle(context.player()));
        });
    }

    /**
     * Every request gets a sync reply, so the client's shown mode always matches the stored one.
     */
    private static void handleToggle(class_3222 player) {
        class_1799 boots = player.method_6118(class_1304.field_6166);
        if (boots.method_7960() || !boots.method_31574(ModItems.COOLING_BOOTS)) {
            // Not wearing the boots: report OFF.
            sendModeToClient(player, CoolingMode.OFF);
            return;
        }

        CoolingMode current = CoolingMode.get(boots);
        // Downgrade PERMANENT to MELT when permanent mode isn't allowed.
        boolean permanentAllowed = CoolingBootsCommands.isPermanentAllowed(player);
        if (!permanentAllowed && current == CoolingMode.PERMANENT) {
            current = CoolingMode.MELT;
            // The downgrade is stored before cycling, so a player without permission never keeps
            // PERMANENT after a toggle.
            CoolingMode.set(boots, current);
        }

        // Without permission, cycle only between OFF and MELT; otherwise cycle through all modes.
        CoolingMode next;
        if (!permanentAllowed) {
            // Without permission: OFF goes to MELT, and MELT goes to OFF.
            next = current == CoolingMode.OFF ? CoolingMode.MELT : CoolingMode.OFF;
        } else {
            // The order follows CoolingMode.next().
            next = current.next();
        }

        CoolingMode.set(boots, next);
        // Pushes the changed stack data of the open screen handler so the client sees the new
        // mode.
        player.field_7498.method_7623();
        sendModeToClient(player, next);
    }

    public static void sendModeToClient(class_3222 player, CoolingMode mode) {
        ServerPlayNetworking.send(player, new SyncModeS2CPayload(mode.id()));
    }
}
