/*
 * Makes bubble columns work with colored water: source blocks of colored water may host a column,
 * a column turning back into water restores the colored block, bucket pickup returns the colored
 * water, and client particles take the block entity's color and luminosity. Most hooks read the
 * ColoredWaterBlockEntity at the column's position and act only when it has custom properties; the
 * particle redirect instead acts when ColoredWaterUtil reports a color other than -1. In every
 * other case the vanilla path runs unchanged.
 */
package com.misavo.colored_water.mixin;

import com.misavo.colored_water.block.ColoredWaterBlock;
import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;
import com.misavo.colored_water.fluids.BaseColorWater;
import com.misavo.colored_water.init.ModBlocks;
import com.misavo.colored_water.init.ModParticles;
import com.misavo.colored_water.particles.ColorParticleOptions;
import com.misavo.colored_water.particles.SparkleParticleOptions;
import com.misavo.colored_water.util.ColoredWaterUtil;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2258;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2404;
import net.minecraft.class_2398;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2258.class)
public abstract class BubbleColumnBlockMixin {

    // Source blocks of colored water can hold a bubble column
    @Inject(method = "method_9658(Lnet/minecraft/class_2680;)Z", at = @At("HEAD"), cancellable = true)
    private static void coloredWater$canExistIn(class_2680 blockState, CallbackInfoReturnable<Boolean> cir) {
        // Both the block type and its fluid are checked before the level property is read, so the
        // read only happens on the colored water block.
        if (blockState.method_26204() instanceof class_2404 && blockState.method_26227().method_15772() instanceof BaseColorWater) {
            // Level 0 is the source block; flowing levels fall through and the vanilla check
            // decides for them.
            if (blockState.method_11654(ColoredWaterBlock.field_11278) == 0) {
                cir.setReturnValue(true);
            }
        }
    }

    // Keeps the colored water instead of plain water when a bubble column turns back into water
    @Redirect(method = "method_34267(Lnet/minecraft/class_1936;Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;Lnet/minecraft/class_2680;)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1936;method_8652(Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;I)Z"))
    private static boolean coloredWater$redirectSetBlockInUpdateColumn(class_1936 levelAccessor, class_2338 pos, class_2680 newState, int flags) {
        // Only the plain water replacement is rerouted; every other state is set as given by the
        // final call.
        if (newState.method_27852(class_2246.field_10382)) {
            class_2586 blockEntity = levelAccessor.method_8321(pos);
            if (blockEntity instanceof ColoredWaterBlockEntity coloredWaterBlockEntity) {
                if (coloredWaterBlockEntity.hasCustomProperties()) {
                    // The colored block is rebuilt from the entity's stored condensed flag and
                    // luminosity, so the block state matches the entity.
                    class_2680 coloredState = ModBlocks.COLORED_WATER_BLOCK.get().method_9564()
                            .method_11657(ColoredWaterBlock.CONDENSED, coloredWaterBlockEntity.isCondensed())
                            .method_11657(ColoredWaterBlock.LIGHT_LEVEL, coloredWaterBlockEntity.getLuminosity());

                    // The original flags are passed through so updates behave as the vanilla call
                    // would.
                    return levelAccessor.method_8652(pos, coloredState, flags);
                }
            }

            // Without custom properties, a colored water block already at the position is kept
            // rather than overwritten by plain water.
            class_2680 existingState = levelAccessor.method_8320(pos);
            if (existingState.method_26204() instanceof ColoredWaterBlock) {
                return levelAccessor.method_8652(pos, existingState, flags);
            }
        }

        return levelAccessor.method_8652(pos, newState, flags);
    }

    @Inject(method = "method_9700(Lnet/minecraft/class_1309;Lnet/minecraft/class_1936;Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;)Lnet/minecraft/class_1799;", at = @At("HEAD"), cancellable = true)
    private void coloredWater$pickupBubbleColumn(class_1309 player, class_1936 levelAccessor, class_2338 blockPos, class_2680 blockState, CallbackInfoReturnable<class_1799> cir) {
        class_2586 blockEntity = levelAccessor.method_8321(blockPos);

        if (blockEntity instanceof ColoredWaterBlockEntity coloredWaterBlockEntity) {
            if (coloredWaterBlockEntity.hasCustomProperties()) {
                // The column becomes air, and returning a stack cancels the vanilla pickup; the
                // entity reference was taken before the block was cleared and is still used to
                // build the bucket.
                levelAccessor.method_8652(blockPos, class_2246.field_10124.method_9564(), 11);

                class_1799 stack = ColoredWaterUtil.createBucketStack(coloredWaterBlockEntity);
                cir.setReturnValue(stack);
            }
        }
    }

    @Redirect(method = "method_9496(Lnet/minecraft/class_2680;Lnet/minecraft/class_1937;Lnet/minecraft/class_2338;Lnet/minecraft/class_5819;)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1937;method_8494(Lnet/minecraft/class_2394;DDDDDD)V"))
    private void colored_water$redirectBubbleColumnParticles(class_1937 level, class_2394 particle, double x, double y, double z, double dx, double dy, double dz) {

        // Only the two column particles are recolored; field_11238 maps to the upward column type
        // and field_11243 to the downward current type.
        if (particle == class_2398.field_11238 || particle == class_2398.field_11243) {

            // The particle's coordinates are turned into the block position used for the color
            // lookups.
            class_2338 pos = class_2338.method_49637(x, y, z);

            int color = ColoredWaterUtil.getColoredWaterAt(level, pos);

            // -1 means no colored water here, so the block below is tried, letting particles
            // spawned just above the water still find its color.
            if (color == -1) {
                color = ColoredWaterUtil.getColoredWaterAt(level, pos.method_10074());
            }

            if (color != -1) {

                class_2396<ColorParticleOptions> coloredType = (particle == class_2398.field_11238) ? ModParticles.BUBBLE_COLUMN_UP.get() : ModParticles.CURRENT_DOWN.get();
                // The vanilla velocity is kept; only the particle type and color change.
                level.method_8494(new ColorParticleOptions(coloredType, color), x, y, z, dx, dy, dz);
                return;
            }
        }

        // Every other particle, and column particles with no colored water at either block, go
        // through the original call unchanged.
        level.method_8494(particle, x, y, z, dx, dy, dz);
    }

    @Inject(method = "method_9496(Lnet/minecraft/class_2680;Lnet/minecraft/class_1937;Lnet/minecraft/class_2338;Lnet/minecraft/class_5819;)V", at = @At("TAIL"))
    private void coloredWater$animateSparkle(class_2680 state, class_1937 level, class_2338 pos, class_5819 random, CallbackInfo ci) {
        class_2586 be = level.method_8321(pos);
        // Sparkles need custom properties; an entity without them, or no entity, adds nothing
        // after the vanilla animation.
        if (be instanceof ColoredWaterBlockEntity coloredWaterBlockEntity && coloredWaterBlockEntity.hasCustomProperties()) {
            int luminosity = coloredWaterBlockEntity.getLuminosity();
            if (luminosity > 0) {
                // The chance rises linearly with luminosity and reaches 0.4 at 15: luminosity 6
                // gives 6 / 15 × 0.4 = 0.16, about one tick in six.
                float chance = (luminosity / 15.0f) * 0.4f;
                if (random.method_43057() < chance) {
                    int color = coloredWaterBlockEntity.getColor();
                    // Each coordinate gets a random fraction added so sparkles scatter across the
                    // whole block.
                    double x = pos.method_10263() + random.method_43058();
                    double y = pos.method_10264() + random.method_43058();
                    double z = pos.method_10260() + random.method_43058();
                    level.method_8406(new SparkleParticleOptions(color), x, y, z, 0.01, 0.01, 0.01);
                }
            }
        }
    }
}
