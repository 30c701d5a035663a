// Stand-in for Minecraft's RegistryEntry (the Direct form: it holds its value).
package net.minecraft;

public record class_6880<T>(T comp_349) {
}
