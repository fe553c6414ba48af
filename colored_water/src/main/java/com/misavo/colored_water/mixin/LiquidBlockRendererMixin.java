/*
 * Swaps the fluid state the liquid renderer draws for the colored still state. This happens when
 * the block is waterlogged or passes the isBubbleColumn check, and its ColoredWaterBlockEntity has
 * custom properties. The swap uses the same rule as the fluid lookup in LevelMixin, so drawing and
 * world logic agree on the fluid and its condensed flag.
 */
package com.misavo.colored_water.mixin;

import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;
import com.misavo.colored_water.fluids.ColoredWaterFluid;
import com.misavo.colored_water.init.ModFluids;

import net.minecraft.class_1920;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3610;
import net.minecraft.class_4588;
import net.minecraft.class_775;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_775.class)
public class LiquidBlockRendererMixin {

    /**
     * Rewrites the fluid-state argument at the head; both method names are listed and require = 0
     * means finding neither is not an error.
     */
    @ModifyVariable(
            method = {"method_3347(Lnet/minecraft/class_1920;Lnet/minecraft/class_2338;Lnet/minecraft/class_4588;Lnet/minecraft/class_2680;Lnet/minecraft/class_3610;)V", "render"},
            at = @At("HEAD"),
            argsOnly = true,
            require = 0
    )
    private class_3610 coloredWater$modifyWaterloggedFluidState(class_3610 fluidState, class_1920 level, class_2338 pos, class_4588 buffer, class_2680 blockState) {
        // Null blockState, level or pos leave the fluid unchanged.
        boolean isWaterlogged = blockState != null && blockState.method_28498(class_2741.field_12508) && blockState.method_11654(class_2741.field_12508);
        boolean isBubbleColumn = blockState != null && blockState.method_27852(class_2246.field_10422);
        
        // Replace if waterlogged OR if it's a bubble column
        if ((isWaterlogged || isBubbleColumn) && level != null && pos != null) {
            class_2586 blockEntity = level.method_8321(pos);
            if (blockEntity instanceof ColoredWaterBlockEntity coloredWaterBlockEntity) {
                if (coloredWaterBlockEntity.hasCustomProperties()) {
                    class_3610 newFluidState = ModFluids.STILL_COLORED_WATER.get().method_15729(false);
                    if (newFluidState.method_28498(ColoredWaterFluid.CONDENSED)) {
                        newFluidState = newFluidState.method_11657(ColoredWaterFluid.CONDENSED, coloredWaterBlockEntity.isCondensed());
                    }
                    return newFluidState;
                }
            }
        }
        // Every other case returns the argument as passed, so plain water renders as before.
        return fluidState;
    }
}
