/*
 * A button with a fixed size of 150 by 20 that also stores an integer id, readable through getId,
 * so callers can tell buttons apart.
 */
package xaero.lib.client.gui.widget;

import net.minecraft.class_2561;
import net.minecraft.class_4185;

public class MySmallButton extends class_4185.class_12231 {

	protected int id;

	public MySmallButton(int id, int x, int y, class_2561 message,
			class_4185.class_4241 onPress) {

		super(x, y, 150, 20, message, onPress, class_4185.field_40754);

		this.id = id;

	}

	public int getId() {
		return id;
	}

}
