package net.minecraft;

/** Stand-in for Minecraft's screen: only its title. */
public record Screen(String title) {
}
