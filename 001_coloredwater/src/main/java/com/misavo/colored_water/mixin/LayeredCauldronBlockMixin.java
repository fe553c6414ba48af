package com.misavo.colored_water.mixin;

import com.misavo.colored_water.particles.SparkleParticleOptions;
import com.misavo.colored_water.util.ColoredWaterUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Adds an {@code animateTick} to {@link LayeredCauldronBlock} that spawns
 * sparkle particle effects when it contains a luminous colored water fluid.
 */
@Mixin(LayeredCauldronBlock.class)
public abstract class LayeredCauldronBlockMixin {

    /**
     * Client-side visual only. Non-mod cauldrons and non-luminous ones return before any random
     * value is drawn.
     */
    public void animateTick(
            BlockState state,
            Level level,
            BlockPos pos,
            RandomSource random
    ) {
        if (!ColoredWaterUtil.isModCauldron(state.getBlock())) {
            return;
        }

        int luminosity = state.getLightEmission();

        if (luminosity <= 0) {
            return;
        }

        // Chance scales with light level. For example, emission 15 gives 0.4 per tick, and
        // emission 6 gives 0.16.
        float chance = (luminosity / 15.0F) * 0.4F;

        if (random.nextFloat() < chance) {
            int color = ColoredWaterUtil.getCauldronColor(state.getBlock());
            // A color of -1 means no color was found, so no particle is spawned.
            if (color != -1) {
                // Keeps the sparkle 0.125 in from each side, between x+0.125 and x+0.875.
                double particleX = pos.getX() + 0.125D + random.nextDouble() * 0.75D;
                // Rises with fill level. Levels 1 to 3 give offsets of 0.55, 0.75 and 0.95 above
                // the block base.
                double particleY = pos.getY() + 0.35D + state.getValue(LayeredCauldronBlock.LEVEL) * 0.2D;
                double particleZ = pos.getZ() + 0.125D + random.nextDouble() * 0.75D;

                level.addParticle(
                        SparkleParticleOptions.of(color),
                        particleX,
                        particleY,
                        particleZ,
                        0.01D, 0.01D, 0.01D
                );
            }
        }
    }
}
