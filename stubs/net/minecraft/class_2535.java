package net.minecraft;

/** Stand-in for Minecraft's network connection. */
public class class_2535 {
}
