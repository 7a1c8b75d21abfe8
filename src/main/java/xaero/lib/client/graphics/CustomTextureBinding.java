/*
 * Holds a fixed class_2960 location and a class_12137 sampler supplier, and returns both unchanged
 * through the ITextureBinding getters. The supplier is stored but never called here, so the
 * sampler is produced only when a caller invokes get().
 */
package xaero.lib.client.graphics;

import java.util.function.Supplier;

import net.minecraft.class_12137;
import net.minecraft.class_2960;

public class CustomTextureBinding implements ITextureBinding {
    private final class_2960 location;
    private final Supplier<class_12137> sampler;

    public CustomTextureBinding(class_2960 location, Supplier<class_12137> sampler) {
        this.location = location;
        this.sampler = sampler;
    }

    @Override
    public class_2960 xaero_lib_getLocation() {
        return location;
    }

    @Override
    public Supplier<class_12137> xaero_lib_getSampler() {
        return sampler;
    }
}
