/*
 * Exposes a render setup's textures, texture transform, output target, overlay flag and layering
 * transform, which XaeroBufferProvider reads through a cast.
 */
package xaero.lib.client.graphics;

import java.util.Map;

import net.minecraft.class_12245;
import net.minecraft.class_12246;
import net.minecraft.class_12250;

public interface IRenderSetup {
    Map<String, ?> xaero_lib_getTextures();
    class_12250 xaero_lib_getTextureTransform();
    class_12246 xaero_lib_getOutputTarget();
    boolean xaero_lib_getUseOverlay();
    class_12245 xaero_lib_getLayeringTransform();
}
