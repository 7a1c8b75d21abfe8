package com.mojang.blaze3d.textures;

/** Stand-in for blaze3d's GPU texture view. */
public record GpuTextureView(String label) {
}
