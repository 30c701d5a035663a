/*
 * Declares a payload that carries a single int mode id under the identifier
 * coolingboots:sync_mode.
 */
package com.example.coolingboots.net.payload;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SyncModeS2CPayload(int modeId) implements class_8710 {
    public static final class_8710.class_9154<SyncModeS2CPayload> ID = new class_8710.class_9154<>( class_2960.method_60655("coolingboots", "sync_mode"));
    /**
     * Encodes by reading modeId off the record, and decodes by passing the int it reads to the
     * canonical constructor.
     */
    public static final class_9139<class_2540, SyncModeS2CPayload> CODEC = class_9139.method_56434(
            class_9135.field_48550, SyncModeS2CPayload::modeId,
            SyncModeS2CPayload::new
    );
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
