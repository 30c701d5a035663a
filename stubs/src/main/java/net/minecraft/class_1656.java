// Stand-in for Minecraft's PlayerAbilities.
package net.minecraft;

public final class class_1656 {
    private float walkSpeed = 0.1f;

    public float method_7253() {
        return walkSpeed;
    }

    public void method_7250(float walkSpeed) {
        this.walkSpeed = walkSpeed;
    }
}
