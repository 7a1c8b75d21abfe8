package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.buffers.*;
import com.mojang.blaze3d.pipeline.*;
import com.mojang.blaze3d.textures.*;

import java.nio.*;
import java.util.*;

import net.minecraft.*;

import org.joml.*;

/** Stand-in for blaze3d's render pass: keeps what its draw was given. */
public class RenderPass implements AutoCloseable {
    private final GpuDevice device;
    public RenderPipeline pipeline;
    public final Map<String, GpuTextureView> textures = new HashMap<>();
    public final Map<String, Matrix4f> uniforms = new HashMap<>();
    private GpuBufferSlice vertexBuffer;
    public ByteBuffer vertices;
    public int vertexCount;

    RenderPass(GpuDevice device) {
        this.device = device;
    }

    public void setPipeline(RenderPipeline pipeline) { this.pipeline = pipeline; }
    /**
     * The sampler argument is ignored; blaze3d binds it with the texture.
     */
    public void bindSampler(String name, GpuTextureView texture, class_12137 sampler) { textures.put(name, texture); }
    public void setUniform(String name, Matrix4f value) { uniforms.put(name, new Matrix4f(value)); }
    public void setVertexBuffer(GpuBufferSlice slice) { this.vertexBuffer = slice; }

    public void draw(int vertexCount) {
        this.vertexCount = vertexCount;
        int length = (int) vertexBuffer.length();
        vertices = ByteBuffer.allocate(length).put(0, vertexBuffer.buffer().data, (int) vertexBuffer.offset(), length);
        device.draws.add(this);
    }

    /**
     * Empty here; blaze3d's close ends the pass.
     */
    public void close() {}
}
