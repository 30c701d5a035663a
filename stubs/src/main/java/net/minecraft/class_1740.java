// Stand-in for Minecraft's ArmorMaterials: Netherite, registered as the game does.
package net.minecraft;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class class_1740 {
    private class_1740() {}

    public static final class_6880<class_1741> field_21977 = register("netherite", new class_1741(
            new EnumMap<>(Map.of(
                    class_1738.class_8051.field_41937, 3,
                    class_1738.class_8051.LEGGINGS, 6,
                    class_1738.class_8051.CHESTPLATE, 8,
                    class_1738.class_8051.HELMET, 3,
                    class_1738.class_8051.BODY, 11)),
            15,
            new class_6880<>(class_3414.method_47908(class_2960.method_60655("minecraft", "item.armor.equip_netherite"))),
            () -> class_2960.method_60655("minecraft", "netherite_ingot"),
            List.of(new class_1741.class_9196(class_2960.method_60655("minecraft", "netherite"))),
            3.0f,
            0.1f));

    private static class_6880<class_1741> register(String name, class_1741 material) {
        return class_7923.field_48976.method_47983(
                class_2378.method_10230(class_7923.field_48976, class_2960.method_60655("minecraft", name), material));
    }
}
