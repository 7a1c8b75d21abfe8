/*
 * Targets the nested class by its string name and exposes its class_2960 value and sampler
 * Supplier through ITextureBinding.
 */
package xaero.lib.mixin;

import java.util.function.Supplier;

import net.minecraft.class_12137;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import xaero.lib.client.graphics.ITextureBinding;

@Mixin(targets = {"net/minecraft/class_12247$class_12338"})
public class MixinTextureBinding implements ITextureBinding {

    @Shadow
    private class_2960 comp_5228;

    @Shadow
    private Supplier<class_12137> comp_5229;


    @Override
    public class_2960 xaero_lib_getLocation(){
        return comp_5228;
    }

    // The supplier is returned without being invoked, so callers must call get themselves.
    @Override
    public Supplier<class_12137> xaero_lib_getSampler(){
        return comp_5229;
    }
}
