/*
 * Hooks three methods of class_3324. The tail of method_14570 reports a player login, but only
 * when XaeroLib is loaded. The heads of method_14582 and method_14604 both report the same
 * permissions-changed event with the list and the profile.
 */
package xaero.lib.mixin;

import net.minecraft.class_11560;
import net.minecraft.class_2535;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_8792;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xaero.lib.XaeroLib;
import xaero.lib.XaeroLibFabric;

@Mixin(class_3324.class)
public class MixinPlayerListFabric {
    /**
     * Placed at the tail, so the login event fires only after the original method body has
     * finished.
     */
    @Inject(at = @At("TAIL"), method = "method_14570")
    public void onPlaceNewPlayer(class_2535 netManager, class_3222 playerIn, class_8792 cookie, CallbackInfo info) {
        if(!XaeroLib.isLoaded())
            return;
        ((XaeroLibFabric)(XaeroLib.INSTANCE)).getCommonEvents().playerLogIn(playerIn);
    }
    
    /**
     * Placed at the head, so the handler runs before the body of method_14582 has changed
     * anything.
     */
    @Inject(at = @At("HEAD"), method = "method_14582")
    public void onOp(class_11560 profile, CallbackInfo info) {
    	((XaeroLibFabric)(XaeroLib.INSTANCE)).getCommonEvents().onPlayerPermissionsChanged((class_3324)(Object) this, profile);
    }
    
    @Inject(at = @At("HEAD"), method = "method_14604")
    public void onDeop(class_11560 profile, CallbackInfo info) {
    	((XaeroLibFabric)(XaeroLib.INSTANCE)).getCommonEvents().onPlayerPermissionsChanged((class_3324)(Object) this, profile);
    }
}
