// Stand-in for Fabric API's KeyBindingHelper: adds the binding to the game options.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    private KeyBindingHelper() {}

    public static class_304 registerKeyBinding(class_304 key) {
        class_304.ALL.put(key.translationKey, key);
        return key;
    }
}
