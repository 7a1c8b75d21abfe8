package net.minecraft;

import com.mojang.blaze3d.pipeline.*;
import com.mojang.blaze3d.vertex.*;

/** Stand-in for Minecraft's render type. */
public class class_1921 {
    private final int bufferSize;
    private final boolean reuse, sortOnUpload;
    private final RenderPipeline pipeline;
    private class_12247 field_64013;

    public class_1921(int bufferSize, boolean reuse, boolean sortOnUpload, RenderPipeline pipeline, class_12247 setup) {
        this.bufferSize = bufferSize;
        this.reuse = reuse;
        this.sortOnUpload = sortOnUpload;
        this.pipeline = pipeline;
        this.field_64013 = setup;
    }

    public boolean method_43332() { return reuse; }
    public int method_22722() { return bufferSize; }
    public VertexFormat.class_5596 method_23033() { return pipeline.mode(); }
    public VertexFormat method_23031() { return pipeline.format(); }
    public boolean method_60894() { return sortOnUpload; }
    public RenderPipeline method_73243() { return pipeline; }
}
