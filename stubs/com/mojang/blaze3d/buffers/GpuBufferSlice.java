package com.mojang.blaze3d.buffers;

/** Stand-in for blaze3d's buffer slice. */
public record GpuBufferSlice(GpuBuffer buffer, long offset, long length) {
}
