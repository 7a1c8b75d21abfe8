/*
 * Pairs a GPU texture and a texture view as one value.
 */
package xaero.lib.client.graphics;

import com.mojang.blaze3d.textures.GpuTexture;
import com.mojang.blaze3d.textures.GpuTextureView;

public record GpuTextureAndView(GpuTexture texture, GpuTextureView view) {
}
