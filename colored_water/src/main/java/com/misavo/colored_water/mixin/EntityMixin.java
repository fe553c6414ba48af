/*
 * Mixes into class_1297 so that entity water handling also covers the mod's coloured water. Two
 * redirects swap the vanilla field_11202 and field_11247 particles for the mod's SPLASH and BUBBLE
 * types, tinted with the colour found nearby. Two RETURN hooks turn a false water check into true
 * when the entity's block is a ColoredWaterCauldronBlock or its fluid is a BaseColorWater. Colour
 * lookups go through ColoredWaterUtil.getColoredWaterAt, where -1 is treated as "nothing found".
 * Whenever nothing is found, the unchanged vanilla call runs.
 */
package com.misavo.colored_water.mixin;

import com.misavo.colored_water.block.ColoredWaterCauldronBlock;
import com.misavo.colored_water.fluids.BaseColorWater;
import com.misavo.colored_water.init.ModParticles;
import com.misavo.colored_water.particles.ColorParticleOptions;
import com.misavo.colored_water.util.ColoredWaterUtil;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3610;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public abstract class EntityMixin {

    /**
     * Static redirect of the server-side particle send inside method_66250. Every argument except
     * the particle passes through unchanged, so count, spread and speed match the vanilla call.
     */
    @Redirect(method = "method_66250(Lnet/minecraft/class_1937;Lnet/minecraft/class_2338;)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3218;method_65096(Lnet/minecraft/class_2394;DDDIDDDD)I"))
    private static <T extends class_2394> int colored_water$redirectBubbleColumnParticles(class_3218 level, T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        if (particle == class_2398.field_11202 || particle == class_2398.field_11247) {
            // The probe point is offset by -0.5 on y before method_49637 turns it into a block
            // position, e.g. y = 64.3 becomes 63.8. If that block yields -1, its method_10074
            // neighbour is tried next.
            class_2338 pos = class_2338.method_49637(x, y - 0.5, z);
            int color = ColoredWaterUtil.getColoredWaterAt(level, pos);
            if (color == -1) color = ColoredWaterUtil.getColoredWaterAt(level, pos.method_10074());

            if (color != -1) {
                class_2396<ColorParticleOptions> coloredType =
                        (particle == class_2398.field_11202) ? ModParticles.SPLASH.get() : ModParticles.BUBBLE.get();

                // Only the particle options change; ColorParticleOptions carries the chosen type
                // and the found colour together.
                return level.method_65096(new ColorParticleOptions(coloredType, color), x, y, z, count, dx, dy, dz, speed);
            }
        }
        // Any other particle, or a lookup that stayed at -1, reaches the vanilla call exactly as
        // before.
        return level.method_65096(particle, x, y, z, count, dx, dy, dz, speed);
    }

    /**
     * Runs after vanilla method_5721 has produced its result, and can only upgrade false to true,
     * never the reverse.
     */
    @Inject(method = "method_5721()Z", at = @At("RETURN"), cancellable = true)
    private void colored_water$isInWaterOrRain(CallbackInfoReturnable<Boolean> cir) {
        // A true vanilla result is kept as is, so the extra block and fluid reads only happen for
        // entities vanilla did not already count.
        if (cir.getReturnValue()) return;

        class_1297 entity = (class_1297) (Object) this;
        class_1937 level = entity.method_73183();
        if (level == null) return;

        class_2338 pos = entity.method_24515();
        class_2680 state = level.method_8320(pos);
        // A coloured-water cauldron counts on its block alone; the early return skips the
        // fluid-state read.
        if (state.method_26204() instanceof ColoredWaterCauldronBlock) {
            cir.setReturnValue(true);
            return;
        }

        class_3610 fluidState = level.method_8316(pos);
        if (fluidState.method_15772() instanceof BaseColorWater) {
            cir.setReturnValue(true);
        }
    }

    /**
     * Same rule as the hook above, applied to method_5799. Keeping the two hooks alike keeps both
     * checks in agreement about coloured water.
     */
    @Inject(method = "method_5799()Z", at = @At("RETURN"), cancellable = true)
    private void colored_water$isInWater(CallbackInfoReturnable<Boolean> cir) {
        if (cir.getReturnValue()) return;

        class_1297 entity = (class_1297) (Object) this;
        class_1937 level = entity.method_73183();
        if (level == null) return;

        class_2338 pos = entity.method_24515();
        class_2680 state = level.method_8320(pos);
        if (state.method_26204() instanceof ColoredWaterCauldronBlock) {
            cir.setReturnValue(true);
            return;
        }

        class_3610 fluidState = level.method_8316(pos);
        if (fluidState.method_15772() instanceof BaseColorWater) {
            cir.setReturnValue(true);
        }
    }

    /**
     * Counterpart of the static redirect above, for method_5746; this call has no count or speed
     * arguments. It is an instance redirect, so the entity's own position can serve as an extra
     * fallback.
     */
    @Redirect(method = "method_5746()V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1937;method_8406(Lnet/minecraft/class_2394;DDDDDD)V"))
    private void colored_water$redirectDoWaterSplashParticle(class_1937 level, class_2394 particle, double x, double y, double z, double dx, double dy, double dz) {
        if (particle == class_2398.field_11202 || particle == class_2398.field_11247) {
            class_1297 entity = (class_1297) (Object) this;

            class_2338 pos = class_2338.method_49637(x, y - 0.5, z);
            int color = ColoredWaterUtil.getColoredWaterAt(level, pos);

            // Fallback chain: the particle point, then its method_10074 neighbour, then the
            // entity's method_24515 block, then that block's method_10074 neighbour. The first
            // result other than -1 wins.
            if (color == -1) color = ColoredWaterUtil.getColoredWaterAt(level, pos.method_10074());
            if (color == -1) color = ColoredWaterUtil.getColoredWaterAt(level, entity.method_24515());
            if (color == -1) color = ColoredWaterUtil.getColoredWaterAt(level, entity.method_24515().method_10074());

            if (color != -1) {
                class_2396<ColorParticleOptions> coloredType =
                        (particle == class_2398.field_11202) ? ModParticles.SPLASH.get() : ModParticles.BUBBLE.get();

                level.method_8406(new ColorParticleOptions(coloredType, color), x, y, z, dx, dy, dz);
                // Returning here skips the vanilla call, so only the coloured particle is spawned.
                return;
            }
        }
        level.method_8406(particle, x, y, z, dx, dy, dz);
    }
}
