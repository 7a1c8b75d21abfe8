package net.minecraft;

import org.joml.*;

/** Stand-in for Minecraft's texture transform. */
public record class_12250(Matrix4f matrix) {
}
