// Stand-in for Minecraft's ServerWorld: blocks (air elsewhere), time, sounds, particles, cracks.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private static final int VIEW_DISTANCE = 10;
    private static final class_5321<class_1937> OVERWORLD = new class_5321<>(class_2960.method_60655("minecraft", "overworld"));

    public final MinecraftServer server;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final Map<class_2338, Integer> cracks = new HashMap<>();
    private long time;

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public void tickTime() {
        time++;
    }

    public long method_8510() {
        return time;
    }

    public class_5321<class_1937> method_27983() {
        return OVERWORLD;
    }

    public class_1928 method_8450() {
        return server.gameRules;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old == state) {
            return false;
        }
        blocks.put(pos, state);
        // The flags are ignored: there are no neighbour updates or client notifications, only the
        // stored state and a log line.
        server.log("block " + pos + ": " + old + " -> " + state);
        return true;
    }

    public void method_8517(int breakerId, class_2338 pos, int progress) {
        if (progress < 0 || progress > 9) {
            cracks.remove(pos);
        } else {
            cracks.put(pos, progress);
        }
    }

    // Loaded while a player is within the view distance.
    public boolean method_8393(int chunkX, int chunkZ) {
        return !method_18766(p -> Math.abs((p.method_31477() >> 4) - chunkX) <= VIEW_DISTANCE
                && Math.abs((p.method_31479() >> 4) - chunkZ) <= VIEW_DISTANCE).isEmpty();
    }

    public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        server.log("sound " + sound.id() + " at " + pos);
    }

    public int method_14199(class_2400 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        server.log(String.format("particles %s x%d at %.2f %.2f %.2f", particle.id(), count, x, y, z));
        // This counts every player in the world, whatever their distance, whereas Minecraft counts
        // only the players close enough to be sent the particles.
        return method_18766(p -> true).size();
    }

    public List<class_3222> method_18766(Predicate<? super class_3222> predicate) {
        return server.method_3760().method_14571().stream().filter(predicate).toList();
    }
}
