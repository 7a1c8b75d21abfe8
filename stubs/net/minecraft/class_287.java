package net.minecraft;

import com.mojang.blaze3d.vertex.*;

import java.nio.*;

import org.joml.*;

/** Stand-in for Minecraft's buffer builder. */
public class class_287 implements class_4588 {
    private final class_9799 buffer;
    private final VertexFormat format;

    public class_287(class_9799 buffer, VertexFormat.class_5596 mode, VertexFormat format) {
        this.buffer = buffer;
        this.format = format;
    }

    /**
     * The mode passed to the constructor is ignored, and elements are written as raw floats
     * without being checked against the format.
     */
    public class_4588 method_22918(Matrix4f pose, float x, float y, float z) {
        Vector3f position = pose.transformPosition(x, y, z, new Vector3f());
        return put(position.x).put(position.y).put(position.z);
    }

    public class_287 method_22913(float u, float v) { return put(u).put(v); }

    private class_287 put(float value) {
        buffer.putFloat(value);
        return this;
    }

    public class_9801 method_60794() {
        ByteBuffer vertices = buffer.take();
        return vertices.capacity() == 0 ? null : new class_9801(vertices, format);
    }
}
