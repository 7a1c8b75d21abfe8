package net.minecraft;

/** Stand-in for Minecraft's game renderer. */
public class class_757 {
    private class_310 field_4015;

    public class_757(class_310 minecraft) { this.field_4015 = minecraft; }
    /**
     * Empty body, where Minecraft renders a frame here.
     */
    public void method_3192(class_9779 deltaTracker, boolean tick) {}
}
