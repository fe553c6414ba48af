/*
 * Makes class_1536 treat coloured water as water in method_6949 and tints its particles. Block
 * checks against field_10382 also accept any state whose fluid is in the field_15517 tag. Sends of
 * field_11244, field_11202 and field_11247 become the mod's FISHING, SPLASH and BUBBLE types when
 * coloured water is found near the hook.
 */
package com.misavo.colored_water.mixin;

import com.misavo.colored_water.init.ModParticles;
import com.misavo.colored_water.particles.ColorParticleOptions;
import com.misavo.colored_water.util.ColoredWaterUtil;

import net.minecraft.class_1536;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3486;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1536.class)
public abstract class FishingHookMixin {

    @Redirect(method = "method_6949(Lnet/minecraft/class_2338;)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2680;method_27852(Lnet/minecraft/class_2248;)Z"))
    private boolean colored_water$checkWaterBlock(class_2680 state, class_2248 block) {
        // Only comparisons against field_10382 are widened; checks for any other block keep their
        // vanilla result.
        if (block == class_2246.field_10382) {
            // Passes for the vanilla block itself or for any fluid carrying the field_15517 tag,
            // whichever block holds it.
            return state.method_27852(class_2246.field_10382) || state.method_26227().method_15767(class_3486.field_15517);
        }
        return state.method_27852(block);
    }

    @Redirect(method = "method_6949(Lnet/minecraft/class_2338;)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3218;method_65096(Lnet/minecraft/class_2394;DDDIDDDD)I"))
    private <T extends class_2394> int colored_water$redirectFishingParticles(class_3218 level, T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        if (particle == class_2398.field_11244 || particle == class_2398.field_11202 || particle == class_2398.field_11247) {
            class_1536 hook = (class_1536) (Object) this;
            class_2338 hookPos = hook.method_24515();

            // Five probes, in order: the hook's method_24515 block, its method_10074 neighbour,
            // then the particle point offset by -0.5, -1.0 and 0 on y. The first result other than
            // -1 is used.
            int color = ColoredWaterUtil.getColoredWaterAt(level, hookPos);
            if (color == -1) color = ColoredWaterUtil.getColoredWaterAt(level, hookPos.method_10074());
            if (color == -1) color = ColoredWaterUtil.getColoredWaterAt(level, class_2338.method_49637(x, y - 0.5, z));
            if (color == -1) color = ColoredWaterUtil.getColoredWaterAt(level, class_2338.method_49637(x, y - 1.0, z));
            if (color == -1) color = ColoredWaterUtil.getColoredWaterAt(level, class_2338.method_49637(x, y, z));

            if (color != -1) {
                // Mapping: field_11244 goes to FISHING and field_11202 to SPLASH; the remaining
                // checked particle, field_11247, goes to BUBBLE.
                class_2396<ColorParticleOptions> coloredType =
                        (particle == class_2398.field_11244) ? ModParticles.FISHING.get() :
                                (particle == class_2398.field_11202) ? ModParticles.SPLASH.get() :
                                        ModParticles.BUBBLE.get();

                return level.method_65096(new ColorParticleOptions(coloredType, color), x, y, z, count, dx, dy, dz, speed);
            }
        }
        // Other particles, or no colour found by any probe, go through the vanilla send untouched.
        return level.method_65096(particle, x, y, z, count, dx, dy, dz, speed);
    }
}
