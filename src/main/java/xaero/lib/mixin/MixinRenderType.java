/*
 * Exposes the private class_12247 field of class_1921 through IRenderType, so callers can cast an
 * instance and read it.
 */
package xaero.lib.mixin;

import net.minecraft.class_12247;
import net.minecraft.class_1921;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import xaero.lib.client.graphics.IRenderType;

@Mixin(class_1921.class)
public class MixinRenderType implements IRenderType {

    @Shadow
    private class_12247 field_64013;

    @Override
    public class_12247 xaero_lib_getSetup(){
        return field_64013;
    }
}
