/*
 * Widens the class_7113 placement check in method_41427 so that frogspawn can also rest on
 * coloured water. It runs after vanilla and only turns false into true. That happens when the
 * fluid at pos is a BaseColorWater or carries the supports_frogspawn tag, and the fluid state at
 * pos.method_10084() is empty.
 */
package com.misavo.colored_water.mixin;

import com.misavo.colored_water.fluids.BaseColorWater;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_6862;
import net.minecraft.class_7113;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_7113.class)
public abstract class FrogspawnBlockMixin {

    /**
     * Tag key over class_3611 for the id minecraft:supports_frogspawn, built once and reused on
     * every check.
     */
    @Unique
    private static final class_6862<class_3611> COLORED_WATER$SUPPORTS_FROGSPAWN = class_6862.method_40092(class_7924.field_41270,
            class_2960.method_60655("minecraft", "supports_frogspawn"));

    @Inject(method = "method_41427(Lnet/minecraft/class_1922;Lnet/minecraft/class_2338;)Z", at = @At("RETURN"), cancellable = true)
    private static void coloredWater$mayPlaceOn(class_1922 level, class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        if (cir.getReturnValue()) return;

        class_3610 fluidState = level.method_8316(pos);
        class_3610 aboveFluidState = level.method_8316(pos.method_10084());

        // Both conditions must hold: the method_10084 fluid state must be empty, and the fluid at
        // pos must be coloured water or carry the tag.
        if (aboveFluidState.method_15769() && (fluidState.method_15772() instanceof BaseColorWater || fluidState.method_15767(COLORED_WATER$SUPPORTS_FROGSPAWN))) {
            cir.setReturnValue(true);
        }
    }
}
