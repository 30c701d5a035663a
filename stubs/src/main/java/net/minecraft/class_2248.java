// Stand-in for Minecraft's Block: a name, the fluid it holds, one state.
package net.minecraft;

public final class class_2248 {
    final String name;
    final class_3611 fluid;
    private final class_2680 defaultState = new class_2680(this);

    class_2248(String name, class_3611 fluid) {
        this.name = name;
        this.fluid = fluid;
    }

    public class_2680 method_9564() {
        return defaultState;
    }
}
