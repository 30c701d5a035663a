/*
 * Common entry point that runs all startup registration. It first touches the game rule field so
 * the rule exists, then registers the boots and adds them to a creative tab, the player tick
 * events, the sounds and the per-world-tick melt processing. Networking payload types are
 * registered before the server receivers, and commands are registered last.
 */
package com.example.coolingboots;

import com.example.coolingboots.event.ModEvents;
import com.example.coolingboots.item.ModItems;
import com.example.coolingboots.melt.MeltManager;
import com.example.coolingboots.net.Networking;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1928;
import net.minecraft.class_2960;
import net.minecraft.class_7706;

public class CoolingBootsMod implements ModInitializer {
    public static final String MODID = "coolingboots";

    @Override
    public void onInitialize() {
        // Ensure GameRules are registered at boot
        @SuppressWarnings("unused")
        class_1928.class_4313<class_1928.class_4310> _rule = ModGameRules.PERMANENT_ALLOWED;

        ModItems.register();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
                .register(entries -> entries.method_45421(ModItems.COOLING_BOOTS));

        ModEvents.register();
        ModSounds.register();
        ServerTickEvents.END_WORLD_TICK.register(MeltManager::onWorldTick);

        // Networking
        Networking.registerPayloadTypes();
        Networking.registerServerReceivers();

        // Commands
        CoolingBootsCommands.register();
    }

    /**
     * Builds an identifier in the mod's namespace, for example "coolingboots:bubble".
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MODID, path);
    }
}
