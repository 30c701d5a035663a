// Stand-in for Minecraft's KeyBinding: counts presses until wasPressed takes them.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_304 {
    public static final Map<String, class_304> ALL = new LinkedHashMap<>();

    public final String translationKey;
    public final int code;
    private int timesPressed;

    public class_304(String translationKey, int code, String category) {
        this.translationKey = translationKey;
        // The category argument is not kept, unlike in Minecraft's KeyBinding.
        this.code = code;
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    public void press() {
        timesPressed++;
    }
}
