// Stand-in for Fabric API's GameRuleRegistry.
package net.fabricmc.fabric.api.gamerule.v1;

import java.util.function.Supplier;

import net.minecraft.class_1928;

public final class GameRuleRegistry {
    private GameRuleRegistry() {}

    /**
     * Takes a Supplier here; Fabric's register takes a rule type object.
     */
    public static <T> class_1928.class_4313<T> register(String name, class_1928.class_5198 category, Supplier<T> type) {
        class_1928.class_4313<T> key = new class_1928.class_4313<>(name, category);
        class_1928.TYPES.put(key, type);
        return key;
    }
}
