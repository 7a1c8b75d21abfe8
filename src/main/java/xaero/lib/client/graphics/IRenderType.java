/*
 * Exposes a render type's class_12247 setup, which is cast to IRenderSetup when drawing.
 */
package xaero.lib.client.graphics;

import net.minecraft.class_12247;

public interface IRenderType {
    class_12247 xaero_lib_getSetup();
}
