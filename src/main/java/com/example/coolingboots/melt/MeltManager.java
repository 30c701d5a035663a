/*
 * Schedules blocks to go back to an earlier state after a delay, showing a crack overlay that
 * grows over time and a bubble sound near the end. queueMelt records an entry in two per-dimension
 * indexes, and each onWorldTick call advances overlays, plays sounds and restores the blocks whose
 * time is up. The position map holds the live entry for each block, while the queue can also hold
 * stale entries that a later queueMelt replaced; these are skipped when they reach the front.
 */
package com.example.coolingboots.melt;

import com.example.coolingboots.ModSounds;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.PriorityQueue;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_5321;

public final class MeltManager {
    private MeltManager() {}

    public static final int DEFAULT_DURATION_TICKS = 300;

    /**
     * One pending restore: expected is the state the block must still have, and original is the
     * state put back.
     */
    private static final class Entry {
        final class_5321<class_1937> dimension;
        final class_2338 pos;
        final class_2680 expected;
        final class_2680 original;
        final long startTime;
        /**
         * Postponements move it later, but only after the entry has been polled, so the queue's
         * ordering stays valid.
         */
        long endTime;
        final int breakId;
        boolean bubblePlayed;

        Entry(class_5321<class_1937> dimension, class_2338 pos, class_2680 expected, class_2680 original, long startTime, long endTime) {
            this.dimension = dimension;
            this.pos = pos.method_10062();
            this.expected = expected;
            this.original = original;
            this.startTime = startTime;
            this.endTime = endTime;
            this.breakId = computeBreakId(pos);
        }
    }

    // Pending melts per dimension, ordered by end time and indexed by position.
    private static final Map<class_5321<class_1937>, PriorityQueue<Entry>> byDimEndTime = new HashMap<>();
    private static final Map<class_5321<class_1937>, Map<class_2338, Entry>> byDimPos = new HashMap<>();

    public static void queueMelt(class_3218 world, class_2338 pos, class_2680 expectedNow, class_2680 original, int durationTicks) {
        class_5321<class_1937> dim = world.method_27983();
        long now = world.method_8510();
        // Durations below 1 become 1, so a duration of 0 or less ends on the next tick.
        long end = now + Math.max(1, durationTicks);

        Map<class_2338, Entry> byPos = byDimPos.computeIfAbsent(dim, d -> new HashMap<>());
        PriorityQueue<Entry> byEndTime = byDimEndTime.computeIfAbsent(dim, d -> new PriorityQueue<>(Comparator.comparingLong(e -> e.endTime)));

        // Replacing the same position: clear the old crack overlay for its breakId.
        Entry existing = byPos.remove(pos);
        if (existing != null) {
            world.method_8517(existing.breakId, existing.pos, -1);
        }

        Entry e = new Entry(dim, pos, expectedNow, original, now, end);
        byPos.put(e.pos, e);
        byEndTime.add(e);

        // Start stage: 0.
        world.method_8517(e.breakId, e.pos, 0);
    }

    public static void onWorldTick(class_3218 world) {
        class_5321<class_1937> dim = world.method_27983();
        Map<class_2338, Entry> byPos = byDimPos.get(dim);
        PriorityQueue<Entry> byEndTime = byDimEndTime.get(dim);
        if (byPos == null || byEndTime == null)
            return;
        if (byPos.isEmpty())
            return;

        long now = world.method_8510();

        int updated = 0;
        for (Entry e : byPos.values()) {
            // The stage is resent only on every 10th tick of an entry's age; with 300 ticks, an
            // elapsed time of 150 gives stage 5.
            if ((now - e.startTime) % 10 != 0)
                continue;
            int stage = computeStage(now, e.startTime, e.endTime); // 0..9
            world.method_8517(e.breakId, e.pos, stage);
            // At most 256 overlay updates happen per tick; entries past the cap miss that 10-tick
            // step.
            if (++updated >= 256)
                break;
        }

        // Bubbles: once per entry in the last second, only if the chunk is loaded and the block is unchanged.
        int bubbled = 0;
        for (Entry e : byPos.values()) {
            if (e.bubblePlayed)
                continue;
            long remaining = e.endTime - now;
            // The window is the last 20 ticks before endTime, and bubblePlayed keeps it to one
            // sound even if the end is postponed.
            if (remaining <= 0 || remaining > 20)
                continue;
            if (!isChunkLoaded(world, e.pos))
                continue;
            if (!world.method_8320(e.pos).equals(e.expected))
                continue;
            world.method_8396(null, e.pos, ModSounds.BUBBLE, class_3419.field_15245, 0.8f, 1.0f);
            e.bubblePlayed = true;
            if (++bubbled >= 2048)
                break;
        }

        int processed = 0;
        // At most 4096 due entries are handled per tick; stale entries skipped below do not count
        // toward it.
        while (!byEndTime.isEmpty() && processed < 4096) {
            Entry e = byEndTime.peek();
            if (e.endTime > now)
                break;
            byEndTime.poll();

            Entry current = byPos.get(e.pos);
            if (current != e)
                continue;

            // Unloaded chunks: postpone.
            if (!isChunkLoaded(world, e.pos)) {
                // Checked again every 40 ticks; the later endTime also stretches the scale the
                // overlay stage is computed on.
                e.endTime = now + 40;
                byEndTime.add(e);
                processed++;
                continue;
            }

            // Player standing on the block: postpone so it never melts underfoot.
            boolean someoneStanding = !world.method_18766(p -> p.method_24515().method_10074().equals(e.pos)).isEmpty();
            if (someoneStanding) {
                e.endTime = now + 20;
                byEndTime.add(e);
                processed++;
                continue;
            }

            class_2680 currentState = world.method_8320(e.pos);
            // Something else changed the block, so the entry is dropped without restoring
            // anything.
            if (!currentState.equals(e.expected)) {
                world.method_8517(e.breakId, e.pos, -1);
                byPos.remove(e.pos);
                processed++;
                continue;
            }

            // Block still as placed: clear the overlay and restore the original state.
            world.method_8517(e.breakId, e.pos, -1);
            world.method_8652(e.pos, e.original, 3);
            byPos.remove(e.pos);
            processed++;
        }
    }

    private static int computeStage(long now, long start, long end) {
        long total = Math.max(1, end - start);
        long elapsed = Math.max(0, now - start);
        double p = Math.min(1.0, (double) elapsed / total);
        // Example: start 0, end 300 and now 299 give p of about 0.997 and stage 9; a p of 1 would
        // give 10, which the clamp turns back into 9.
        int s = (int) Math.floor(p * 10.0);
        if (s < 0)
            s = 0;
        if (s > 9)
            s = 9;
        return s;
    }

    /**
     * Depends only on x, y and z, so requeuing a position reuses its id, and int arithmetic wraps
     * on overflow. For (1, 64, 2) the steps are 31, 962, 29886 and 926468.
     */
    private static int computeBreakId(class_2338 pos) {
        // Stable per-position id for the crack overlay.
        int h = 31;
        h = 31 * h + pos.method_10263();
        h = 31 * h + pos.method_10264();
        h = 31 * h + pos.method_10260();
        return h;
    }

    private static boolean isChunkLoaded(class_3218 world, class_2338 pos) {
        // Shifting right by 4 turns block coordinates into chunk coordinates and floors negative
        // ones, so x -1 gives chunk -1.
        int cx = pos.method_10263() >> 4;
        int cz = pos.method_10260() >> 4;
        return world.method_8393(cx, cz);
    }
}
