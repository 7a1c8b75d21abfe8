/*
 * Immutable widget data: placement (location, anchors, offsets, scale), action and tooltip
 * strings, and the image's id, size, texture and sampler.
 */
package xaero.lib.client.gui.widget.online;

import net.minecraft.class_12137;

import xaero.lib.client.graphics.GpuTextureAndView;

public record ImageWidget(String location, Float horizontalAnchor, Float verticalAnchor, String onClick, String onHover, int x, int y, int scaledOffsetX, int scaledOffsetY, String url, String tooltip, double scale, String imageId, int imageW, int imageH, GpuTextureAndView glTexture, class_12137 sampler, boolean noGuiScale, int minWidgetLevel, int maxWidgetLevel) implements Widget {
}
