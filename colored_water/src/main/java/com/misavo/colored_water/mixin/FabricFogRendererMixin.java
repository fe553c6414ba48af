/*
 * Lets ColoredWaterFog replace the fog colour that class_758 computes in method_62185, after
 * vanilla has produced its own vector.
 */
package com.misavo.colored_water.mixin;

import com.misavo.colored_water.client.ColoredWaterFog;

import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_758;

import org.joml.Vector4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_758.class)
public abstract class FabricFogRendererMixin {

    @Inject(
            method = "method_62185(Lnet/minecraft/class_4184;FLnet/minecraft/class_638;IF)Lorg/joml/Vector4f;",
            at = @At("RETURN"),
            cancellable = true
    )
    private void coloredWater$computeFogColor(
            class_4184 camera,
            float partialTick,
            class_638 level,
            int renderDistanceChunks,
            float bossColorModifier,
            CallbackInfoReturnable<Vector4f> cir
    ) {
        // The vanilla colour is passed in, so ColoredWaterFog can either hand it back or build a
        // different one.
        Vector4f originalFogColor = cir.getReturnValue();
        Vector4f customColor = ColoredWaterFog.getFogColor(camera, partialTick, level, originalFogColor);
        // This is a reference comparison: null or the very same vector object means no override,
        // and the vanilla result stands.
        if (customColor != null && customColor != originalFogColor) {
            cir.setReturnValue(customColor);
        }
    }
}
