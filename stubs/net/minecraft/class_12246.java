package net.minecraft;

import com.mojang.blaze3d.pipeline.*;

/** Stand-in for Minecraft's output target. */
public record class_12246(RenderTarget target) {
    public RenderTarget method_75921() { return target; }
}
