/*
 * Two shared pipelines for immediate drawing that are identical except for their id and the final
 * flag, which is the pipeline's depthTest value.
 */
package xaero.lib.client.graphics;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.class_290;

public class XaeroRenderType {
    // Position and texture quads, with and without a depth test.
    public static final RenderPipeline RP_POSITION_TEX_NO_ALPHA = new RenderPipeline("xaero_lib:position_tex_no_alpha", class_290.field_1585, VertexFormat.class_5596.field_27382, true);
    public static final RenderPipeline RP_POSITION_TEX_NO_ALPHA_NO_DEPTH = new RenderPipeline("xaero_lib:position_tex_no_alpha_no_depth", class_290.field_1585, VertexFormat.class_5596.field_27382, false);
}
