// Stand-in for Minecraft's ServerCommandSource: a player running a command.
package net.minecraft;

import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public final class class_2168 {
    private final class_3222 player;

    public class_2168(class_3222 player) {
        this.player = player;
    }

    public MinecraftServer method_9211() {
        return player.world.server;
    }

    public class_3218 method_9225() {
        return player.world;
    }

    /**
     * Only logged once here; Minecraft also sends broadcast feedback to other ops.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        method_9211().log("feedback: " + feedback.get().getString() + (broadcastToOps ? " (to ops too)" : ""));
    }

    public boolean method_9259(int level) {
        return player.permissionLevel >= level;
    }
}
