/*
 * Exposes five private fields of class_12247 through IRenderSetup, so other code can cast an
 * instance to that interface and read them. Each getter returns the field itself, not a copy.
 */
package xaero.lib.mixin;

import java.util.Map;

import net.minecraft.class_12245;
import net.minecraft.class_12246;
import net.minecraft.class_12247;
import net.minecraft.class_12250;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import xaero.lib.client.graphics.IRenderSetup;

@Mixin(class_12247.class)
public class MixinRenderSetup implements IRenderSetup {
    /**
     * Shadow fields bind to the target's fields by name and type, so these declarations must match
     * class_12247 exactly.
     */
    @Shadow
    Map<String, ?> field_63987;
    @Shadow
    class_12250 field_63988;
    @Shadow
    class_12246 field_63989;
    @Shadow
    boolean field_63992;
    @Shadow
    class_12245 field_63996;

    @Override
    public Map<String, ?> xaero_lib_getTextures(){
        return field_63987;
    }

    @Override
    public class_12250 xaero_lib_getTextureTransform(){
        return field_63988;
    }

    @Override
    public class_12246 xaero_lib_getOutputTarget(){
        return field_63989;
    }

    @Override
    public boolean xaero_lib_getUseOverlay(){
        return field_63992;
    }

    @Override
    public class_12245 xaero_lib_getLayeringTransform(){
        return field_63996;
    }
}
