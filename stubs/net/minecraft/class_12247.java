package net.minecraft;

import com.mojang.blaze3d.textures.*;

import java.util.*;
import java.util.function.*;

/** Stand-in for Minecraft's render setup. */
public class class_12247 {
    private Map<String, class_12338> field_63987 = new HashMap<>();
    private class_12250 field_63988;
    private class_12246 field_63989;
    private boolean field_63992;
    private class_12245 field_63996;

    public class_12247(class_12250 textureTransform, class_12246 outputTarget, boolean useOverlay, class_12245 layeringTransform) {
        this.field_63988 = textureTransform;
        this.field_63989 = outputTarget;
        this.field_63992 = useOverlay;
        this.field_63996 = layeringTransform;
    }

    public class_12247 withTexture(String samplerName, class_2960 location, Supplier<class_12137> sampler) {
        field_63987.put(samplerName, new class_12338(location, sampler));
        return this;
    }

    public Map<String, class_12337> method_75926() {
        Map<String, class_12337> textures = new HashMap<>();
        // Each texture view here is only named after the location string, where Minecraft looks
        // the texture up by its location.
        field_63987.forEach((name, binding) -> textures.put(name, new class_12337(new GpuTextureView(binding.comp_5228().toString()), binding.comp_5229().get())));
        return textures;
    }

    public record class_12337(GpuTextureView textureView, class_12137 sampler) {}

    private record class_12338(class_2960 comp_5228, Supplier<class_12137> comp_5229) {}
}
