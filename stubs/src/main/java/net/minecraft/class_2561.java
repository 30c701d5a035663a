// Stand-in for Minecraft's Text: translatable and keybind texts, from the mods' en_us.json.
package net.minecraft;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class class_2561 {
    public static final Map<String, String> LANG = new HashMap<>();

    private final String key;
    private final Object[] args;
    private final boolean keybind;
    private class_124 formatting;

    private class_2561(String key, Object[] args, boolean keybind) {
        this.key = key;
        this.args = args;
        this.keybind = keybind;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, new Object[0], false);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, args, false);
    }

    public static class_2561 method_43472(String key) {
        return new class_2561(key, new Object[0], true);
    }

    public class_2561 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    public String getString() {
        if (keybind) {
            class_304 binding = class_304.ALL.get(key);
            return binding == null ? key : Character.toString(binding.code);
        }
        Object[] shown = Arrays.stream(args).map(a -> a instanceof class_2561 t ? t.getString() : a).toArray();
        // String.format here accepts any specifier; Minecraft's translations take only %s, %n$s
        // and %%.
        return String.format(LANG.getOrDefault(key, key), shown);
    }

    @Override
    public String toString() {
        // Appends the formatting in brackets; Minecraft's toString shows the text's structure
        // instead.
        return formatting == null ? getString() : getString() + " [" + formatting + "]";
    }
}
