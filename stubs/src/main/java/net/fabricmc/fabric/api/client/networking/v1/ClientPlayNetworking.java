// Stand-in for Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private ClientPlayNetworking() {}

    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        RECEIVERS.put(type.id(), handler);
    }

    public static void send(class_8710 payload) {
        class_2960 id = payload.method_56479().id();
        // The payload reaches the server-side receivers within this same call, with no connection
        // in between, whereas Fabric sends a packet.
        ServerPlayNetworking.receive(class_310.method_1551().connection, id, PayloadTypeRegistry.playC2S().encode(payload));
    }

    public static void receive(class_2960 id, class_2540 buf) {
        class_8710 payload = PayloadTypeRegistry.playS2C().decode(id, buf);
        ((PlayPayloadHandler) RECEIVERS.get(id)).receive(payload, new Context(class_310.method_1551()));
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(class_310 client) {
    }
}
