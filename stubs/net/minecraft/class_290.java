package net.minecraft;

import com.mojang.blaze3d.vertex.*;

/** Stand-in for Minecraft's vertex formats. */
public class class_290 {
    public static final VertexFormat field_1585 = new VertexFormat(20);
}
