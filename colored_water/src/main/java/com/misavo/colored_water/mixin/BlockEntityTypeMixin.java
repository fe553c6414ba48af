/*
 * Widens the set of block states the mod's colored water block entity type accepts, by answering
 * the type's state check at its head so the vanilla check never sees the added cases.
 */
package com.misavo.colored_water.mixin;

import com.misavo.colored_water.init.ModBlockEntities;

import net.minecraft.class_2246;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2741;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2591.class)
public abstract class BlockEntityTypeMixin {

    // Lets the colored water block entity live in waterloggable blocks and in the two water-like blocks below
    @Inject(method = "method_20526(Lnet/minecraft/class_2680;)Z", at = @At("HEAD"), cancellable = true)
    private void coloredWater$allowWaterloggedBlocks(class_2680 state, CallbackInfoReturnable<Boolean> cir) {
        // The injection runs for every block entity type, so this identity check keeps all other
        // types on the unchanged check.
        if ((Object) this == ModBlockEntities.COLORED_WATER_BE.get()) {
            if (state.method_28498(class_2741.field_12508)
                    || state.method_27852(class_2246.field_10110)
                    || state.method_27852(class_2246.field_10422)) {
                // Setting a return value cancels the rest of the method; states matching none of
                // the three tests fall through, so nothing is rejected here.
                cir.setReturnValue(true);
            }
        }
    }
}
