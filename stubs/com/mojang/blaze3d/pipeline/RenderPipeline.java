package com.mojang.blaze3d.pipeline;

import com.mojang.blaze3d.vertex.*;

/** Stand-in for blaze3d's render pipeline. */
public record RenderPipeline(String location, VertexFormat format, VertexFormat.class_5596 mode, boolean depthTest) {
}
