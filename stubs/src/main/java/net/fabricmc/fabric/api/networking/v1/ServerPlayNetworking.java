// Stand-in for Fabric API's ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private ServerPlayNetworking() {}

    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        RECEIVERS.put(type.id(), handler);
    }

    public static void send(class_3222 player, class_8710 payload) {
        class_2960 id = payload.method_56479().id();
        // The player argument is ignored: every send reaches the one client's receivers within
        // this same call, rather than going as a packet to that player.
        ClientPlayNetworking.receive(id, PayloadTypeRegistry.playS2C().encode(payload));
    }

    public static void receive(class_3222 player, class_2960 id, class_2540 buf) {
        class_8710 payload = PayloadTypeRegistry.playC2S().decode(id, buf);
        ((PlayPayloadHandler) RECEIVERS.get(id)).receive(payload, new Context(player.method_51469().server, player));
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(MinecraftServer server, class_3222 player) {
    }
}
