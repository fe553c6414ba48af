/*
 * Carries colored water properties across block placement. At the head of placement, the fluid at
 * the target position is read into the shared CapturedFluidInfo holder. On return, if placement
 * succeeded, the placed block is waterlogged and given a ColoredWaterBlockEntity with those
 * properties. The two hooks must run as a pair on the same placement, and the holder is cleared at
 * the end of each return so it lasts only for that one call.
 */
package com.misavo.colored_water.mixin;

import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;
import com.misavo.colored_water.fluids.BaseColorWater;
import com.misavo.colored_water.util.CapturedFluidInfo;

import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3610;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1747.class)
public abstract class BlockItemMixin {

    @Inject(method = "method_7712(Lnet/minecraft/class_1750;)Lnet/minecraft/class_1269;", at = @At("HEAD"))
    private void coloredWater$captureFluidBeforePlacement(class_1750 context, CallbackInfoReturnable<class_1269> cir) {
        class_1937 level = context.method_8045();
        class_2338 pos = context.method_8037();
        class_3610 fluidState = level.method_8316(pos);

        if (fluidState.method_15772() instanceof BaseColorWater) {
            class_2586 blockEntity = level.method_8321(pos);
            // The defaults mean no custom color (-1), not condensed and no luminosity; they are
            // captured as they are when the block entity is absent or has no custom properties.
            int color = -1;
            boolean condensed = false;
            int luminosity = 0;

            if (blockEntity instanceof ColoredWaterBlockEntity coloredWaterBlockEntity) {
                if (coloredWaterBlockEntity.hasCustomProperties()) {
                    color = coloredWaterBlockEntity.getColor();
                    condensed = coloredWaterBlockEntity.isCondensed();
                    luminosity = coloredWaterBlockEntity.getLuminosity();
                }
            }

            CapturedFluidInfo.set(color, condensed, luminosity);
        } else {
            // Clearing here stops a capture from an earlier placement from being applied when the
            // target holds no colored water.
            CapturedFluidInfo.clear();
        }
    }

    @Inject(method = "method_7712(Lnet/minecraft/class_1750;)Lnet/minecraft/class_1269;", at = @At("RETURN"))
    private void coloredWater$applyFluidAfterPlacement(class_1750 context, CallbackInfoReturnable<class_1269> cir) {
        // Failed placements apply nothing but still reach the clear at the end.
        if (cir.getReturnValue() == class_1269.field_5812 || cir.getReturnValue().method_23665()) {

            if (CapturedFluidInfo.hasInfo()) {
                CapturedFluidInfo.Info info = CapturedFluidInfo.get();
                if (info != null) {
                    class_1937 level = context.method_8045();
                    class_2338 pos = context.method_8037();
                    class_2680 state = level.method_8320(pos);

                    // Only states with the waterlogged property can take the fluid; any other
                    // placed block gets nothing and the capture is dropped.
                    if (state.method_28498(class_2741.field_12508)) {
                        if (!state.method_11654(class_2741.field_12508)) {
                            state = state.method_11657(class_2741.field_12508, true);
                            // Flag 3 notifies neighbors and sends the change to clients; the block
                            // entity is fetched only after this, against the updated state.
                            level.method_8652(pos, state, 3);
                        }

                        ColoredWaterBlockEntity coloredWaterBlockEntity =
                                ColoredWaterBlockEntity.getOrCreate(level, pos, state);

                        // When no entity is returned, the block stays waterlogged but none of the
                        // captured properties are applied.
                        if (coloredWaterBlockEntity != null) {
                            coloredWaterBlockEntity.markAsPlacedByBucket();
                            coloredWaterBlockEntity.setCondensed(info.condensed());
                            coloredWaterBlockEntity.setLuminosity(info.luminosity());

                            // -1 marks no custom color, so the entity's own color is left as it
                            // is.
                            if (info.color() != -1) {
                                coloredWaterBlockEntity.setColor(info.color(), null, true);
                            }
                        }
                    }
                }
            }
        }

        // Runs after both success and failure, so nothing captured here can leak into a later
        // placement.
        CapturedFluidInfo.clear();
    }
}
