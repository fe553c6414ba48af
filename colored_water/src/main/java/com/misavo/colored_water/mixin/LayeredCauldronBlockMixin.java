/*
 * Gives the cauldron class class_2275 a method_9496 that spawns sparkles when the block is one of
 * the mod's cauldrons and its state reports a positive method_26213 value.
 */
package com.misavo.colored_water.mixin;

import com.misavo.colored_water.particles.SparkleParticleOptions;
import com.misavo.colored_water.util.ColoredWaterUtil;

import net.minecraft.class_1937;
import net.minecraft.class_2275;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_5556;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Adds an {@code animateTick} to {@link class_2275}, the class the mod's cauldrons extend, that
 * spawns sparkle particle effects when it contains a luminous colored water fluid.
 */
@Mixin(class_2275.class)
public abstract class LayeredCauldronBlockMixin {

    /**
     * Returns at once for any block that ColoredWaterUtil.isModCauldron rejects.
     */
    public void method_9496(
            class_2680 state,
            class_1937 level,
            class_2338 pos,
            class_5819 random
    ) {
        if (!ColoredWaterUtil.isModCauldron(state.method_26204())) {
            return;
        }

        int luminosity = state.method_26213();

        if (luminosity <= 0) {
            return;
        }

        // Chance grows linearly with luminosity up to 0.4: 15 gives 0.4, 6 gives 0.16.
        float chance = (luminosity / 15.0F) * 0.4F;

        if (random.method_43057() < chance) {
            int color = ColoredWaterUtil.getCauldronColor(state.method_26204());
            // When getCauldronColor returns -1, no particle is spawned.
            if (color != -1) {
                double particleX = pos.method_10263() + 0.125D + random.method_43058() * 0.75D;
                // Height rises 0.2 per unit of the state's class_5556.field_27206 value; a value
                // of 2 puts the sparkle at pos y + 0.75.
                double particleY = pos.method_10264() + 0.35D + state.method_11654(class_5556.field_27206) * 0.2D;
                double particleZ = pos.method_10260() + 0.125D + random.method_43058() * 0.75D;

                level.method_8406(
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
