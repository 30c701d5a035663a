// Stand-in for Fabric API's PayloadTypeRegistry: the codec of each payload id, per direction.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry {
    private static final PayloadTypeRegistry C2S = new PayloadTypeRegistry();
    private static final PayloadTypeRegistry S2C = new PayloadTypeRegistry();

    private final Map<class_2960, class_9139<class_2540, class_8710>> codecs = new HashMap<>();

    public static PayloadTypeRegistry playC2S() {
        return C2S;
    }

    public static PayloadTypeRegistry playS2C() {
        return S2C;
    }

    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super class_2540, T> codec) {
        // A second registration under the same id silently replaces the codec here, whereas Fabric
        // rejects a duplicate id with an exception.
        codecs.put(id.id(), (class_9139<class_2540, class_8710>) codec);
    }

    // The sending side writes the payload with the codec registered for its id.
    public class_2540 encode(class_8710 payload) {
        class_2540 buf = new class_2540();
        codec(payload.method_56479().id()).encode(buf, payload);
        return buf;
    }

    public class_8710 decode(class_2960 id, class_2540 buf) {
        return codec(id).decode(buf);
    }

    private class_9139<class_2540, class_8710> codec(class_2960 id) {
        if (!codecs.containsKey(id)) {
            throw new IllegalArgumentException("Payload " + id + " is not registered");
        }
        return codecs.get(id);
    }
}
