package net.minecraft;

import java.nio.*;

/** Stand-in for Minecraft's byte buffer builder: a growing buffer that builders write into. */
public class class_9799 {
    private ByteBuffer buffer;

    public class_9799(int capacity) { buffer = ByteBuffer.allocate(capacity).order(ByteOrder.LITTLE_ENDIAN); }

    void putFloat(float value) {
        if (buffer.remaining() < 4)
            buffer = ByteBuffer.allocate(buffer.capacity() * 2 + 4).order(ByteOrder.LITTLE_ENDIAN).put(buffer.flip());
        buffer.putFloat(value);
    }

    /** Hands out what was written since the last call. */
    ByteBuffer take() {
        ByteBuffer written = ByteBuffer.allocate(buffer.position()).order(ByteOrder.LITTLE_ENDIAN).put(buffer.flip()).flip();
        buffer.clear();
        return written;
    }
}
