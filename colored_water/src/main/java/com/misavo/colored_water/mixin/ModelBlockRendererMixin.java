/*
 * Scales the alpha of tinted quads drawn for a ColoredWaterCauldronBlock by the alpha stored in
 * its ColoredWaterCauldronBlockEntity. The redirect replaces one vertex call inside the quad
 * rendering method. It forwards every argument unchanged except alpha, so all other blocks render
 * as before.
 */
package com.misavo.colored_water.mixin;

import com.misavo.colored_water.block.ColoredWaterCauldronBlock;
import com.misavo.colored_water.block.entity.ColoredWaterCauldronBlockEntity;

import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_777;
import net.minecraft.class_778;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_778.class)
public class ModelBlockRendererMixin {

    /**
     * The handler takes the call's receiver and arguments first, followed by the enclosing
     * method's level, state and pos, which are needed for the entity lookup.
     */
    @Redirect(
            method = "method_23073(Lnet/minecraft/class_1920;Lnet/minecraft/class_2680;Lnet/minecraft/class_2338;Lnet/minecraft/class_4588;Lnet/minecraft/class_4587$class_4665;Lnet/minecraft/class_777;Lnet/minecraft/class_778$class_10931;I)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_4588;method_22920(Lnet/minecraft/class_4587$class_4665;Lnet/minecraft/class_777;[FFFFF[II)V"
            )
    )
    private void coloredWater$applyAlphaToCauldronQuad(
            class_4588 instance,
            class_4587.class_4665 pose,
            class_777 quad,
            float[] brightnesses,
            float red,
            float green,
            float blue,
            float alpha,
            int[] packedLight,
            int packedOverlay,
            class_1920 level,
            class_2680 state,
            class_2338 pos
    ) {
        float targetAlpha = alpha;


        if (state != null && state.method_26204() instanceof ColoredWaterCauldronBlock && level != null && pos != null) {
            // Only apply cauldron alpha to the tinted (liquid) face
            if (quad.method_3360()) {
                class_2586 blockEntity = level.method_8321(pos);
                if (blockEntity instanceof ColoredWaterCauldronBlockEntity cauldronBlockEntity) {
                    int cauldronAlpha = cauldronBlockEntity.getAlpha();
                    // If alpha is 0 (not set), use default based on condensed state
                    if (cauldronAlpha == 0) {

                        // Zero means unset; the fallback is 255 when condensed and 180 otherwise.
                        cauldronAlpha = cauldronBlockEntity.isCondensed() ? 255 : 180;
                    }
                    
                    // Multiplies rather than overwrites: incoming 1.0 with 180 gives 180 / 255 ≈
                    // 0.706, and with 255 the alpha is unchanged.
                    targetAlpha *= (cauldronAlpha / 255.0f);
                }
            }
        }

        // The forwarded call must always run, since skipping it would drop the quad from the
        // output.
        instance.method_22920(pose, quad, brightnesses, red, green, blue, targetAlpha, packedLight, packedOverlay);
    }
}
