package com.misavo.colored_water.mixin;

import com.misavo.colored_water.fluids.BaseColorWater;
import com.misavo.colored_water.init.ModFluidTypes;

import net.minecraft.world.level.material.FlowingFluid;
import net.minecraftforge.fluids.FluidType;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;

/**
 * Injects {@link #getFluidType()} into every {@link BaseColorWater}
 * so it returns the correct colored fluid type.
 */
@Mixin(BaseColorWater.class)
public abstract class BaseColorWaterMixin extends FlowingFluid {

    /**
     * Looks up the fluid type for this particular instance, so each colored water reports its own
     * type rather than one shared one.
     */
    @Override
    public @NotNull FluidType getFluidType() {
        // The cast goes through Object because the compiler sees this class as a FlowingFluid, not
        // as BaseColorWater.
        return ModFluidTypes.getFluidTypeFor((BaseColorWater) (Object) this);
    }
}
