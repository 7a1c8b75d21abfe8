package net.minecraft;

/** Stand-in for Minecraft's text component: plain text. */
public record class_2561(String text) {
}
