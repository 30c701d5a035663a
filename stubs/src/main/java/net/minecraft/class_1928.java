// Stand-in for Minecraft's GameRules: one rule of each registered type per server.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public final class class_1928 {
    public static final Map<class_4313<?>, Supplier<?>> TYPES = new LinkedHashMap<>();

    private final Map<class_4313<?>, Object> rules = new LinkedHashMap<>();

    public class_1928() {
        TYPES.forEach((key, type) -> rules.put(key, type.get()));
    }

    public <T> T method_20746(class_4313<T> key) {
        return (T) rules.get(key);
    }

    public boolean method_8355(class_4313<class_4310> key) {
        return method_20746(key).value;
    }

    public record class_4313<T>(String name, class_5198 category) {
    }

    public enum class_5198 {
        field_24094
    }

    public static final class class_4310 {
        private boolean value;

        public class_4310(boolean value) {
            this.value = value;
        }

        public void method_20758(boolean value, MinecraftServer server) {
            // The server argument is ignored, so no change callback runs, whereas Minecraft passes
            // the server to the rule's change callback.
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }
}
