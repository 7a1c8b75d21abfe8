package net.minecraft;

import java.util.function.*;

import org.joml.*;

/** Stand-in for Minecraft's layering transform. */
public record class_12245(Consumer<Matrix4fStack> modifier) {
    public Consumer<Matrix4fStack> method_75918() { return modifier; }
}
