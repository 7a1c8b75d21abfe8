package xaero.lib.client.gui.widget;

import net.minecraft.class_2561;
import net.minecraft.class_4185;

public class MyTinyButton extends class_4185.class_12231 {

	private Tooltip tooltip;

	public MyTinyButton(int par1, int par2, class_2561 par3Str, class_4185.class_4241 onPress) {

		// Leaves the tooltip null, so getMyTooltip callers must handle null.
		this(null, par1, par2, par3Str, onPress);

	}

	public MyTinyButton(Tooltip tooltip, int par1, int par2, class_2561 par3Str, class_4185.class_4241 onPress) {

		// Always 75 wide and 20 high.
		super(par1, par2, 75, 20, par3Str, onPress, class_4185.field_40754);

		this.tooltip = tooltip;

	}

	public Tooltip getMyTooltip() {
		return tooltip;
	}

}
