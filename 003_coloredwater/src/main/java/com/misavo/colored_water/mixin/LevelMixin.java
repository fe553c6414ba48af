/*
 * Makes the level report a colored fluid instead of plain water wherever a
 * WaterloggedColorBlockEntity holds one, so anything reading getFluidState sees the colored fluid.
 */
package com.misavo.colored_water.mixin;

import com.misavo.colored_water.block.entity.WaterloggedColorBlockEntity;
import com.misavo.colored_water.fluids.ColorWaterFluid;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Intercepts {@link Level#getFluidState} so that blocks with a
 * {@link WaterloggedColorBlockEntity} return the correct colored fluid
 * instead of plain water.
 */
@Mixin(Level.class)
public abstract class LevelMixin {

    /**
     * Lets the handler call this Level's own getBlockEntity.
     */
    @Shadow
    public abstract BlockEntity getBlockEntity(BlockPos pos);

    /**
     * Runs at every return of getFluidState and may overwrite the result.
     */
    @Inject(method = "getFluidState", at = @At("RETURN"), cancellable = true)
    private void coloredWater$getWaterloggedFluidState(BlockPos pos, CallbackInfoReturnable<FluidState> cir) {
        FluidState original = cir.getReturnValue();
        // Null results and every fluid other than water pass through unchanged.
        if (original != null && original.is(Fluids.WATER)) {
            BlockEntity blockEntity = getBlockEntity(pos);
            if (blockEntity instanceof WaterloggedColorBlockEntity waterloggedBe && waterloggedBe.hasFluid()) {
                ColorWaterFluid fluid = waterloggedBe.getFluid();
                // Any water state at this position, flowing or source, becomes the stored fluid's
                // non-falling source state.
                cir.setReturnValue(fluid.getSource(false));
            }
        }
    }
}
