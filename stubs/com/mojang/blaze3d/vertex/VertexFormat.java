package com.mojang.blaze3d.vertex;

/** Stand-in for blaze3d's vertex format. */
public record VertexFormat(int vertexSize) {
    public enum class_5596 { field_27382 }
}
