package net.minecraft;

import com.mojang.blaze3d.vertex.*;

/** Stand-in for Minecraft's tesselator: begins builders. */
public class class_289 {
    private static final class_289 instance = new class_289();

    public static class_289 method_1348() { return instance; }
    /**
     * Each builder gets a fresh 256-byte buffer, where Minecraft's tesselator reuses one shared
     * buffer.
     */
    public class_287 method_60827(VertexFormat.class_5596 mode, VertexFormat format) { return new class_287(new class_9799(256), mode, format); }
}
