/*
 * Makes the level's fluid lookup report colored water wherever the computed result is field_15910
 * and a ColoredWaterBlockEntity with custom properties sits at that position, so every caller of
 * the lookup sees the colored fluid and its condensed flag.
 */
package com.misavo.colored_water.mixin;

import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;
import com.misavo.colored_water.fluids.ColoredWaterFluid;
import com.misavo.colored_water.init.ModFluids;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_3610;
import net.minecraft.class_3612;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1937.class)
public abstract class LevelMixin {

    @Shadow
    public abstract class_2586 method_8321(class_2338 pos);

    @Inject(
            method = "method_8316(Lnet/minecraft/class_2338;)Lnet/minecraft/class_3610;",
            at = @At("RETURN"),
            cancellable = true
    )
    private void coloredWater$getWaterloggedFluidState(class_2338 pos, CallbackInfoReturnable<class_3610> cir) {
        class_3610 original = cir.getReturnValue();
        // Runs at RETURN and starts from the computed state; the method_39360 test limits the swap
        // to positions already holding field_15910, so dry blocks never gain fluid.
        if (original != null && original.method_39360(class_3612.field_15910)) {
            class_2586 blockEntity = method_8321(pos);
            if (blockEntity instanceof ColoredWaterBlockEntity coloredWaterBlockEntity) {
                if (coloredWaterBlockEntity.hasCustomProperties()) {
                    boolean isCondensed = coloredWaterBlockEntity.isCondensed();
                    // Builds a still state with false as its argument; CONDENSED is copied from
                    // the entity only if this state defines that property.
                    class_3610 fluidState = ModFluids.STILL_COLORED_WATER.get().method_15729(false);
                    
                    if (fluidState.method_28498(ColoredWaterFluid.CONDENSED)) {
                        fluidState = fluidState.method_11657(ColoredWaterFluid.CONDENSED, isCondensed);
                    }
                    cir.setReturnValue(fluidState);
                }
            }
        }
    }
}
