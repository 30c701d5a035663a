/*
 * Checks how worn boots turn fluid blocks into other blocks each tick and how MELT mode turns ice
 * back. The tests treat y 63 as the block under a player at y 64, where they start or teleport.
 */
package com.example.coolingboots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_2338;

class FrostTest {
    /**
     * Presses V the given number of times (0 keeps MELT, 1 gives PERMANENT, 2 gives OFF), lets one
     * tick act on water underfoot, then runs the lines and names the block.
     */
    private static String afterWater(int presses, String... lines) {
        TestGame t = new TestGame().run("wear coolingboots:cooling_boots");
        for (int i = 0; i < presses; i++) {
            t.run("key V");
        }
        t.run("tick 2", "block 0 63 0 water", "tick");
        return t.run(lines).block(0, 63, 0);
    }

    @Test
    void wearerFreezesWaterUnderAndAheadAndLavaUnderfoot() {
        // Look 1 0 makes x 1 the block ahead; the lava there stays lava because lava is converted
        // only underfoot.
        TestGame t = new TestGame().run("wear coolingboots:cooling_boots", "block 0 63 0 water", "block 1 63 0 water",
                "block 0 63 3 lava", "block 1 63 3 lava", "block 0 63 6 seagrass", "look 1 0");
        // Sets field_6017 to 3 so the check below shows the boots' ticks reset it to 0.
        t.game.player.field_6017 = 3;
        t.run("tick", "tp 0.5 64 3.5", "tick", "tp 0.5 64 6.5", "tick");
        assertEquals(List.of("blue_ice", "blue_ice", "obsidian", "lava", "seagrass"),
                List.of(t.block(0, 63, 0), t.block(1, 63, 0), t.block(0, 63, 3), t.block(1, 63, 3), t.block(0, 63, 6)));
        assertEquals(0, t.game.player.field_6017);
        // Particles sit at the converted block's centre x and z, just above its top: 1.50 64.05
        // 0.50 for the ice at 1 63 0.
        assertTrue(t.out.containsAll(List.of("sound coolingboots:icecrack at 0 63 0", "particles minecraft:snowflake x10 at 1.50 64.05 0.50",
                "sound minecraft:block.lava.extinguish at 0 63 3", "particles minecraft:cloud x12 at 0.50 64.05 3.50")));
    }

    @Test
    void fallingSweepsTheFirstFluidLayerAndOffOrSpectatorsConvertNothing() {
        TestGame t = new TestGame().run("wear coolingboots:cooling_boots", "block 0 67 0 water", "block 0 66 0 water",
                "block 0 67 1 water", "tp 0.5 70 0.5", "tick", "tp 0.5 64 0.5", "tick");
        assertEquals(List.of("blue_ice", "water", "blue_ice"), List.of(t.block(0, 67, 0), t.block(0, 66, 0), t.block(0, 67, 1)));
        assertEquals("water", afterWater(2));
        TestGame spectator = new TestGame();
        spectator.game.player.spectator = true;
        assertEquals("water", spectator.run("wear coolingboots:cooling_boots", "block 0 63 0 water", "tick").block(0, 63, 0));
    }

    @Test
    void meltModeRestoresTheFluidAfter300TicksWithCracksAndOneBubble() {
        TestGame t = new TestGame().run("wear coolingboots:cooling_boots", "block 0 63 0 water", "tick", "tp 0.5 64 -5.5", "tick 150");
        class_2338 pos = new class_2338(0, 63, 0);
        assertEquals(5, t.game.server.world.cracks.get(pos));
        // 150 + 149 ticks away is one short of 300, so the ice holds until the next tick.
        assertEquals("blue_ice", t.run("tick 149").block(0, 63, 0));
        assertEquals(1, Collections.frequency(t.out, "sound coolingboots:bubble at 0 63 0"));
        assertEquals("water", t.run("tick").block(0, 63, 0));
        assertEquals(null, t.game.server.world.cracks.get(pos));
    }

    @Test
    void meltWaitsForAStandingPlayerAndForgetsAChangedBlockAndPermanentStays() {
        assertEquals("blue_ice", afterWater(0, "tick 300"));
        // Ticks spent standing on the ice still count: after 300 of them, 20 ticks away are enough
        // to melt it.
        assertEquals("water", afterWater(0, "tick 300", "tp 0.5 64 -5.5", "tick 20"));
        // Stone placed over the ice before the melt is kept, because the pending melt is dropped.
        assertEquals("stone", afterWater(0, "tp 0.5 64 -5.5", "block 0 63 0 stone", "tick 320"));
        assertEquals("blue_ice", afterWater(1, "tp 0.5 64 -5.5", "tick 400"));
    }
}
