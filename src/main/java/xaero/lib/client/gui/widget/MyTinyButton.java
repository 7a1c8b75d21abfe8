/*
 * A button with a fixed size of 75 by 20 that may carry a Tooltip, returned by getMyTooltip. The
 * shorter constructor passes null, so callers must allow for a missing tooltip.
 */
package xaero.lib.client.gui.widget;

import net.minecraft.class_2561;
import net.minecraft.class_4185;

public class MyTinyButton extends class_4185.class_12231 {

	private Tooltip tooltip;

	public MyTinyButton(int x, int y, class_2561 message, class_4185.class_4241 onPress) {

		this(null, x, y, message, onPress);

	}

	public MyTinyButton(Tooltip tooltip, int x, int y, class_2561 message, class_4185.class_4241 onPress) {

		super(x, y, 75, 20, message, onPress, class_4185.field_40754);

		this.tooltip = tooltip;

	}

	public Tooltip getMyTooltip() {
		return tooltip;
	}

}
