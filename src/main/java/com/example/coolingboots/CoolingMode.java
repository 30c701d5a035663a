package com.example.coolingboots;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/**
 * Modes:
 * - OFF: does nothing
 * - MELT: general frost walker (temporary freezing)
 * - PERMANENT: same as MELT but converted fluids stay frozen
 *
 * Stored on the boots itemstack via custom data (key NBT_KEY).
 */
public enum CoolingMode {
    /**
     * These ids are what the stack stores, so renumbering them changes how existing boots read.
     */
    OFF(0),
    MELT(1),
    PERMANENT(2);

    public static final String NBT_KEY = "CoolingMode";

    private final int id;

    CoolingMode(int id) {
        this.id = id;
    }

    public int id() {
        return id;
    }

    /**
     * Any other id, including negative or unknown values, falls back to OFF.
     */
    public static CoolingMode fromId(int id) {
        return switch (id) {
            case 1 -> MELT;
            case 2 -> PERMANENT;
            default -> OFF;
        };
    }

    /**
     * A null or empty stack, missing data or a missing key all read as MELT, not OFF as in fromId.
     */
    public static CoolingMode get(class_1799 bootsStack) {
        if (bootsStack == null || bootsStack.method_7960()) {
            return MELT; // default when missing
        }

        // Read from custom data component
        class_9279 custom = bootsStack.method_57824(class_9334.field_49628);
        if (custom != null && !custom.method_57458()) {
            class_2487 nbt = custom.method_57461();
            if (!nbt.method_10545(NBT_KEY)) {
                return MELT; // default if not set
            }

            int id = nbt.method_10550(NBT_KEY);
            return fromId(id);
        }

        // Default if not set
        return MELT;
    }

    /**
     * Empty stacks are ignored. Other keys in the custom data are kept; only NBT_KEY is written
     * before the component is set again.
     */
    public static void set(class_1799 bootsStack, CoolingMode mode) {
        if (bootsStack == null || bootsStack.method_7960()) {
            return;
        }

        class_9279 existing = bootsStack.method_57824(class_9334.field_49628);
        class_2487 nbt = (existing == null) ? new class_2487() : existing.method_57461();

        nbt.method_10569(NBT_KEY, mode.id());
        bootsStack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    /**
     * Cycles OFF, then MELT, then PERMANENT, then back to OFF.
     */
    public CoolingMode next() {
        return switch (this) {
            case OFF -> MELT;
            case MELT -> PERMANENT;
            case PERMANENT -> OFF;
        };
    }
}
