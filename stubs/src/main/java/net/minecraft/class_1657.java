// Stand-in for Minecraft's PlayerEntity: messages printed, worn items ticked.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    public final class_1703 field_7498 = new class_1703(this);
    private final class_1656 abilities = new class_1656();
    public boolean spectator;

    protected class_1657(class_3218 world) {
        super(world);
    }

    @Override
    public boolean method_7325() {
        return spectator;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        world.server.log((overlay ? "action bar: " : "chat: ") + message.getString());
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public void method_7355() {
        world.server.log("abilities: walk speed " + abilities.method_7253());
    }

    @Override
    public void tick() {
        super.tick();
        // Only worn items get their inventory tick, each given its slot enum's ordinal as the slot
        // number, whereas Minecraft ticks the whole inventory.
        equipment.forEach((slot, stack) -> stack.method_7909().method_7888(stack, world, this, slot.ordinal(), false));
    }
}
