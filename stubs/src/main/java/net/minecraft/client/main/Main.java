// Stand-in for the game's start: loads the mods, prints what they registered, plays console verbs.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class Main {
    public final MinecraftServer server;
    public final class_3222 player;
    public final class_310 client;

    private Main(Consumer<String> out) {
        server = new MinecraftServer(out);
        player = new class_3222(server.world);
        server.method_3760().method_14571().add(player);
        player.teleport(0.5, 64, 0.5);
        client = new class_310(player);
    }

    public static void main(String[] args) throws IOException {
        // The program arguments are ignored, unlike Minecraft's Main, which parses its launch
        // options.
        Main game = start(System.out::println);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            game.run(line.trim());
        }
    }

    public static Main start(Consumer<String> out) {
        Launcher.launch();
        Main game = new Main(out);
        class_7923.field_41178.entries.forEach((id, item) -> out.accept("item " + id + " (" + item.getClass().getSimpleName()
                + (item instanceof class_1738 armor ? ", " + armor.type + " of " + class_7923.field_48976.getId(armor.material.comp_349()) : "")
                + ", stack size " + item.maxCount + (item.fireproof ? ", fireproof)" : ")")));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker()
                .modifyEntries(item -> out.accept("combat tab: " + class_7923.field_41178.getId(item)));
        class_7923.field_41172.entries.keySet().forEach(id -> out.accept("sound " + id));
        class_7923.field_48976.entries.forEach((id, m) -> out.accept("armor material " + id + ": defense " + m.comp_2298()
                + ", enchantability " + m.comp_2299() + ", toughness " + m.comp_2303() + ", knockback resistance " + m.comp_2304()));
        class_1928.TYPES.keySet().forEach(key -> out.accept("game rule " + key.name() + " = " + game.server.gameRules.method_20746(key)));
        class_304.ALL.values().forEach(k -> out.accept("key binding " + k.translationKey + " on " + Character.toString(k.code)));
        return game;
    }

    public void run(String line) {
        server.log("> " + line);
        String[] w = line.split(" +");
        class_1799 worn = player.method_6118(class_1304.field_6166);
        try {
            switch (w[0]) {
                case "op" -> player.permissionLevel = Integer.parseInt(w[1]);
                case "wear" -> player.equipment.put(class_1304.field_6166, new class_1799(found(class_7923.field_41178.entries, w[1])));
                case "unwear" -> player.equipment.remove(class_1304.field_6166);
                case "block" -> server.world.method_8501(pos(w), found(class_2246.BY_NAME, w[4]).method_9564());
                case "tp" -> player.teleport(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
                case "look" -> player.lookAt(Double.parseDouble(w[1]), Double.parseDouble(w[2]));
                case "key" -> class_304.ALL.values().stream().filter(k -> k.code == Character.toUpperCase(w[1].charAt(0))).forEach(class_304::press);
                case "jump" -> player.method_6043();
                case "burn" -> player.fireTicks = 100;
                case "tick" -> {
                    for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) {
                        server.tick();
                        client.tick();
                    }
                }
                case "tooltip" -> {
                    List<class_2561> lines = new ArrayList<>();
                    if (!worn.method_7960()) {
                        worn.method_7909().method_7851(worn, null, lines, null);
                    }
                    lines.forEach(text -> server.log("tooltip: " + text));
                }
                case "status" -> server.log(player + "\nspeed " + player.method_5996(class_5134.field_23719)
                        + ", effects " + player.effects.values() + "\nfeet " + worn);
                case "show" -> server.log("block " + pos(w) + ": " + server.world.method_8320(pos(w))
                        + ", crack stage " + server.world.cracks.getOrDefault(pos(w), -1));
                default -> {
                    if (!line.startsWith("/")) {
                        throw new IllegalArgumentException("unknown verb " + w[0]);
                    }
                    server.executeCommand(player, line.substring(1));
                }
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            server.log("? " + e.getMessage());
        }
    }

    private static class_2338 pos(String[] w) {
        return new class_2338(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
    }

    private static <V> V found(Map<?, V> entries, String name) {
        return entries.entrySet().stream().filter(e -> e.getKey().toString().equals(name)).map(Map.Entry::getValue).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("unknown " + name));
    }
}
