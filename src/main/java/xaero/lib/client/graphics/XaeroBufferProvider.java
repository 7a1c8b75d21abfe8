/*
 * Collects vertices for each class_1921 render type into class_287 builders and draws them later
 * through ImmediateRenderUtil. getBuffer reuses a pending builder when method_43332 is true.
 * Otherwise it first draws the pending builder, then starts a new one over a byte buffer created
 * once per type and kept. endBatch() draws every pending builder in three passes, then clears the
 * builders: first unregistered types with method_60894 false, then unregistered types with it
 * true, then fixedOrder types in the order they were added. Each draw applies its setup's layering
 * transform to the model-view stack for that draw only.
 */
package xaero.lib.client.graphics;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.class_12245;
import net.minecraft.class_12247;
import net.minecraft.class_1921;
import net.minecraft.class_287;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_9799;
import net.minecraft.class_9801;

import org.joml.Matrix4fStack;
import org.jspecify.annotations.NonNull;

import xaero.lib.client.graphics.util.ImmediateRenderUtil;

public class XaeroBufferProvider implements class_4597 {

    /**
     * One byte buffer per render type, kept across batches. render() also passes it to
     * method_60819 for types where method_60894 is true.
     */
    private final Map<class_1921, class_9799> byteBufferBuilders;
    /**
     * Holds builders whose vertices have not been drawn yet. An entry lives from getBuffer until
     * an endBatch call draws it.
     */
    private final Map<class_1921, class_287> usedBufferBuilders;
    /**
     * These types are drawn last by endBatch(), in insertion order. addToFixedOrder throws on a
     * duplicate, so each type appears once.
     */
    private final LinkedHashSet<class_1921> fixedOrder;

    private XaeroBufferProvider(@NonNull Map<class_1921, class_9799> byteBufferBuilders,
                          @NonNull Map<class_1921, class_287> usedBufferBuilders,
                          @NonNull LinkedHashSet<class_1921> fixedOrder) {
        this.byteBufferBuilders = byteBufferBuilders;
        this.usedBufferBuilders = usedBufferBuilders;
        this.fixedOrder = fixedOrder;
    }

    public void addToFixedOrder(class_1921 renderType) {
        if (this.fixedOrder.contains(renderType))
            throw new IllegalArgumentException("The provided render type is already in the fixed order!");
        this.fixedOrder.add(renderType);
    }

    public @NonNull class_287 getBuffer(@NonNull class_1921 renderType) {
        class_287 existingBuilder = this.usedBufferBuilders.get(renderType);
        if (existingBuilder != null) {
            if (renderType.method_43332())
                return existingBuilder;

            // The old builder is drawn now, so its vertices are used before a new builder starts
            // on the same byte buffer below.
            this.endBatch(renderType);
        }

        class_9799 byteBufferBuilder = this.byteBufferBuilders.get(renderType);
        if (byteBufferBuilder == null)
            this.byteBufferBuilders.put(renderType, byteBufferBuilder = new class_9799(renderType.method_22722()));

        class_287 createdBuilder = new class_287(byteBufferBuilder, renderType.method_23033(), renderType.method_23031());
        this.usedBufferBuilders.put(renderType, createdBuilder);
        return createdBuilder;
    }

    public void endBatch(@NonNull class_1921 renderType) {
        // The builder is removed before drawing, so a second call for the same type finds nothing
        // and returns.
        class_287 builder = this.usedBufferBuilders.remove(renderType);
        if (builder == null)
            return;

        this.render(renderType, builder);
    }

    public void endBatch() {
        // This is a live view of the map. The loops only read it, and the map is cleared only
        // after all three passes.
        Set<Map.Entry<class_1921, class_287>> entrySet = this.usedBufferBuilders.entrySet();

        for (Map.Entry<class_1921, class_287> entry : entrySet) {
            class_1921 renderType = entry.getKey();
            if (this.fixedOrder.contains(renderType))
                continue;
            if (renderType.method_60894())
                continue;

            class_287 builder = entry.getValue();
            this.render(renderType, builder);
        }

        for (Map.Entry<class_1921, class_287> entry : entrySet) {
            class_1921 renderType = entry.getKey();
            if (this.fixedOrder.contains(renderType))
                continue;
            if (!renderType.method_60894())
                continue;

            class_287 builder = entry.getValue();
            this.render(renderType, builder);
        }

        // Builders are looked up by get here instead of through the entry set. This makes
        // fixed-order types draw in registration order, whatever the HashMap's iteration order is.
        for (class_1921 renderType : this.fixedOrder) {
            class_287 builder = this.usedBufferBuilders.get(renderType);
            if (builder == null)
                continue;
            this.render(renderType, builder);
        }

        this.usedBufferBuilders.clear();
    }

    private void render(@NonNull class_1921 renderType, @NonNull class_287 builder) {
        class_9801 meshData = builder.method_60794();
        // When method_60794 yields no mesh, nothing is drawn and the layering transform is not
        // touched.
        if (meshData == null)
            return;

        // For method_60894 types, method_60819 runs on the mesh with this type's byte buffer and a
        // value taken from the current projection type, before the draw.
        if (renderType.method_60894())
            meshData.method_60819(this.byteBufferBuilders.get(renderType), RenderSystem.getProjectionType().method_65045());

        class_12247 renderSetup = ((IRenderType) renderType).xaero_lib_getSetup();
        IRenderSetup iRenderSetup = (IRenderSetup) renderSetup;
        class_12245 layeringTransform = iRenderSetup.xaero_lib_getLayeringTransform();

        Consumer<Matrix4fStack> layeringModifier = layeringTransform.method_75918();
        Matrix4fStack modelViewStack = RenderSystem.getModelViewStack();
        // The push happens only when a modifier exists, and the finally block pops under the same
        // condition. This keeps the stack balanced even if drawing throws.
        if (layeringModifier != null) {
            modelViewStack.pushMatrix();
            layeringModifier.accept(modelViewStack);
        }

        try {
            ImmediateRenderUtil.drawImmediateMeshData(
                    meshData,
                    renderType.method_73243(),
                    iRenderSetup.xaero_lib_getOutputTarget().method_75921(),
                    renderSetup.method_75926(),
                    iRenderSetup.xaero_lib_getTextureTransform()
            );
        } finally {
            if (layeringModifier != null)
                modelViewStack.popMatrix();
        }
    }

    @Override
    public @NonNull class_4588 method_73477(@NonNull class_1921 renderType) {
        // Implements class_4597 by delegating to getBuffer, so both entry points share one
        // batching path.
        return this.getBuffer(renderType);
    }

    /**
     * build() always returns a provider with empty maps and an empty fixed order. setDefault
     * returns the builder without changing anything.
     */
    public static final class Builder {
        private Builder() {}

        public Builder setDefault() {
            return this;
        }

        public XaeroBufferProvider build() {
            return new XaeroBufferProvider(new HashMap<>(), new HashMap<>(), new LinkedHashSet<>());
        }

        public static Builder begin() {
            return new Builder().setDefault();
        }
    }
}
