/*
 * Adds server-side reactions to class_2404 placement and neighbour updates when the block's fluid
 * is a BaseColorWater. Both hooks run the same two steps: checkLavaInteraction converts
 * neighbouring fluids tagged class_3486.field_15518, then, when the fluid's method_15771 holds and
 * the block below is one of three listed blocks, class_2258.method_34268 is called with that
 * block. The helper keeps no state, so each update rescans all neighbours.
 */
package com.misavo.colored_water.mixin;

import com.misavo.colored_water.fluids.BaseColorWater;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2258;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2404;
import net.minecraft.class_2680;
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_9904;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Intercepts {@link class_2404} fluid block behaviors to ensure that lava
 * correctly interacts with custom colored water fluids (turning the lava
 * into obsidian or cobblestone), as well as triggering bubble columns.
 */
@Mixin(class_2404.class)
public abstract class LiquidBlockMixin {

    /**
     * Runs after method_9615 returns, and the full descriptor selects that exact overload.
     */
    @Inject(method = "method_9615(Lnet/minecraft/class_2680;Lnet/minecraft/class_1937;Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;Z)V", at = @At("RETURN"))
    private void coloredWater$onPlace(class_2680 state, class_1937 level, class_2338 pos, class_2680 oldState, boolean isMoving, CallbackInfo ci) {
        // All three guards must hold: method_8608 is false, the block is a class_2404, and its
        // fluid is a BaseColorWater; any other fluid block is left to its own behaviour.
        if (!level.method_8608() && state.method_26204() instanceof class_2404 && state.method_26227().method_15772() instanceof BaseColorWater) {
            checkLavaInteraction(level, pos);
            if (state.method_26227().method_15771()) {
                class_2680 below = level.method_8320(pos.method_10074());
                // Only field_10114, field_10092 and field_10422 below trigger the
                // class_2258.method_34268 call; any other block is left as it is.
                if (below.method_27852(class_2246.field_10114) || below.method_27852(class_2246.field_10092) || below.method_27852(class_2246.field_10422)) {
                    class_2258.method_34268(level, pos, below);
                }
            }
        }
    }

    /**
     * Same steps as the placement hook, run after method_9612; orientation may be null, and
     * nothing here reads it.
     */
    @Inject(method = "method_9612(Lnet/minecraft/class_2680;Lnet/minecraft/class_1937;Lnet/minecraft/class_2338;Lnet/minecraft/class_2248;Lnet/minecraft/class_9904;Z)V", at = @At("RETURN"))
    private void coloredWater$neighborChanged(class_2680 state, class_1937 level, class_2338 pos, class_2248 block, @Nullable class_9904 orientation, boolean movedByPiston, CallbackInfo ci) {
        if (!level.method_8608() && state.method_26204() instanceof class_2404 && state.method_26227().method_15772() instanceof BaseColorWater) {
            checkLavaInteraction(level, pos);

            if (state.method_26227().method_15771()) {
                class_2680 below = level.method_8320(pos.method_10074());
                if (below.method_27852(class_2246.field_10114) || below.method_27852(class_2246.field_10092) || below.method_27852(class_2246.field_10422)) {
                    class_2258.method_34268(level, pos, below);
                }
            }
        }
    }

    /**
     * Checks every neighbour of pos and replaces those whose fluid carries the
     * class_3486.field_15518 tag.
     */
    private static void checkLavaInteraction(class_1937 level, class_2338 pos) {
        // Repeats the method_8608 check so the helper stays guarded even if it is called without
        // the callers' checks.
        if (level.method_8608()) return;
        // Visits each direction in class_2350.class_2353.field_11062, checking one neighbour per
        // direction.
        for (class_2350 direction : class_2350.class_2353.field_11062) {
            class_2338 neighborPos = pos.method_10093(direction);
            class_3610 neighborFluid = level.method_8316(neighborPos);
            if (neighborFluid.method_15767(class_3486.field_15518)) {
                // A neighbour whose method_15771 holds becomes field_10540; otherwise it becomes
                // field_10445 only when method_15763 reaches 0.44444445F, and lower neighbours are
                // not changed. Both branches fire level event 1501 with data 0 at the replaced
                // position.
                if (neighborFluid.method_15771()) {
                    level.method_8501(neighborPos, class_2246.field_10540.method_9564());
                    level.method_20290(1501, neighborPos, 0);
                } else if (neighborFluid.method_15763(level, neighborPos) >= 0.44444445F) {
                    level.method_8501(neighborPos, class_2246.field_10445.method_9564());
                    level.method_20290(1501, neighborPos, 0);
                }
            }
        }
    }
}
