// Stand-in for Minecraft's Fluid.
package net.minecraft;

public final class class_3611 {
}
