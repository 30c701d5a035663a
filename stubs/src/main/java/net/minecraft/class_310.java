// Stand-in for Minecraft's MinecraftClient: player, connection, tasks, tick.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static class_310 instance;

    public class_746 field_1724;
    // The server-side player this client plays as.
    public final class_3222 connection;
    private final List<Runnable> tasks = new ArrayList<>();

    public class_310(class_3222 connection) {
        this.connection = connection;
        field_1724 = new class_746(connection.method_51469());
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void execute(Runnable task) {
        // Queued until tick even when called from the client thread, where Minecraft runs the task
        // at once.
        tasks.add(task);
    }

    public void tick() {
        List<Runnable> due = new ArrayList<>(tasks);
        tasks.clear();
        due.forEach(Runnable::run);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
