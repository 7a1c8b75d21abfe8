package net.minecraft;

/** Stand-in for Minecraft's GPU sampler. */
public class class_12137 {
}
