package com.mojang.blaze3d.pipeline;

/** Stand-in for blaze3d's render target. */
public record RenderTarget(String name) {
}
