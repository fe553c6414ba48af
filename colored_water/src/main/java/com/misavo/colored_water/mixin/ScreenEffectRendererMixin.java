package com.misavo.colored_water.mixin;

import com.misavo.colored_water.client.ColoredWaterOverlayRenderer;

import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4603;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Draws the tinted overlay in place of the water overlay while the eyes are in colored water; the
 * vanilla overlay is drawn only when renderOverlay finds none.
 */
@Mixin(class_4603.class)
public abstract class ScreenEffectRendererMixin {
    @Inject(method = "method_23069(Lnet/minecraft/class_310;Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;)V", at = @At("HEAD"), cancellable = true)
    private static void coloredWater$renderColoredWaterOverlay(class_310 minecraft, class_4587 poseStack, class_4597 bufferSource, CallbackInfo ci) {
        if (ColoredWaterOverlayRenderer.renderOverlay(minecraft, poseStack, bufferSource)) {
            ci.cancel();
        }
    }
}
