package net.minecraft;

import org.joml.*;

/** Stand-in for Minecraft's pose stack: one pose. */
public class class_4587 {
    private final Pose pose = new Pose(new Matrix4f());

    public Pose method_23760() { return pose; }

    public record Pose(Matrix4f matrix) {
        public Matrix4f method_23761() { return matrix; }
    }
}
