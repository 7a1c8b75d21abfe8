package net.minecraft;

/** Stand-in for Minecraft's frame delta tracker. */
public class class_9779 {
}
