package net.minecraft;

/** Stand-in for Minecraft's buffer source. */
public interface class_4597 {
    class_4588 method_73477(class_1921 renderType);
}
