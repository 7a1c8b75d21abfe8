package xaero.lib.client.graphics;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.buffers.GpuBuffer;
import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.systems.RenderPass;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.textures.GpuTextureView;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.*;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

import xaero.lib.client.gui.util.graphics.GuiGraphicsUtils;

class RenderTest {
    static final List<RenderPass> draws = RenderSystem.getDevice().draws;

    static class_1921 type(String name, boolean reuse, boolean sort, class_12245 layering) {
        class_12247 setup = new class_12247(null, new class_12246(new RenderTarget(name)), false, layering);
        return new class_1921(64, reuse, sort, new RenderPipeline(name, class_290.field_1585, null, true), setup);
    }

    static void quad(class_4588 consumer, float z) {
        for (int i = 0; i < 4; i++)
            consumer.method_22918(new Matrix4f(), i, 0, z).method_22913(0, 0);
    }

    static float vertexFloat(int draw, int index) {
        return draws.get(draw).vertices.getFloat(index * 4);
    }

    @Test
    void bufferProviderBatchesPerTypeAndDrawsInItsOrder() {
        XaeroBufferProvider provider = XaeroBufferProvider.Builder.begin().build();
        class_12245 none = new class_12245(null);
        class_1921 flushed = type("flushed", false, false, none), fixedA = type("fixedA", true, false, none);
        class_1921 fixedB = type("fixedB", true, false, new class_12245(stack -> stack.translate(0, 0, 5)));
        class_1921 sorted = type("sorted", true, true, none);
        assertSame(provider.getBuffer(fixedA), provider.method_73477(fixedA));
        quad(provider.getBuffer(flushed), 0);
        draws.clear();
        provider.getBuffer(flushed);
        assertEquals("flushed", draws.get(0).pipeline.location());
        provider.addToFixedOrder(fixedB);
        provider.addToFixedOrder(fixedA);
        assertThrows(IllegalArgumentException.class, () -> provider.addToFixedOrder(fixedA));
        for (class_1921 type : List.of(fixedA, sorted, fixedB, type("plain", true, false, none)))
            quad(provider.getBuffer(type), 1);
        quad(provider.getBuffer(sorted), 9);
        draws.clear();
        provider.endBatch();
        assertEquals(List.of("plain", "sorted", "fixedB", "fixedA"), draws.stream().map(pass -> pass.pipeline.location()).toList());
        // Sorted on upload: the farther quad comes first.
        assertEquals(9, vertexFloat(1, 2));
        // The layering transform is in force during the draw only.
        assertEquals(5, draws.get(2).uniforms.get("ModelViewMat").m32());
        assertEquals(new Matrix4f(), RenderSystem.getModelViewStack());
    }

    @Test
    void blitMapsTexelsOverTheSheetThroughThePose() {
        class_4587 pose = new class_4587();
        pose.method_23760().method_23761().translate(10, 20, 0);
        class_12247.class_12337 texture = new class_12247.class_12337(new GpuTextureView("gui"), null);
        draws.clear();
        GuiGraphicsUtils.blit(texture, pose, 1, 2, 16, 32, 32, 64, true);
        GuiGraphicsUtils.blit(texture, pose, 0, 0, 3, 4, 8, 8, 8, 16, 32, false);
        assertEquals(List.of(XaeroRenderType.RP_POSITION_TEX_NO_ALPHA, XaeroRenderType.RP_POSITION_TEX_NO_ALPHA_NO_DEPTH), draws.stream().map(pass -> pass.pipeline).toList());
        assertSame(texture.textureView(), draws.get(0).textures.get("Sampler0"));
        // The third corner is (x1, y1, z) with (u1, v1).
        for (int i = 0; i < 5; i++) {
            assertEquals(new float[] {43, 86, 0, 48 / 256f, 96 / 256f}[i], vertexFloat(0, 10 + i));
            assertEquals(new float[] {18, 28, 3, 0.75f, 0.5f}[i], vertexFloat(1, 10 + i));
        }
    }

    @Test
    void dynamicBufferSlicesGrowsAndClosesRetiredBuffersAtClear() {
        DynamicImmediateGpuBuffer buffer = new DynamicImmediateGpuBuffer(1024, 0);
        buffer.allocateSlice(600);
        assertEquals(600, buffer.allocateSlice(300).offset());
        GpuBuffer first = buffer.getGpuBuffer();
        assertEquals(0, buffer.allocateSlice(600).offset());
        assertEquals(2048, buffer.getGpuBuffer().size());
        buffer.allocateSlice(5000);
        assertEquals(5600, buffer.getGpuBuffer().size());
        assertFalse(first.isClosed());
        buffer.clear();
        assertTrue(first.isClosed());
        assertEquals(0, buffer.allocateSlice(8).offset());
    }

    @Test
    void textureBindingsGiveLocationAndSampler() {
        class_2960 location = new class_2960("test", "texture");
        Supplier<class_12137> sampler = () -> fail("the supplier is not called");
        class_12247 setup = new class_12247(null, null, false, null).withTexture("Sampler0", location, sampler);
        for (Object binding : List.of(((IRenderSetup) setup).xaero_lib_getTextures().get("Sampler0"), new CustomTextureBinding(location, sampler)))
            assertEquals(List.of(location, sampler), List.of(((ITextureBinding) binding).xaero_lib_getLocation(), ((ITextureBinding) binding).xaero_lib_getSampler()));
    }
}
