/*
 * Checks the V key: after a press and two ticks for it to reach the server, the worn boots' mode
 * moves one step, the action bar names it, and the tooltip shows the key and the mode.
 */
package com.example.coolingboots;

import static com.example.coolingboots.CoolingMode.MELT;
import static com.example.coolingboots.CoolingMode.OFF;
import static com.example.coolingboots.CoolingMode.PERMANENT;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class ModeTest {
    @Test
    void toggleKeyCyclesTheModeThroughTheServer() {
        TestGame t = new TestGame().run("wear coolingboots:cooling_boots");
        // The boots start in MELT, so the first press gives PERMANENT.
        for (CoolingMode expected : List.of(PERMANENT, OFF, MELT, PERMANENT)) {
            t.run("key V", "tick 2");
            assertEquals(expected, t.mode());
        }
        assertEquals(List.of("Permanent", "Off", "Melt", "Permanent"),
                t.printed("action bar: ").stream().map(line -> line.substring(32)).toList());
    }

    @Test
    void withoutThePermanentRuleOrTheBootsTheCycleIsShort() {
        // With the rule off, PERMANENT is skipped and MELT goes straight to OFF.
        TestGame t = new TestGame().run("/coolingboots permanent allowed false", "wear coolingboots:cooling_boots");
        for (CoolingMode expected : List.of(OFF, MELT, OFF)) {
            t.run("key V", "tick 2");
            assertEquals(expected, t.mode());
        }
        // A player without boots who presses V is still answered, and is shown Off.
        assertEquals(List.of("action bar: Cooling Boots mode: Off"), new TestGame().run("key V", "tick 2").printed("action bar: "));
    }

    @Test
    void tooltipShowsTheKeyAndTheMode() {
        TestGame t = new TestGame().run("wear coolingboots:cooling_boots", "key V", "tick 2", "tooltip");
        assertEquals(List.of("tooltip: Fire resistance [aqua]", "tooltip: Turns lava underfoot into obsidian [aqua]",
                "tooltip: Turns water underfoot and ahead into ice [aqua]", "tooltip: Press V to switch mode [gray]",
                "tooltip: Mode: Permanent [gold]"), t.printed("tooltip: "));
    }
}
