/*
 * After class_11403 finishes method_42591, hands the camera, level, render distance and fog data
 * on to ColoredWaterFog.modifyFogRender.
 */
package com.misavo.colored_water.mixin;

import com.misavo.colored_water.client.ColoredWaterFog;

import net.minecraft.class_11403;
import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_7285;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_11403.class)
public abstract class FabricWaterFogEnvironmentMixin {

    @Inject(
            method = "method_42591(Lnet/minecraft/class_7285;Lnet/minecraft/class_4184;Lnet/minecraft/class_638;FLnet/minecraft/class_9779;)V",
            at = @At("RETURN")
    )
    private void coloredWater$setupFog(
            class_7285 fogData,
            class_4184 camera,
            class_638 level,
            float renderDistance,
            class_9779 deltaTracker,
            CallbackInfo ci
    ) {
        // At RETURN, fogData already holds what vanilla set when ColoredWaterFog receives it; the
        // delta tracker is not forwarded.
        ColoredWaterFog.modifyFogRender(camera, level, renderDistance, fogData);
    }
}
