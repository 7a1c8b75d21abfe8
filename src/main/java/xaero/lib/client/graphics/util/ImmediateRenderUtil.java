/*
 * Draws a finished mesh at once. Its vertex bytes are copied into a slice of one shared, growing
 * GPU buffer. A render pass on the target then gets the pipeline, each sampler, and the model-view
 * and texture matrices, and draws the mesh's vertex count. Slices pile up in the buffer until
 * clearBuffer, which the client render-start hook calls each frame.
 */
package xaero.lib.client.graphics.util;

import com.mojang.blaze3d.buffers.GpuBuffer;
import com.mojang.blaze3d.buffers.GpuBufferSlice;
import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.systems.CommandEncoder;
import com.mojang.blaze3d.systems.RenderPass;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Map;

import net.minecraft.class_12247;
import net.minecraft.class_12250;
import net.minecraft.class_310;
import net.minecraft.class_9801;

import org.joml.Matrix4f;

import xaero.lib.client.graphics.DynamicImmediateGpuBuffer;

public class ImmediateRenderUtil {
    // The vertices of immediate draws; the render-start hook clears it once a frame.
    private static final DynamicImmediateGpuBuffer VERTEX_BUFFER = new DynamicImmediateGpuBuffer(262144, GpuBuffer.USAGE_VERTEX);

    public static void clearBuffer() { VERTEX_BUFFER.clear(); }

    /**
     * Draws onto the game's main target, with the one texture under Sampler0 and no texture
     * transform.
     */
    public static void drawImmediateMeshData(class_9801 meshData, RenderPipeline pipeline, class_12247.class_12337 texture) {
        drawImmediateMeshData(meshData, pipeline, class_310.getInstance().getMainRenderTarget(), Map.of("Sampler0", texture), null);
    }

    public static void drawImmediateMeshData(class_9801 meshData, RenderPipeline pipeline, RenderTarget renderTarget, Map<String, class_12247.class_12337> textures, class_12250 textureTransform) {
        // The mesh data is closed when the draw finishes or throws, so callers must not use it
        // afterwards.
        try (meshData) {
            // The slice is sized by the bytes left in the mesh's vertex buffer, which
            // writeToBuffer then copies.
            GpuBufferSlice slice = VERTEX_BUFFER.allocateSlice(meshData.vertexBuffer().remaining());
            CommandEncoder encoder = RenderSystem.getDevice().createCommandEncoder();
            encoder.writeToBuffer(slice, meshData.vertexBuffer());
            try (RenderPass renderPass = encoder.createRenderPass(renderTarget)) {
                renderPass.setPipeline(pipeline);
                textures.forEach((sampler, texture) -> renderPass.bindSampler(sampler, texture.textureView(), texture.sampler()));
                renderPass.setUniform("ModelViewMat", RenderSystem.getModelViewStack());
                // A null transform gives an identity texture matrix.
                renderPass.setUniform("TextureMat", textureTransform == null ? new Matrix4f() : textureTransform.matrix());
                renderPass.setVertexBuffer(slice);
                renderPass.draw(meshData.vertexCount());
            }
        }
    }
}
