package net.minecraft;

import org.joml.*;

/** Stand-in for Minecraft's texture transform: a texture matrix. */
public record class_12250(Matrix4f matrix) {
}
