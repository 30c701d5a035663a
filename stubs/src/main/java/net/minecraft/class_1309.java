// Stand-in for Minecraft's LivingEntity: equipment, status effects, movement speed, jump.
package net.minecraft;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    public final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    // A player's base movement speed.
    private final Map<class_6880<class_1320>, class_1324> attributes = Map.of(class_5134.field_23719, new class_1324(0.1));

    protected class_1309(class_3218 world) {
        super(world);
    }

    public void method_6043() {
        class_243 v = method_18798();
        method_18800(v.field_1352, 0.42, v.field_1350);
    }

    public boolean method_6092(class_1293 effect) {
        class_1293 old = effects.get(effect.effect);
        // A weaker or shorter old effect is replaced outright here, whereas Minecraft upgrades the
        // existing instance and can keep a longer, weaker one hidden beneath it.
        if (old != null && old.amplifier >= effect.amplifier && old.duration >= effect.duration) {
            return false;
        }
        effects.put(effect.effect, effect);
        return true;
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.EMPTY);
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return attributes.get(attribute);
    }

    @Override
    public void tick() {
        super.tick();
        effects.values().removeIf(e -> --e.duration <= 0);
    }
}
