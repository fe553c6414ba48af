/*
 * Recolors water drip particles on the client and adds sparkles to them. The first handler swaps
 * the particle passed into trySpawnDripParticles for a ColorParticleOptions when the block above
 * holds a ColorWaterFluid. The second runs after spawnFluidParticle, recognizes that swapped
 * particle by its type, reads the fluid again and spawns one extra sparkle for luminous fluids.
 */
package com.misavo.colored_water.mixin;

import com.misavo.colored_water.fluids.ColorWaterFluid;
import com.misavo.colored_water.init.ModParticles;
import com.misavo.colored_water.particles.ColorParticleOptions;
import com.misavo.colored_water.particles.SparkleParticleOptions;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientLevel.class)
public abstract class ClientLevelMixin {

    /**
     * Replaces the particle argument before trySpawnDripParticles runs; the parameters after the
     * first mirror the target's own arguments, so originalParticleData holds the same value as
     * particleData.
     */
    @ModifyVariable(
            method = "trySpawnDripParticles",
            at = @At("HEAD"),
            argsOnly = true
    )
    private ParticleOptions coloredWater$modifyDripParticle(
            ParticleOptions particleData,
            BlockPos blockPos,
            BlockState blockState,
            ParticleOptions originalParticleData,
            boolean shapeDownSolid
    ) {
        ClientLevel clientLevel = (ClientLevel) (Object) this;
        BlockPos fluidPos = blockPos.above();
        FluidState fluidState = clientLevel.getFluidState(fluidPos);

        // Only a ColorWaterFluid gets the swap, and the new options carry its tint so the drip
        // matches the fluid's colour.
        if (fluidState.getType() instanceof ColorWaterFluid colorWaterFluid) {
            // Replace dripping water particle with colored dripping particle
            return new ColorParticleOptions(ModParticles.DRIPPING_WATER.get(), colorWaterFluid.getTintColor());
        }

        return particleData;
    }

    @Inject(
            method = "spawnFluidParticle",
            at = @At("TAIL")
    )
    private void coloredWater$spawnDripSparkleParticle(
            double xStart,
            double xEnd,
            double zStart,
            double zEnd,
            double y,
            ParticleOptions particleData,
            CallbackInfo callbackInfo
    ) {
        if (particleData instanceof ColorParticleOptions colorParticleOptions
                && colorParticleOptions.getType() == ModParticles.DRIPPING_WATER.get()) {
            ClientLevel clientLevel = (ClientLevel) (Object) this;
            // Looks 1.05 above the spawn height to reach the block the drip fell from: y = 63.9
            // gives 64.95, which BlockPos.containing floors to block y 64.
            BlockPos fluidPos = BlockPos.containing(xStart, y + 1.05D, zStart);
            FluidState fluidState = clientLevel.getFluidState(fluidPos);

            if (fluidState.getType() instanceof ColorWaterFluid colorWaterFluid && colorWaterFluid.isLuminous()) {
                // The sparkle lands at a random point within the same x and z span the drip used,
                // because lerp with a factor in [0, 1) stays between start and end.
                double particleX = Mth.lerp(clientLevel.random.nextDouble(), xStart, xEnd);
                double particleZ = Mth.lerp(clientLevel.random.nextDouble(), zStart, zEnd);

                clientLevel.addParticle(
                        SparkleParticleOptions.of(colorWaterFluid.getSparkleColor()),
                        particleX,
                        y,
                        particleZ,
                        0.01D, -0.02D, 0.01D
                );
            }
        }
    }
}
