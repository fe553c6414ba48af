/*
 * Mixin on the colored water fluid class that supplies its NeoForge fluid type by returning the
 * registered colored water type.
 */
package com.misavo.colored_water.mixin;

import com.misavo.colored_water.fluids.ColoredWaterFluid;
import com.misavo.colored_water.init.ModFluidTypes;

import net.minecraft.world.level.material.FlowingFluid;
import net.neoforged.neoforge.fluids.FluidType;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;

/**
 * Extends FlowingFluid so the override matches the target's inherited method; being abstract, it
 * needs no other members.
 */
@Mixin(ColoredWaterFluid.class)
public abstract class ColoredWaterMixin extends FlowingFluid {

    // Gives the colored water fluid its registered fluid type.
    @Override
    public @NotNull FluidType getFluidType() {
        return ModFluidTypes.COLORED_WATER_TYPE.get();
    }
}
