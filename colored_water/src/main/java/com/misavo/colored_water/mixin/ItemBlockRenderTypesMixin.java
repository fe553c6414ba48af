/*
 * Forces the render layer field_60926 at the head of both lookups: for fluid states whose fluid is
 * a ColoredWaterFluid, and for block states whose block is a ColoredWaterBlock or
 * ColoredWaterCauldronBlock; anything else goes through the normal lookup.
 */
package com.misavo.colored_water.mixin;

import com.misavo.colored_water.block.ColoredWaterBlock;
import com.misavo.colored_water.block.ColoredWaterCauldronBlock;
import com.misavo.colored_water.fluids.ColoredWaterFluid;

import net.minecraft.class_11515;
import net.minecraft.class_2680;
import net.minecraft.class_3610;
import net.minecraft.class_4696;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4696.class)
public class ItemBlockRenderTypesMixin {
    /**
     * Setting the return value on a cancellable head injection ends the lookup before its own body
     * runs.
     */
    @Inject(method = "method_23680(Lnet/minecraft/class_3610;)Lnet/minecraft/class_11515;", at = @At("HEAD"), cancellable = true)
    private static void coloredWater$getDynamicFluidRenderLayer(class_3610 state, CallbackInfoReturnable<class_11515> cir) {
        if (state.method_15772() instanceof ColoredWaterFluid) {
            cir.setReturnValue(class_11515.field_60926);
        }
    }

    @Inject(method = "method_23679(Lnet/minecraft/class_2680;)Lnet/minecraft/class_11515;", at = @At("HEAD"), cancellable = true)
    private static void coloredWater$getDynamicChunkRenderType(class_2680 state, CallbackInfoReturnable<class_11515> cir) {
        // Checked by block class, so every state of these blocks gets the layer whatever its
        // properties.
        if (state.method_26204() instanceof ColoredWaterBlock || state.method_26204() instanceof ColoredWaterCauldronBlock) {
            cir.setReturnValue(class_11515.field_60926);
        }
    }
}
