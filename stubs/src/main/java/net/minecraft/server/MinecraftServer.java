// Stand-in for Minecraft's integrated server: world, players, game rules, commands, tasks, tick.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1928;
import net.minecraft.class_2168;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

/**
 * Runs one world: each tick advances time, runs queued tasks, ticks players, then fires world and
 * server end-tick events.
 */
public class MinecraftServer {
    private final Consumer<String> out;
    public final class_1928 gameRules = new class_1928();
    private final class_3324 playerManager = new class_3324();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    public final class_3218 world = new class_3218(this);
    private final List<Runnable> tasks = new ArrayList<>();

    public MinecraftServer(Consumer<String> out) {
        this.out = out;
        // Null registry access and environment, unlike Fabric's real callback, which supplies
        // both.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void log(String line) {
        out.accept(line);
    }

    public void executeCommand(class_3222 player, String command) {
        try {
            dispatcher.execute(command, new class_2168(player));
        } catch (CommandSyntaxException e) {
            log("error: " + e.getMessage());
        }
    }

    public void tick() {
        world.tickTime();
        List<Runnable> due = new ArrayList<>(tasks);
        tasks.clear();
        due.forEach(Runnable::run);
        playerManager.method_14571().forEach(class_3222::tick);
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
