// Stand-in for Minecraft's NbtCompound, with the int entries the mod keeps.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

public record class_2487(Map<String, Integer> values) {
    public class_2487() {
        this(new TreeMap<>());
    }

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    public int method_10550(String key) {
        return values.getOrDefault(key, 0);
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public class_2487 copy() {
        return new class_2487(new TreeMap<>(values));
    }

    /**
     * Prints a Java map here; Minecraft prints SNBT text.
     */
    @Override
    public String toString() {
        return values.toString();
    }
}
