// Stand-in for Fabric API's GameRuleFactory; a rule type is the factory of its default.
package net.fabricmc.fabric.api.gamerule.v1;

import java.util.function.Supplier;

import net.minecraft.class_1928;

public final class GameRuleFactory {
    private GameRuleFactory() {}

    public static Supplier<class_1928.class_4310> createBooleanRule(boolean defaultValue) {
        return () -> new class_1928.class_4310(defaultValue);
    }
}
