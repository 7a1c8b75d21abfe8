package xaero.lib.client.gui.widget;

import net.minecraft.class_2561;
import net.minecraft.class_4185;

public class MySmallButton extends class_4185.class_12231 {

	protected int id;

	public MySmallButton(int id, int par1, int par2, class_2561 par5Str,
			class_4185.class_4241 onPress) {

		// Always 150 wide and 20 high. The id lets callers tell buttons apart.
		super(par1, par2, 150, 20, par5Str, onPress, class_4185.field_40754);

		this.id = id;

	}

	public int getId() {
		return id;
	}

}
