// Stand-in for Fabric API's ServerTickEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

public final class ServerTickEvents {
    private ServerTickEvents() {}

    public static final Event<EndWorldTick> END_WORLD_TICK = new Event<>(handlers -> world -> handlers.forEach(h -> h.onEndTick(world)));
    public static final Event<EndTick> END_SERVER_TICK = new Event<>(handlers -> server -> handlers.forEach(h -> h.onEndTick(server)));

    public interface EndWorldTick {
        void onEndTick(class_3218 world);
    }

    public interface EndTick {
        void onEndTick(MinecraftServer server);
    }
}
