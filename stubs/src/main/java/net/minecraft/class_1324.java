// Stand-in for Minecraft's EntityAttributeInstance: a base value and its modifiers by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1324 {
    private final double baseValue;
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();

    public class_1324(double baseValue) {
        this.baseValue = baseValue;
    }

    public void method_26835(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute: " + modifier.id());
        }
    }

    public boolean method_6196(class_2960 id) {
        return modifiers.containsKey(id);
    }

    public boolean method_6200(class_2960 id) {
        return modifiers.remove(id) != null;
    }

    // All modifiers here are ADD_MULTIPLIED_TOTAL.
    public double getValue() {
        double value = baseValue;
        for (class_1322 modifier : modifiers.values()) {
            value *= 1 + modifier.value();
        }
        // The result is not clamped to the attribute's range, as Minecraft clamps it.
        return value;
    }

    @Override
    public String toString() {
        return String.format("%.4f %s", getValue(), modifiers.keySet());
    }
}
