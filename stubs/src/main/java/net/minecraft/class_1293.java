// Stand-in for Minecraft's StatusEffectInstance: an effect with the ticks it has left.
package net.minecraft;

public final class class_1293 {
    final class_6880<class_1291> effect;
    int duration;
    final int amplifier;

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    @Override
    public String toString() {
        return effect.comp_349().name() + " " + duration;
    }
}
