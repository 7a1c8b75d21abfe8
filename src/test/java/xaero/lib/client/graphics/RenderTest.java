package xaero.lib.client.graphics;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.buffers.*;
import com.mojang.blaze3d.pipeline.*;
import com.mojang.blaze3d.systems.*;
import com.mojang.blaze3d.textures.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.*;

import org.joml.*;
import org.junit.jupiter.api.*;

import xaero.lib.client.gui.util.graphics.*;

class RenderTest {
    static final List<RenderPass> draws = RenderSystem.getDevice().draws;

    static class_1921 type(String name, boolean reuse, boolean sort, Consumer<Matrix4fStack> layering) {
        return new class_1921(64, reuse, sort, new RenderPipeline(name, class_290.field_1585, null, true), new class_12247(null, new class_12246(null), false, new class_12245(layering)));
    }

    static void quad(class_4588 consumer, float z) {
        for (int i = 0; i < 4; i++)
            consumer.method_22918(new Matrix4f(), i, 0, z).method_22913(0, 0);
    }

    static float[] floats(int draw, int from) {
        float[] values = new float[5];
        draws.get(draw).vertices.position(from * 4).asFloatBuffer().get(values);
        return values;
    }

    @BeforeEach
    void clearDraws() {
        draws.clear();
    }

    @Test
    void bufferProviderBatchesPerTypeAndDrawsInItsOrder() {
        XaeroBufferProvider provider = XaeroBufferProvider.Builder.begin().build();
        class_1921 flushed = type("flushed", false, false, null), fixedA = type("fixedA", true, false, null);
        class_1921 fixedB = type("fixedB", true, false, stack -> stack.translate(0, 0, 5)), sorted = type("sorted", true, true, null);
        assertSame(provider.getBuffer(fixedA), provider.method_73477(fixedA));
        quad(provider.getBuffer(flushed), 0);
        provider.getBuffer(flushed);
        provider.addToFixedOrder(fixedB);
        provider.addToFixedOrder(fixedA);
        assertThrows(IllegalArgumentException.class, () -> provider.addToFixedOrder(fixedA));
        List<class_1921> types = List.of(fixedA, sorted, fixedB, type("plain", true, false, null), sorted);
        for (int i = 0; i < types.size(); i++)
            quad(provider.getBuffer(types.get(i)), i);
        provider.endBatch();
        assertEquals(List.of("flushed", "plain", "sorted", "fixedB", "fixedA"), draws.stream().map(pass -> pass.pipeline.location()).toList());
        // Sorted on upload, the farther quad first; the layering transform in force during the draw only.
        assertEquals(4, floats(2, 0)[2]);
        assertEquals(5, draws.get(3).uniforms.get("ModelViewMat").m32());
        assertEquals(new Matrix4f(), RenderSystem.getModelViewStack());
    }

    @Test
    void blitMapsTexelsOverTheSheetThroughThePose() {
        class_4587 pose = new class_4587();
        pose.method_23760().method_23761().translate(10, 20, 0);
        class_12247.class_12337 texture = new class_12247.class_12337(new GpuTextureView("gui"), null);
        GuiGraphicsUtils.blit(texture, pose, 1, 2, 16, 32, 32, 64, true);
        GuiGraphicsUtils.blit(texture, pose, 0, 0, 3, 4, 8, 8, 8, 16, 32, false);
        assertEquals(List.of(XaeroRenderType.RP_POSITION_TEX_NO_ALPHA, XaeroRenderType.RP_POSITION_TEX_NO_ALPHA_NO_DEPTH), draws.stream().map(pass -> pass.pipeline).toList());
        assertSame(texture.textureView(), draws.get(1).textures.get("Sampler0"));
        // The third corner is (x1, y1, z) with (u1, v1).
        assertArrayEquals(new float[] {43, 86, 0, 48 / 256f, 96 / 256f}, floats(0, 10));
        assertArrayEquals(new float[] {18, 28, 3, 0.75f, 0.5f}, floats(1, 10));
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
