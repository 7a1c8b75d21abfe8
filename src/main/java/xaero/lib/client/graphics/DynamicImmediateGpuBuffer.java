/*
 * Hands out consecutive slices of one GPU buffer by advancing a position. When a request does not
 * fit, the buffer is replaced with a larger one. Replaced buffers are kept in a list and closed
 * only in clear(), which also rewinds the position. This keeps slices cut from an old buffer
 * backed until the caller clears.
 */
package xaero.lib.client.graphics;

import com.mojang.blaze3d.buffers.GpuBuffer;
import com.mojang.blaze3d.buffers.GpuBufferSlice;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;

import xaero.lib.XaeroLib;

public class DynamicImmediateGpuBuffer {
    
    private GpuBuffer buffer;
    private final List<GpuBuffer> buffersToDelete;
    private long position;
    private final int usageFlags;

    public DynamicImmediateGpuBuffer(int initialSize, int usageFlags) {
        this.usageFlags = usageFlags;
        this.buffersToDelete = new ArrayList<>();
        ensureBufferSize(initialSize);
    }
    
    private void ensureBufferSize(long requiredSize) {
        if (this.buffer != null && this.buffer.size() >= requiredSize)
            return;
        // Growth at least doubles the size. Example: a 1024-byte buffer at position 900 gets a
        // 200-byte request, so 1100 bytes are needed and the new buffer is max(1100, 2048) = 2048
        // bytes.
        long newSize = buffer == null ? requiredSize : Math.max(requiredSize, this.buffer.size() * 2L);
        // USAGE_COPY_DST is always added to the caller's flags, so the buffer can be the target of
        // copies.
        GpuBuffer resizedBuffer = RenderSystem.getDevice().createBuffer(null, this.usageFlags | GpuBuffer.USAGE_COPY_DST, newSize);
        if (this.buffer != null) {
            this.buffersToDelete.add(this.buffer);
            XaeroLib.LOGGER.info("Resized a dynamic immediate buffer to {}!", newSize);
        }
        this.buffer = resizedBuffer;
        // The position resets because the new buffer starts empty. The slice that triggered growth
        // lands at offset 0, while earlier slices still point into the old buffer.
        this.position = 0;
    }
    
    public GpuBufferSlice allocateSlice(long size) {
        this.ensureBufferSize(this.position + size);
        GpuBufferSlice slice = this.buffer.slice(this.position, size);
        this.position += size;
        return slice;
    }
    
    public void clear() {
        this.position = 0;
        for (GpuBuffer gpuBuffer : this.buffersToDelete)
            gpuBuffer.close();
        this.buffersToDelete.clear();
    }
    
    /**
     * The returned buffer changes whenever allocateSlice grows it, so a reference taken before a
     * resize may point to a buffer waiting to be closed.
     */
    public GpuBuffer getGpuBuffer() {
        return this.buffer;
    }
}
