package com.mojang.blaze3d;

import java.util.*;

import org.joml.*;

/** Stand-in for blaze3d's projection type; it sorts back to front. */
public enum ProjectionType {
    PERSPECTIVE;

    public Comparator<Vector3f> method_65045() { return Comparator.comparingDouble(centre -> -centre.lengthSquared()); }
}
