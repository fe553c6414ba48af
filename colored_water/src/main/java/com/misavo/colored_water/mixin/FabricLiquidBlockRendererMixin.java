/*
 * Changes how class_775 meshes coloured fluids. The first HEAD hook handles waterlogged blocks and
 * field_10422 blocks whose ColoredWaterBlockEntity has custom properties. It draws them through
 * the Fabric render handler registered for STILL_COLORED_WATER and cancels vanilla rendering. The
 * second HEAD hook stores an alpha for the current fluid in a thread-local, and the vertex
 * ModifyArg reads it for each vertex. The RETURN hook then puts it back to 1.0.
 */
package com.misavo.colored_water.mixin;

import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;
import com.misavo.colored_water.fluids.BaseColorWater;
import com.misavo.colored_water.fluids.ColoredWaterFluid;
import com.misavo.colored_water.init.ModFluids;
import com.misavo.colored_water.util.ColoredWaterUtil;

import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandler;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandlerRegistry;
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
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Alpha is passed between the HEAD hook and the vertex call through a per-thread field, since
 * chunk sections are meshed on several threads sharing the one renderer. It must return to 1.0
 * after every fluid, or later fluids would inherit the last colour's alpha.
 */
@Mixin(value = class_775.class, priority = 500)
public class FabricLiquidBlockRendererMixin {
    /**
     * True while the custom handler is drawing, so any method_3347 call made on this thread during
     * that time returns at once instead of being redirected again.
     */
    @Unique
    private static final ThreadLocal<Boolean> coloredWater$isRenderingCustom = ThreadLocal.withInitial(() -> false);
    /**
     * Alpha as a fraction from 0 to 1 for the next fluid vertices on this thread; it defaults to
     * 1.0 for fluids that are not coloured.
     */
    @Unique
    private static final ThreadLocal<Float> coloredWater$currentAlpha = ThreadLocal.withInitial(() -> 1.0F);

    @Inject(method = "method_3347(Lnet/minecraft/class_1920;Lnet/minecraft/class_2338;Lnet/minecraft/class_4588;Lnet/minecraft/class_2680;Lnet/minecraft/class_3610;)V", at = @At("HEAD"), cancellable = true)
    private void coloredWater$delegateCustomRendering(class_1920 world, class_2338 pos, class_4588 buffer, class_2680 blockState, class_3610 fluidState, CallbackInfo ci) {
        if (coloredWater$isRenderingCustom.get()) return;

        // method_28498 is checked before method_11654 reads the property, so states without
        // field_12508 simply count as not waterlogged.
        boolean isWaterlogged = blockState != null && blockState.method_28498(class_2741.field_12508) && blockState.method_11654(class_2741.field_12508);
        boolean isBubbleColumn = blockState != null && blockState.method_27852(class_2246.field_10422);

        if (isWaterlogged || isBubbleColumn) {
            if (world == null || pos == null) return;

            class_2586 blockEntity = world.method_8321(pos);

            // Only block entities with custom properties are redrawn; every other case keeps
            // vanilla rendering.
            if (blockEntity instanceof ColoredWaterBlockEntity cwbe && cwbe.hasCustomProperties()) {

                FluidRenderHandler handler = FluidRenderHandlerRegistry.INSTANCE.get(ModFluids.STILL_COLORED_WATER.get());

                if (handler != null) {
                    // A fresh still state from method_15729(false) is rendered instead of the real
                    // fluid. CONDENSED is copied from the block entity only when that state has
                    // the property.
                    class_3610 customFluidState = ModFluids.STILL_COLORED_WATER.get().method_15729(false);
                    if (customFluidState.method_28498(ColoredWaterFluid.CONDENSED)) {
                        customFluidState = customFluidState.method_11657(ColoredWaterFluid.CONDENSED, cwbe.isCondensed());
                    }

                    // The flag is cleared in finally, so an exception from the handler cannot
                    // leave this thread skipping custom rendering for all later fluids.
                    coloredWater$isRenderingCustom.set(true);
                    try {
                        handler.renderFluid(pos, world, buffer, blockState, customFluidState);
                    } finally {
                        coloredWater$isRenderingCustom.set(false);
                    }

                    // Cancels only after the handler has drawn; if no handler is registered,
                    // vanilla rendering goes ahead.
                    ci.cancel();
                }
            }
        }
    }

    @Inject(method = "method_3347(Lnet/minecraft/class_1920;Lnet/minecraft/class_2338;Lnet/minecraft/class_4588;Lnet/minecraft/class_2680;Lnet/minecraft/class_3610;)V", at = @At("HEAD"))
    private void coloredWater$captureAlpha(class_1920 world, class_2338 pos, class_4588 buffer, class_2680 blockState, class_3610 fluidState, CallbackInfo ci) {
        // A fluid counts as coloured either by its own type or by a ColoredWaterBlockEntity with
        // custom properties at the same position.
        boolean isColored = fluidState.method_15772() instanceof BaseColorWater;

        if (!isColored && world != null && pos != null) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof ColoredWaterBlockEntity cwbe && cwbe.hasCustomProperties()) {
                isColored = true;
            }
        }

        if (isColored) {
            // Default alpha is 180 out of 255. A custom colour's alpha overrides it, unless that
            // alpha is 0; then condensed water gets 255 and other water keeps 180.
            int alpha = 180;

            if (world != null && pos != null) {
                class_2586 blockEntity = world.method_8321(pos);
                if (blockEntity instanceof ColoredWaterBlockEntity cwbe && cwbe.hasCustomProperties()) {
                    int customAlpha = ColoredWaterUtil.getAlpha(cwbe.getColor());
                    alpha = (customAlpha != 0) ? customAlpha : (cwbe.isCondensed() ? 255 : 180);
                }
            }
            // Stored as a fraction, e.g. 180 / 255.0F ≈ 0.706, while 255 gives 1.0.
            coloredWater$currentAlpha.set(alpha / 255.0F);
        } else {
            // Fluids that are not coloured also reset to 1.0 here, so a stale value left by an
            // earlier fluid on this thread is not reused.
            coloredWater$currentAlpha.set(1.0F);
        }
    }

    @Inject(method = "method_3347(Lnet/minecraft/class_1920;Lnet/minecraft/class_2338;Lnet/minecraft/class_4588;Lnet/minecraft/class_2680;Lnet/minecraft/class_3610;)V", at = @At("RETURN"))
    private void coloredWater$resetAlpha(class_1920 world, class_2338 pos, class_4588 buffer, class_2680 blockState, class_3610 fluidState, CallbackInfo ci) {
        coloredWater$currentAlpha.set(1.0F);
    }

    /**
     * Replaces argument index 3 of each method_22915 call inside method_23072 with the stored
     * value, ignoring the original. This way the alpha chosen at HEAD applies to every vertex of
     * that fluid.
     */
    @ModifyArg(
            method = "method_23072(Lnet/minecraft/class_4588;FFFFFFFFI)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4588;method_22915(FFFF)Lnet/minecraft/class_4588;"),
            index = 3
    )
    private float coloredWater$modifyVertexAlpha(float original) {
        return coloredWater$currentAlpha.get();
    }
}
