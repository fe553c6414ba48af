package com.misavo.colored_water.mixin;

import com.misavo.colored_water.init.ModFluidTypes;

import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Makes the entity's water checks ({@link FluidTags#WATER}) also
 * accept any mod colored water fluid type.
 */
@Mixin(Entity.class)
public abstract class ForgeEntityMixin {

    /**
     * After the fluid height is calculated for FluidTags.WATER,
     * additionally check for mod fluid types and force the result to true.
     */
    @Inject(method = "updateFluidHeightAndDoFluidPushing", at = @At("RETURN"), cancellable = true)
    private void coloredWater$updateFluidHeight(TagKey<Fluid> tag, double pushFactor, CallbackInfoReturnable<Boolean> cir) {
        // Acts only when vanilla found no water, so true results are left alone, and only for the
        // WATER tag. Only the return value changes; no height or push is computed here.
        if (!cir.getReturnValueZ() && tag == FluidTags.WATER) {
            Entity self = (Entity) (Object) this;
            // Any mod fluid type the entity touches counts, whatever its height.
            if (self.isInFluidType((fluidType, height) -> ModFluidTypes.isModFluidType(fluidType))) {
                cir.setReturnValue(true);
            }
        }
    }

    /**
     * After the eye-in-fluid check for FluidTags.WATER,
     * additionally check for mod fluid types.
     */
    @Inject(method = "isEyeInFluid", at = @At("RETURN"), cancellable = true)
    private void coloredWater$isEyeInFluid(TagKey<Fluid> tag, CallbackInfoReturnable<Boolean> cir) {
        // Same rule as above: only a false WATER result is upgraded to true, based on the fluid
        // type at the entity's eyes.
        if (!cir.getReturnValueZ() && tag == FluidTags.WATER) {
            Entity self = (Entity) (Object) this;
            if (ModFluidTypes.isModFluidType(self.getEyeInFluidType())) {
                cir.setReturnValue(true);
            }
        }
    }
}
