package net.minecraft;

import com.mojang.blaze3d.vertex.*;

import java.nio.*;
import java.util.*;
import java.util.stream.*;

import org.joml.*;

/** Stand-in for Minecraft's mesh data. */
public class class_9801 implements AutoCloseable {
    private ByteBuffer vertices;
    private final VertexFormat format;

    class_9801(ByteBuffer vertices, VertexFormat format) {
        this.vertices = vertices;
        this.format = format;
    }

    public ByteBuffer vertexBuffer() { return vertices; }
    public int vertexCount() { return vertices.capacity() / format.vertexSize(); }

    /**
     * The buffer argument is ignored: the quads' own vertices are reordered by the sum of their
     * corner positions, where Minecraft writes a sorted index buffer instead.
     */
    public void method_60819(class_9799 buffer, Comparator<Vector3f> sorting) {
        int quadSize = format.vertexSize() * 4;
        Vector3f[] centres = new Vector3f[vertexCount() / 4];
        for (int i = 0, at = 0; i < vertexCount(); i++, at += format.vertexSize())
            centres[i / 4] = new Vector3f(vertices.getFloat(at), vertices.getFloat(at + 4), vertices.getFloat(at + 8)).add(i % 4 == 0 ? new Vector3f() : centres[i / 4]);
        ByteBuffer sorted = ByteBuffer.allocate(vertices.capacity());
        IntStream.range(0, centres.length).boxed().sorted(Comparator.comparing(quad -> centres[quad], sorting))
                .forEach(quad -> sorted.put(vertices.slice(quad * quadSize, quadSize)));
        vertices = sorted.flip();
    }

    public void close() {}
}
