/*
 * Calls onPlayerTick on the common events at the head of method_5773 on class_1657 with true, and
 * at its tail with false, so the handler runs both before and after the body.
 */
package xaero.lib.mixin;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.lib.XaeroLib;
import xaero.lib.XaeroLibFabric;

@Mixin(class_1657.class)
public class MixinPlayerFabric {

    @Inject(at = @At("HEAD"), method = "method_5773")
    public void onTickHead(CallbackInfo info) {
        ((XaeroLibFabric)(XaeroLib.INSTANCE)).getCommonEvents().onPlayerTick(true, (class_1657)(Object) this);
    }

    @Inject(at = @At("TAIL"), method = "method_5773")
    public void onTickTail(CallbackInfo info) {
        ((XaeroLibFabric)(XaeroLib.INSTANCE)).getCommonEvents().onPlayerTick(false, (class_1657)(Object) this);
    }

}
