/*
 * Runs the coolingboots permanent command through console lines and checks its feedback and
 * errors, the game rule it stores and the worn boots' mode on later ticks.
 */
package com.example.coolingboots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1304;

class CommandsTest {
    /**
     * Reads the value the command stored in the server's game rules.
     */
    private static boolean allowed(TestGame t) {
        return t.game.server.gameRules.method_8355(ModGameRules.PERMANENT_ALLOWED);
    }

    @Test
    void statusReportsTheRule() {
        TestGame t = new TestGame().run("/coolingboots permanent status");
        assertEquals(List.of("feedback: Permanent mode allowed: true"), t.printed("feedback: "));
    }

    @Test
    void allowedFalseDropsPermanentBootsToMelt() {
        // Key V and two ticks select PERMANENT first, so turning the rule off has a mode to drop.
        TestGame t = new TestGame().run("wear coolingboots:cooling_boots", "key V", "tick 2", "/coolingboots permanent allowed false", "tick");
        assertEquals(CoolingMode.MELT, t.mode());
        assertEquals(false, allowed(t));
        assertTrue(t.out.containsAll(List.of("feedback: Permanent mode allowed set to false (to ops too)",
                "action bar: Permanent mode is disabled on this server: switched to Melt", "action bar: Cooling Boots mode: Melt")));
        assertEquals(true, allowed(t.run("/coolingboots permanent allowed true")));
    }

    @Test
    void refusalsChangeNothingAndTheRuleDropsPermanentOnTick() {
        // A non-boolean value, a missing value and a status run at op level 1 are each refused,
        // and none of them changes the rule.
        TestGame t = new TestGame().run("/coolingboots permanent allowed maybe", "/coolingboots permanent", "op 1", "/coolingboots permanent status");
        assertEquals(List.of("error: Invalid boolean, expected true or false but found 'maybe'",
                "error: Incomplete command: coolingboots permanent", "error: Unknown command: coolingboots"), t.printed("error: "));
        assertEquals(true, allowed(t));

        t.run("op 2", "wear coolingboots:cooling_boots", "/coolingboots permanent allowed false");
        // Sets PERMANENT on the worn stack directly, skipping the key, so only the tick can bring
        // it back to MELT.
        CoolingMode.set(t.game.player.method_6118(class_1304.field_6166), CoolingMode.PERMANENT);
        assertEquals(CoolingMode.MELT, t.run("tick").mode());
    }
}
