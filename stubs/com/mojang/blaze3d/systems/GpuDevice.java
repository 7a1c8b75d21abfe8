package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.buffers.*;

import java.util.*;
import java.util.function.*;

/** Stand-in for blaze3d's GPU device: it draws nothing, but keeps each render pass. */
public class GpuDevice {
    public final List<RenderPass> draws = new ArrayList<>();

    public GpuBuffer createBuffer(Supplier<String> label, int usage, long size) { return new GpuBuffer(size); }
    public CommandEncoder createCommandEncoder() { return new CommandEncoder(this); }
}
