package com.example.coolingboots;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.example.coolingboots.net.payload.SyncModeS2CPayload;
import com.example.coolingboots.net.payload.ToggleModeC2SPayload;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_1741;
import net.minecraft.class_7923;

class LoadTest {
    @Test
    void loadingRegistersTheModsContent() {
        TestGame t = new TestGame();
        assertTrue(t.out.containsAll(List.of(
                "item coolingboots:cooling_boots (CoolingBootsItem, boots of coolingboots:cooling_boots, stack size 1, fireproof)",
                "combat tab: coolingboots:cooling_boots",
                "sound coolingboots:bubble",
                "sound coolingboots:icecrack",
                "armor material coolingboots:cooling_boots: defense {helmet=3, chestplate=8, leggings=6, boots=3, body=11},"
                        + " enchantability 15, toughness 3.0, knockback resistance 0.1",
                "game rule coolingbootsPermanentAllowed = true",
                "key binding key.coolingboots.toggle_mode on V")), t.out::toString);
        assertEquals(List.of(new class_1741.class_9196(CoolingBootsMod.id("cooling_boots"))),
                class_7923.field_48976.entries.get(CoolingBootsMod.id("cooling_boots")).comp_2302());
        assertDoesNotThrow(() -> PayloadTypeRegistry.playC2S().encode(new ToggleModeC2SPayload()));
        assertDoesNotThrow(() -> PayloadTypeRegistry.playS2C().encode(new SyncModeS2CPayload(2)));
        t.run("/coolingboots permanent status");
        assertTrue(t.out.contains("feedback: Permanent mode allowed: true"), t.out::toString);
    }
}
