/*
 * Hooks the shape update so that a neighbour on the field_11036 side that is a ColoredWaterBlock
 * or the field_10422 block schedules a tick of this block 20 ticks later. The update's return
 * value is left alone because the injection never cancels.
 */
package com.misavo.colored_water.mixin;

import com.misavo.colored_water.block.ColoredWaterBlock;

import net.minecraft.class_10225;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2413;
import net.minecraft.class_2680;
import net.minecraft.class_4538;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2413.class)
public abstract class MagmaBlockMixin {
    @Inject(method = "method_9559(Lnet/minecraft/class_2680;Lnet/minecraft/class_4538;Lnet/minecraft/class_10225;Lnet/minecraft/class_2338;Lnet/minecraft/class_2350;Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;Lnet/minecraft/class_5819;)Lnet/minecraft/class_2680;", at = @At("HEAD"))
    private void coloredWater$onUpdateShape(class_2680 state, class_4538 level, class_10225 scheduledTicks, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random, CallbackInfoReturnable<class_2680> cir) {
        // Only the field_11036 direction counts; a matching neighbour on any other side schedules
        // nothing.
        if (direction == class_2350.field_11036 && (neighborState.method_26204() instanceof ColoredWaterBlock || neighborState.method_27852(class_2246.field_10422))) {
            // Casting through Object yields this block instance for the schedule call; 20 is the
            // delay given to method_64310.
            scheduledTicks.method_64310(pos, (class_2248) (Object) this, 20);
        }
    }
}
