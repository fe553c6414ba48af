/*
 * Tints the client's water drip particles and adds sparkles for glowing colored water. The drip
 * hook runs at the head of the drip method, swaps the particle for a ColorParticleOptions drip
 * carrying the fluid's color and stores the fluid position in a per-level field. The spawn hook,
 * at the end of the particle spawn method, reads that field to find the block entity's luminosity.
 * The drip hook must therefore run before the spawn hook for the same drip, since the field holds
 * whatever position was stored last.
 */
package com.misavo.colored_water.mixin;

import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;
import com.misavo.colored_water.fluids.BaseColorWater;
import com.misavo.colored_water.init.ModParticles;
import com.misavo.colored_water.particles.ColorParticleOptions;
import com.misavo.colored_water.particles.SparkleParticleOptions;

import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3532;
import net.minecraft.class_3610;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_638.class)
public abstract class ClientLevelMixin {

    // The fluid position of the drip being spawned, kept for the sparkle injection.
    @Unique
    private class_2338 coloredWater$dripFluidPos;

    /**
     * Replaces the particle argument; with argsOnly, the handler also receives the method's full
     * argument list after the variable being modified.
     */
    @ModifyVariable(
            method = "method_2938(Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;Lnet/minecraft/class_2394;Z)V",
            at = @At("HEAD"), argsOnly = true
    )
    private class_2394 coloredWater$modifyDripParticle(
            class_2394 particleData,
            class_2338 blockPos,
            class_2680 blockState,
            class_2394 originalParticleData,
            boolean shapeDownSolid
    ) {
        class_638 clientLevel = (class_638) (Object) this;
        // The drip's fluid is read from the block above the dripping block. The sparkle injection
        // looks its entity up at the same position.
        class_2338 fluidPos = blockPos.method_10084();
        coloredWater$dripFluidPos = fluidPos;
        class_3610 fluidState = clientLevel.method_8316(fluidPos);

        if (fluidState.method_15772() instanceof BaseColorWater) {
            // Default water tint when no custom color is set
            int color = 0x3F76E4;
            class_2586 blockEntity = clientLevel.method_8321(fluidPos);
            if (blockEntity instanceof ColoredWaterBlockEntity coloredWaterBlockEntity) {
                int customColor = coloredWaterBlockEntity.getColor();
                // -1 means no custom color and keeps the default, as does a missing or different
                // block entity.
                if (customColor != -1) {
                    color = customColor;
                }
            }

            // Every BaseColorWater drip becomes the mod's drip type, even without a custom color,
            // so the sparkle hook's type check matches it.
            return new ColorParticleOptions(
                    ModParticles.DRIPPING_WATER.get(),
                    color
            );
        }

        // Other fluids keep the original particle, which the sparkle hook then skips.
        return particleData;
    }

    @Inject(
            method = "method_2932(DDDDDLnet/minecraft/class_2394;)V",
            at = @At("TAIL")
    )
    private void coloredWater$spawnDripSparkleParticle(
            double xStart, double xEnd, double zStart, double zEnd, double y,
            class_2394 particleData, CallbackInfo callbackInfo
    ) {
        if (particleData instanceof ColorParticleOptions colorParticleOptions) {
            // The type check limits sparkles to drips produced by the hook above; other
            // ColorParticleOptions types are skipped.
            if (colorParticleOptions.method_10295() == ModParticles.DRIPPING_WATER.get()) {
                class_638 clientLevel = (class_638) (Object) this;
                // The fluid block the drip handler found above the dripping block.
                class_2586 blockEntity = clientLevel.method_8321(coloredWater$dripFluidPos);

                int luminosity = 0;
                if (blockEntity instanceof ColoredWaterBlockEntity coloredWaterBlockEntity) {
                    // Luminosity is read here without checking for custom properties; a missing
                    // entity leaves it at 0 and no sparkle spawns.
                    luminosity = coloredWaterBlockEntity.getLuminosity();
                }

                if (luminosity > 0) {
                    // Each axis picks a random point between its start and end, so the sparkle
                    // lands in the drip's area: a fraction of 0.25 between 10.0 and 11.0 gives
                    // 10.25.
                    double particleX = class_3532.method_16436(clientLevel.field_9229.method_43058(), xStart, xEnd);
                    double particleZ = class_3532.method_16436(clientLevel.field_9229.method_43058(), zStart, zEnd);

                    // The sparkle reuses the drip's color and gets a small, slightly downward
                    // velocity.
                    clientLevel.method_8406(
                            new SparkleParticleOptions(colorParticleOptions.color()),
                            particleX, y, particleZ,
                            0.01, -0.02, 0.01
                    );
                }
            }
        }
    }
}
