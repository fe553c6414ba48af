/*
 * Makes the targeted block produce colored water, not plain water, when it melts or is broken over
 * a ColoredWaterBlockEntity that carries custom properties. Both hooks first read the entity at
 * the position. They then either remove the block, when the level's environment attribute check at
 * that position is true, or call restoreColoredWater. That places a ColoredWaterBlock and copies
 * the old entity's properties onto the entity found there afterwards. Whenever a hook acts it
 * cancels the target method, so plain water is not placed over the result. Entities without custom
 * properties fall through untouched.
 */
package com.misavo.colored_water.mixin;

import com.misavo.colored_water.block.ColoredWaterBlock;
import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;
import com.misavo.colored_water.init.ModBlocks;
import com.misavo.colored_water.util.ColoredWaterUtil;

import net.minecraft.class_12206;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2386;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_9636;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2386.class)
public abstract class IceBlockMixin {
    /**
     * Takes the entity the caller already read, so the condensed flag and the properties are
     * captured before the block at pos is replaced.
     */
    private static void restoreColoredWater(class_1937 level, class_2338 pos, ColoredWaterBlockEntity sourceBlockEntity) {
        boolean condensed = sourceBlockEntity.isCondensed();
        class_2680 coloredWaterState = ModBlocks.COLORED_WATER_BLOCK.get().method_9564()
                .method_11657(ColoredWaterBlock.CONDENSED, condensed);
        level.method_8501(pos, coloredWaterState);
        level.method_8492(pos, coloredWaterState.method_26204(), null);

        // Reads the entity back after placement; if no ColoredWaterBlockEntity is there, the
        // properties are silently dropped.
        class_2586 newBlockEntity = level.method_8321(pos);
        if (newBlockEntity instanceof ColoredWaterBlockEntity newColoredWaterBlockEntity) {
            ColoredWaterUtil.transferProperties(sourceBlockEntity, newColoredWaterBlockEntity);
        }
    }

    /**
     * Runs at the head of the melt method and cancels only for entities with custom properties, so
     * other blocks of this type melt as usual.
     */
    @Inject(method = "method_10275(Lnet/minecraft/class_2680;Lnet/minecraft/class_1937;Lnet/minecraft/class_2338;)V", at = @At("HEAD"), cancellable = true)
    private void coloredWater$meltIntoColoredWater(class_2680 state, class_1937 level, class_2338 pos, CallbackInfo ci) {
        class_2586 blockEntity = level.method_8321(pos);
        if (blockEntity instanceof ColoredWaterBlockEntity coloredWaterBlockEntity) {
            if (coloredWaterBlockEntity.hasCustomProperties()) {
                // When the environment attribute check is true, the block is removed with
                // method_8650(pos, false) instead of restoring water, the same choice the break
                // hook makes.
                if (level.method_75728().method_75697(class_12206.field_63755, pos)) {
                    level.method_8650(pos, false);
                } else {
                    restoreColoredWater(level, pos, coloredWaterBlockEntity);
                }
                // Cancelling in both branches keeps the target method from writing plain water
                // afterwards.
                ci.cancel();
            }
        }
    }

    // Runs after the base break step (mining stat, exhaustion, drops), so only the melt is replaced.
    @Inject(method = "method_9556(Lnet/minecraft/class_1937;Lnet/minecraft/class_1657;Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;Lnet/minecraft/class_2586;Lnet/minecraft/class_1799;)V",
            at = @At(value = "INVOKE", target = "method_9556(Lnet/minecraft/class_1937;Lnet/minecraft/class_1657;Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;Lnet/minecraft/class_2586;Lnet/minecraft/class_1799;)V", shift = At.Shift.AFTER), cancellable = true)
    private void coloredWater$destroyIntoColoredWater(class_1937 level, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity, class_1799 tool, CallbackInfo ci) {
        // Use passed blockEntity or get new one if null
        class_2586 targetBlockEntity = blockEntity != null ? blockEntity : level.method_8321(pos);
        if (targetBlockEntity instanceof ColoredWaterBlockEntity coloredWaterBlockEntity) {
            // Restoring needs custom properties and a tool for which method_60138 with field_51555
            // is false; otherwise the break continues unchanged.
            if (coloredWaterBlockEntity.hasCustomProperties() && !class_1890.method_60138(tool, class_9636.field_51555)) {
                // Remove the block instead of restoring water when the environment attribute says so
                if (level.method_75728().method_75697(class_12206.field_63755, pos)) {
                    level.method_8650(pos, false);
                    // Returns right after cancelling so the below-block check cannot also place
                    // water on the cleared position.
                    ci.cancel();
                    return;
                }
                // Check block below to determine if water should remain
                class_2680 below = level.method_8320(pos.method_10074());
                // Water comes back only if the block below passes one of the two state checks;
                // otherwise nothing is cancelled and the target method's own outcome stands.
                if (below.method_51366() || below.method_51176()) {
                    restoreColoredWater(level, pos, coloredWaterBlockEntity);
                    ci.cancel();
                }
            }
        }
    }
}
