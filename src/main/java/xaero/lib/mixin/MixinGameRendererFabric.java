/*
 * Hooks the start and end of method_3192 on class_757 and forwards render-tick events to the
 * Fabric client event handler. Both hooks return early if XaeroLib is not loaded.
 */
package xaero.lib.mixin;

import net.minecraft.class_310;
import net.minecraft.class_757;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.lib.XaeroLib;
import xaero.lib.XaeroLibFabric;
import xaero.lib.client.event.ClientEventsFabric;

@Mixin(class_757.class)
public class MixinGameRendererFabric {
	@Shadow
	private class_310 field_4015;

	@Inject(at = @At("HEAD"), method = "method_3192")
	public void onRenderStart(class_9779 deltaTracker, boolean flag, CallbackInfo info) {
		if (!XaeroLib.isLoaded())
			return;
		ClientEventsFabric clientEvents = ((XaeroLibFabric) (XaeroLibFabric.INSTANCE)).getClientFabric().getEvents();
		clientEvents.onRenderTickMixin();
	}

	@Inject(at = @At("TAIL"), method = "method_3192")
	public void onRenderEnd(class_9779 deltaTracker, boolean flag, CallbackInfo info) {
		if (!XaeroLib.isLoaded())
			return;
		ClientEventsFabric clientEvents = ((XaeroLibFabric) (XaeroLibFabric.INSTANCE)).getClientFabric().getEvents();
		// The post-tick event always fires first. The screen event follows only when field_1743 is
		// false, method_18506 returns null and field_1755 is non-null, and field_1755 is then
		// passed to the handler.
		clientEvents.onPostRenderTick();
		if (!this.field_4015.field_1743 && this.field_4015.method_18506() == null)
			if (this.field_4015.field_1755 != null)
				clientEvents.onDrawScreenPostMixin(this.field_4015.field_1755);
	}
}
