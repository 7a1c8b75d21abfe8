package com.mojang.blaze3d.buffers;

import java.nio.*;

/** Stand-in for blaze3d's GPU buffer: its bytes in memory. */
public class GpuBuffer {
    public static final int USAGE_COPY_DST = 8;
    public static final int USAGE_VERTEX = 32;
    public final ByteBuffer data;
    private boolean closed;

    public GpuBuffer(long size) { data = ByteBuffer.allocate((int) size); }
    public long size() { return data.capacity(); }
    public GpuBufferSlice slice(long offset, long length) { return new GpuBufferSlice(this, offset, length); }
    public boolean isClosed() { return closed; }
    /**
     * Only sets a flag; blaze3d's close frees GPU storage.
     */
    public void close() { closed = true; }
}
