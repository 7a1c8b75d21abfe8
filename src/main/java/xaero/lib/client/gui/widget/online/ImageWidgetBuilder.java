/*
 * Adds the fields an image widget needs to the scalable widget builder's settings. Callers set
 * them through the setters, check validate, and then call build, which passes the inherited fields
 * and these image fields to the ImageWidget constructor.
 */
package xaero.lib.client.gui.widget.online;

import net.minecraft.class_12137;

import xaero.lib.client.graphics.GpuTextureAndView;

public class ImageWidgetBuilder extends ScalableWidgetBuilder {
    private String imageId;
    private int imageW;
    private int imageH;
    private GpuTextureAndView glTexture;
    private class_12137 sampler;

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setImageW(int imageW) {
        this.imageW = imageW;
    }

    public void setImageH(int imageH) {
        this.imageH = imageH;
    }

    public void setGlTexture(GpuTextureAndView glTexture) {
        this.glTexture = glTexture;
    }

    public void setSampler(class_12137 sampler) {
        this.sampler = sampler;
    }

    @Override
    public boolean validate() {
        // Adds to the inherited checks that the id, texture and sampler are non-null and that both
        // image sizes are positive, so a width of 0 fails.
        return super.validate() && imageId != null && imageW > 0 && imageH > 0 && glTexture != null && sampler != null;
    }

    @Override
    public Widget build() {
        return new ImageWidget(location, horizontalAnchor, verticalAnchor, onClick, onHover, x, y, scaledOffsetX, scaledOffsetY, url, tooltip, scale, imageId, imageW, imageH, glTexture, sampler, noGuiScale, minWidgetLevel, maxWidgetLevel);
    }
}
