package net.minecraft;

/** Stand-in for Minecraft's login cookie. */
public class class_8792 {
}
