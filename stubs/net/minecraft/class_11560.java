package net.minecraft;

/** Stand-in for Minecraft's player profile: a name. */
public record class_11560(String name) {
}
