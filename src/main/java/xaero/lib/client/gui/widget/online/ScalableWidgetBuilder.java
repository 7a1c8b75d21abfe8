/*
 * Gathers, through setters, the placement and behaviour values that scalable widgets share.
 * validate checks the required ones, and build is left to subclasses, which add values of their
 * own. The test's image builder also requires an image id, a size, a texture and a sampler.
 */
package xaero.lib.client.gui.widget.online;

public abstract class ScalableWidgetBuilder {
    /**
     * Unset fields keep Java defaults: null strings and anchors, zeros and false. So a scale that
     * is never set stays 0 and fails validate.
     */
    protected String location, onClick, onHover, url, tooltip;
    protected Float horizontalAnchor, verticalAnchor;
    protected int x, y, scaledOffsetX, scaledOffsetY, minWidgetLevel, maxWidgetLevel;
    protected double scale;
    protected boolean noGuiScale;

    public void setLocation(String location) { this.location = location; }
    public void setHorizontalAnchor(Float horizontalAnchor) { this.horizontalAnchor = horizontalAnchor; }
    public void setVerticalAnchor(Float verticalAnchor) { this.verticalAnchor = verticalAnchor; }
    public void setOnClick(String onClick) { this.onClick = onClick; }
    public void setOnHover(String onHover) { this.onHover = onHover; }
    public void setX(int x) { this.x = x; }
    public void setY(int y) { this.y = y; }
    public void setScaledOffsetX(int scaledOffsetX) { this.scaledOffsetX = scaledOffsetX; }
    public void setScaledOffsetY(int scaledOffsetY) { this.scaledOffsetY = scaledOffsetY; }
    public void setUrl(String url) { this.url = url; }
    public void setTooltip(String tooltip) { this.tooltip = tooltip; }
    public void setScale(double scale) { this.scale = scale; }
    public void setNoGuiScale(boolean noGuiScale) { this.noGuiScale = noGuiScale; }
    public void setMinWidgetLevel(int minWidgetLevel) { this.minWidgetLevel = minWidgetLevel; }
    public void setMaxWidgetLevel(int maxWidgetLevel) { this.maxWidgetLevel = maxWidgetLevel; }
    // Needs a location, both anchors and a positive scale.
    public boolean validate() {
        // All other strings, plus x, y, the offsets and the levels, may stay at their defaults.
        return location != null && horizontalAnchor != null && verticalAnchor != null && scale > 0;
    }

    public abstract Widget build();
}
