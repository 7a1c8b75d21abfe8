package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.buffers.*;
import com.mojang.blaze3d.pipeline.*;

import java.nio.*;

/** Stand-in for blaze3d's command encoder. */
public record CommandEncoder(GpuDevice device) {
    public void writeToBuffer(GpuBufferSlice slice, ByteBuffer data) {
        slice.buffer().data.put((int) slice.offset(), data, data.position(), data.remaining());
    }

    /**
     * Ignores target, which blaze3d's pass draws into.
     */
    public RenderPass createRenderPass(RenderTarget target) { return new RenderPass(device); }
}
