package net.minecraft;

import com.mojang.blaze3d.pipeline.*;

/** Stand-in for Minecraft's client. */
public class class_310 {
    /**
     * Made on class load; Minecraft's constructor sets it.
     */
    private static final class_310 instance = new class_310();
    private final RenderTarget mainRenderTarget = new RenderTarget("main");
    public boolean field_1743;
    public Object overlay;
    public Screen field_1755;

    public static class_310 getInstance() { return instance; }
    public Object method_18506() { return overlay; }
    public RenderTarget getMainRenderTarget() { return mainRenderTarget; }
}
