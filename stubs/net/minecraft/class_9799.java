package net.minecraft;

import java.io.*;
import java.nio.*;

/** Stand-in for Minecraft's byte buffer builder. */
public class class_9799 {
    private final ByteArrayOutputStream bytes;

    public class_9799(int capacity) { bytes = new ByteArrayOutputStream(capacity); }

    /**
     * Floats are stored big-endian in a heap array, not in native order in off-heap memory as in
     * Minecraft.
     */
    void putFloat(float value) { bytes.writeBytes(ByteBuffer.allocate(4).putFloat(value).array()); }

    ByteBuffer take() {
        ByteBuffer written = ByteBuffer.wrap(bytes.toByteArray());
        bytes.reset();
        return written;
    }
}
