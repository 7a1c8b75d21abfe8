/*
 * Pairs a class_2960 texture location with a supplied class_12137 sampler.
 */
package xaero.lib.client.graphics;

import java.util.function.Supplier;

import net.minecraft.class_12137;
import net.minecraft.class_2960;

public interface ITextureBinding {
    class_2960 xaero_lib_getLocation();
    Supplier<class_12137> xaero_lib_getSampler();
}
