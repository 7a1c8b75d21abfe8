package xaero.lib.client.gui.widget;

import net.minecraft.class_2561;

// The text a screen shows for a button.
public record Tooltip(class_2561 text) {
}
