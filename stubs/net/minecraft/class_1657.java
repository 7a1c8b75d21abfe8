package net.minecraft;

/** Stand-in for Minecraft's player: a name and a tick. */
public class class_1657 {
    public final String name;

    public class_1657(String name) { this.name = name; }
    public void method_5773() {}
}
