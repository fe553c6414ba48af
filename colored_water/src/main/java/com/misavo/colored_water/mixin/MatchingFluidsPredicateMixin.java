/*
 * Makes this fluid predicate accept a block whose fluid is a BaseColorWater whenever its fluid set
 * contains field_15910, so tests aimed at that fluid also pass for colored water.
 */
package com.misavo.colored_water.mixin;

import com.misavo.colored_water.fluids.BaseColorWater;

import net.minecraft.class_2680;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_6885;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net/minecraft/class_6650") // MatchingFluidsPredicate obfuscated name
public abstract class MatchingFluidsPredicateMixin {

    @Shadow
    @Final
    private class_6885<class_3611> field_35066; // fluids field

    @Inject(method = "method_38893(Lnet/minecraft/class_2680;)Z", at = @At("HEAD"), cancellable = true) // test method obfuscated name
    private void coloredWater$matchColoredWaterFluid(class_2680 state, CallbackInfoReturnable<Boolean> cir) {
        class_3610 fluidState = state.method_26227();
        // Both the fluid class and method_15771 must hold; any other fluid state falls through to
        // the target method's normal test.
        if (fluidState.method_15772() instanceof BaseColorWater && fluidState.method_15771()) {
            // Check if this predicate is looking for water fluids
            if (field_35066.method_40241(class_3612.field_15910.method_40178())) {
                // As in the block predicate, the result is only ever forced to true, never to
                // false.
                cir.setReturnValue(true);
            }
        }
    }
}
