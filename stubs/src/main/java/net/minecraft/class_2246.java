// Stand-in for Minecraft's Blocks: the ones the mod and the console use, by name.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2246 {
    private class_2246() {}

    public static final Map<String, class_2248> BY_NAME = new LinkedHashMap<>();

    public static final class_2248 field_10124 = register("air", null);
    public static final class_2248 field_10382 = register("water", class_3612.field_15910);
    public static final class_2248 field_10164 = register("lava", class_3612.field_15908);
    public static final class_2248 field_10384 = register("blue_ice", null);
    public static final class_2248 field_10540 = register("obsidian", null);
    public static final class_2248 field_10036 = register("fire", null);
    public static final class_2248 field_22089 = register("soul_fire", null);

    static {
        register("stone", null);
        register("seagrass", class_3612.field_15910);
    }

    private static class_2248 register(String name, class_3611 fluid) {
        class_2248 block = new class_2248(name, fluid);
        BY_NAME.put(name, block);
        return block;
    }
}
