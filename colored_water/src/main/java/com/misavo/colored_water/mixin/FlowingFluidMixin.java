/*
 * Carries coloured-water properties along when class_3609 spreads into a block. The HEAD hook on
 * method_15745 finds the neighbour opposite facing, and acts only if it holds a
 * ColoredWaterBlockEntity with custom properties and a colour other than -1. It then does the
 * spread itself and cancels vanilla: field_15518-tagged targets are resolved without colour, and
 * an empty fluid clears the cell. A class_2402 block is filled with coloured fluid; any other
 * block is replaced by COLORED_WATER_BLOCK, and in both cases the source's properties are copied
 * to the target block entity. The TAIL hook on method_15778 calls propagateColor on any
 * ColoredWaterBlockEntity at the ticked position.
 */
package com.misavo.colored_water.mixin;

import com.misavo.colored_water.block.ColoredWaterBlock;
import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;
import com.misavo.colored_water.init.ModBlocks;
import com.misavo.colored_water.init.ModFluids;
import com.misavo.colored_water.util.ColoredWaterUtil;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2402;
import net.minecraft.class_2404;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3486;
import net.minecraft.class_3609;
import net.minecraft.class_3610;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3609.class)
public abstract class FlowingFluidMixin {

    @Shadow
    protected abstract void method_15730(class_1936 worldIn, class_2338 pos, class_2680 state);

    @Inject(
            method = "method_15745(Lnet/minecraft/class_1936;Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;Lnet/minecraft/class_2350;Lnet/minecraft/class_3610;)V",
            at = @At("HEAD"),
            cancellable = true
    )
    private void coloredWater$interceptWaterloggedSpread(
            class_1936 levelAccessor,
            class_2338 pos,
            class_2680 blockState,
            class_2350 facing,
            class_3610 fluidState,
            CallbackInfo ci
    ) {
        // Only class_3218 levels are handled here; other accessors keep vanilla spreading.
        if (!(levelAccessor instanceof class_3218 level)) return;

        // method_10093 with facing.method_10153() gives the neighbour this code treats as the flow
        // source.
        class_2338 sourcePos = pos.method_10093(facing.method_10153());
        class_2586 sourceBlockEntity = level.method_8321(sourcePos);
        if (!(sourceBlockEntity instanceof ColoredWaterBlockEntity sourceColoredWaterBlockEntity)) return;

        if (!sourceColoredWaterBlockEntity.hasCustomProperties()) return;

        int colorToPass = sourceColoredWaterBlockEntity.getColor();
        int lumToPass = sourceColoredWaterBlockEntity.getLuminosity();
        boolean condToPass = sourceColoredWaterBlockEntity.isCondensed();

        // -1 counts as no colour, so the spread is left to vanilla even when other properties are
        // set.
        if (colorToPass == -1) return;

        class_3610 targetFluidState = levelAccessor.method_8316(pos);
        // When the target holds field_15518-tagged fluid, a class_2404 block becomes field_10540
        // if that fluid is a source, or field_10445 otherwise. Level event 1501 fires either way,
        // and no properties are transferred.
        if (targetFluidState.method_15767(class_3486.field_15518)) {
            if (blockState.method_26204() instanceof class_2404) {
                if (targetFluidState.method_15771()) {
                    levelAccessor.method_8652(pos, class_2246.field_10540.method_9564(), 3);
                } else {
                    levelAccessor.method_8652(pos, class_2246.field_10445.method_9564(), 3);
                }
            }
            levelAccessor.method_20290(1501, pos, 0);
            ci.cancel();
            return;
        }

        // An empty incoming fluid clears the cell to field_10124 and also skips the property
        // transfer.
        if (fluidState.method_15769()) {
            level.method_8652(pos, class_2246.field_10124.method_9564(), 3);
            ci.cancel();
            return;
        }

        // class_2402 blocks take the fluid through method_10311 rather than being replaced, so the
        // block itself stays in place.
        if (blockState.method_26204() instanceof class_2402) {
            class_3610 customFluidState;
            if (fluidState.method_15771()) {
                customFluidState = ModFluids.STILL_COLORED_WATER.get().method_15729(false);
            } else {
                boolean falling = fluidState.method_28498(class_3609.field_15902) && fluidState.method_11654(class_3609.field_15902);
                // Flowing states keep the incoming amount and falling flag, so the coloured flow
                // shape matches the vanilla one.
                customFluidState = ModFluids.FLOWING_COLORED_WATER.get().method_15728(fluidState.method_15761(), falling);
            }
            if (customFluidState.method_28498(ColoredWaterBlock.CONDENSED)) {
                customFluidState = customFluidState.method_11657(ColoredWaterBlock.CONDENSED, condToPass);
            }
            ((class_2402) blockState.method_26204()).method_10311(levelAccessor, pos, blockState, customFluidState);

        } else {
            // Any block that is not air goes through the shadowed method_15730 before being
            // overwritten.
            if (!blockState.method_26215()) {
                this.method_15730(levelAccessor, pos, blockState);
            }

            int legacyLevel;
            if (fluidState.method_15771()) {
                legacyLevel = 0;
            } else {
                boolean falling = fluidState.method_28498(class_3609.field_15902) && fluidState.method_11654(class_3609.field_15902);
                // Converts fluid amount into the block's level: a source gives 0, amount 6 gives 8
                // - 6 = 2, and falling adds 8, so a falling amount of 8 gives 8 - 8 + 8 = 8.
                legacyLevel = 8 - Math.min(fluidState.method_15761(), 8) + (falling ? 8 : 0);
            }

            class_2680 targetState = ModBlocks.COLORED_WATER_BLOCK.get().method_9564()
                    .method_11657(ColoredWaterBlock.field_11278, legacyLevel)
                    .method_11657(ColoredWaterBlock.CONDENSED, condToPass)
                    .method_11657(ColoredWaterBlock.LIGHT_LEVEL, lumToPass);

            level.method_8652(pos, targetState, 3);
        }

        class_2680 currentState = level.method_8320(pos);
        // The state is read again after placement, so getOrCreate sees what was actually set. A
        // null result skips the transfer, but vanilla spreading is still cancelled below.
        ColoredWaterBlockEntity targetBlockEntity = ColoredWaterBlockEntity.getOrCreate(level, pos, currentState);
        if (targetBlockEntity != null) {
            ColoredWaterUtil.transferProperties(sourceColoredWaterBlockEntity, targetBlockEntity);
        }

        ci.cancel();
    }

    /**
     * Runs at the end of each fluid tick; positions without a ColoredWaterBlockEntity are left
     * alone.
     */
    @Inject(method = "method_15778(Lnet/minecraft/class_3218;Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;Lnet/minecraft/class_3610;)V", at = @At("TAIL"))
    private void coloredWater$onFluidTick(class_3218 level, class_2338 pos, class_2680 blockState, class_3610 fluidState, CallbackInfo ci) {
        class_2586 blockEntity = level.method_8321(pos);
        if (blockEntity instanceof ColoredWaterBlockEntity coloredWaterBlockEntity) {
            coloredWaterBlockEntity.propagateColor();
        }
    }
}
