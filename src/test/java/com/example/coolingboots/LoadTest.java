/*
 * Checks that starting the game registers the mod's item, creative tab entry, two sounds, armor
 * material, game rule and key binding, by matching the lines printed during load.
 */
package com.example.coolingboots;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class LoadTest {
    @Test
    void loadingRegistersTheModsContent() {
        // A successful status run also shows the command was registered, since an unknown command
        // prints an error instead.
        TestGame t = new TestGame().run("/coolingboots permanent status");
        assertTrue(t.out.containsAll(List.of(
                "item coolingboots:cooling_boots (CoolingBootsItem, boots of coolingboots:cooling_boots, stack size 1, fireproof)",
                "combat tab: coolingboots:cooling_boots",
                "sound coolingboots:bubble",
                "sound coolingboots:icecrack",
                "armor material coolingboots:cooling_boots: defense {helmet=3, chestplate=8, leggings=6, boots=3, body=11},"
                        + " enchantability 15, toughness 3.0, knockback resistance 0.1",
                "game rule coolingbootsPermanentAllowed = true",
                "key binding key.coolingboots.toggle_mode on V",
                "feedback: Permanent mode allowed: true")));
    }
}
