package net.minecraft;

import org.joml.*;

/** Stand-in for Minecraft's vertex consumer. */
public interface class_4588 {
    class_4588 method_22918(Matrix4f pose, float x, float y, float z);

    class_4588 method_22913(float u, float v);
}
