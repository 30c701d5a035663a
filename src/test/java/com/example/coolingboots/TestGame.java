/*
 * Wraps one started game for the tests: run feeds console lines in order, and the helpers read
 * back printed output, a block's name and the mode of the stack in slot field_6166.
 */
package com.example.coolingboots;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1304;
import net.minecraft.class_2338;
import net.minecraft.client.main.Main;

/** The game started as the console starts it, with what it prints kept. */
final class TestGame {
    /**
     * Every printed line in order, read by the helpers and by tests directly.
     */
    final List<String> out = new ArrayList<>();
    final Main game = Main.start(out::add);

    TestGame run(String... lines) {
        for (String line : lines) {
            game.run(line);
        }
        return this;
    }

    List<String> printed(String prefix) {
        return out.stream().filter(line -> line.startsWith(prefix)).toList();
    }

    String block(int x, int y, int z) {
        return game.server.world.method_8320(new class_2338(x, y, z)).toString();
    }

    CoolingMode mode() {
        return CoolingMode.get(game.player.method_6118(class_1304.field_6166));
    }
}
