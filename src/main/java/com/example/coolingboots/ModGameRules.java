/*
 * Holds the game rule "coolingbootsPermanentAllowed", a boolean that defaults to true and is
 * registered when this class first initializes.
 */
package com.example.coolingboots;

import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.minecraft.class_1928;

public final class ModGameRules {
    private ModGameRules() {}

    /**
     * Read by CoolingBootsCommands through world or player game rules.
     */
    public static final class_1928.class_4313<class_1928.class_4310> PERMANENT_ALLOWED =
            GameRuleRegistry.register(
                    "coolingbootsPermanentAllowed",
                    class_1928.class_5198.field_24094,
                    GameRuleFactory.createBooleanRule(true)
            );
}
