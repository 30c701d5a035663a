/*
 * Checks the boots' effects on the wearer: a speed modifier, fire protection and a higher jump.
 * Each is also tried without boots, and the jump as a spectator.
 */
package com.example.coolingboots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1324;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

class WearerTest {
    @Test
    void bootsAddTheSpeedModifierOnce() {
        // Five ticks check that the modifier is added once rather than every tick; unwearing
        // brings the value back to the base 0.1.
        TestGame t = new TestGame().run("wear coolingboots:cooling_boots", "tick 5");
        class_1324 speed = t.game.player.method_5996(class_5134.field_23719);
        assertEquals(0.133, speed.getValue(), 1e-9);
        t.run("unwear", "tick");
        assertEquals(0.1, speed.getValue(), 1e-9);
        // The boots_speed id must be gone from the attribute once the boots are off.
        assertFalse(speed.method_6196(CoolingBootsMod.id("boots_speed")));
    }

    @Test
    void bootsPutOutFireOnlyWhenWorn() {
        TestGame t = new TestGame().run("wear coolingboots:cooling_boots", "burn", "block 0 64 0 fire", "tick");
        assertFalse(t.game.player.method_5809());
        assertEquals("air", t.block(0, 64, 0));
        assertEquals("[fire_resistance 220]", t.game.player.effects.values().toString());
        t.run("block 0 64 0 soul_fire", "tick");
        assertEquals("air", t.block(0, 64, 0));

        // Without boots the player keeps burning and the fire stays, so both results above come
        // from the boots.
        TestGame bare = new TestGame().run("burn", "block 0 64 0 fire", "tick");
        assertTrue(bare.game.player.method_5809());
        assertEquals("fire", bare.block(0, 64, 0));
    }

    @Test
    void jumpIsBoostedOnlyForAWearer() {
        TestGame t = new TestGame().run("wear coolingboots:cooling_boots", "jump");
        class_3222 player = t.game.player;
        // 0.5586 is 0.42 × 1.33, where 0.42 is the plain jump checked below; the client is also
        // sent the value in a velocity packet.
        assertEquals(0.5586, player.method_18798().field_1351, 1e-9);
        assertTrue(t.out.contains("velocity packet: entity " + player.id + " 0.0000 0.5586 0.0000"));
        // A spectator gets the plain 0.42 even in boots.
        player.spectator = true;
        t.run("jump");
        assertEquals(0.42, player.method_18798().field_1351, 1e-9);
        player.spectator = false;
        t.run("unwear", "jump");
        assertEquals(0.42, player.method_18798().field_1351, 1e-9);
    }
}
