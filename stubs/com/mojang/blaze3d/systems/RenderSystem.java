package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.*;

import org.joml.*;

/** Stand-in for blaze3d's render state. */
public class RenderSystem {
    private static final GpuDevice device = new GpuDevice();
    private static final Matrix4fStack modelViewStack = new Matrix4fStack(16);

    public static GpuDevice getDevice() { return device; }
    /**
     * Fixed here; blaze3d returns the current projection's type.
     */
    public static ProjectionType getProjectionType() { return ProjectionType.PERSPECTIVE; }
    public static Matrix4fStack getModelViewStack() { return modelViewStack; }
}
