/*
 * Makes this block predicate accept ColoredWaterBlock states whenever its block set contains
 * field_10382, so tests aimed at that block also match colored water; other states are tested
 * normally.
 */
package com.misavo.colored_water.mixin;

import com.misavo.colored_water.block.ColoredWaterBlock;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_6885;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net/minecraft/class_6649") // MatchingBlocksPredicate obfuscated name
public abstract class MatchingBlocksPredicateMixin {

    @Shadow
    @Final
    private class_6885<class_2248> field_35063; // blocks field

    /**
     * Only ever forces true; when the set lacks field_10382 the usual test runs and can still
     * return false for colored water.
     */
    @Inject(method = "method_38893(Lnet/minecraft/class_2680;)Z", at = @At("HEAD"), cancellable = true) // test method obfuscated name
    private void coloredWater$matchColoredWaterBlock(class_2680 state, CallbackInfoReturnable<Boolean> cir) {
        if (state.method_26204() instanceof ColoredWaterBlock) {
            // Check if this predicate is looking for water blocks
            if (field_35063.method_40241(class_2246.field_10382.method_40142())) {
                cir.setReturnValue(true);
            }
        }
    }
}
