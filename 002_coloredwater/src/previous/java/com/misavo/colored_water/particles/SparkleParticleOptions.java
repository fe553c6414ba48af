/*
 * Holds one int color for the sparkle particle. The map codec reads and writes it under "color",
 * and the stream codec pairs field_49675 with the color accessor and constructor, so both formats
 * round-trip the same single value.
 */
package com.misavo.colored_water.particles;

import com.misavo.colored_water.init.ModParticles;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SparkleParticleOptions(int color) implements class_2394 {
    public static final MapCodec<SparkleParticleOptions> CODEC = Codec.INT.fieldOf("color")
            .xmap(SparkleParticleOptions::new, o -> o.color);

    public static final class_9139<class_9129, SparkleParticleOptions> STREAM_CODEC = class_9139.method_56434(
            class_9135.field_49675,
            SparkleParticleOptions::color,
            SparkleParticleOptions::new
    );

    @Override
    public class_2396<?> method_10295() {
        // Every instance reports the same registered SPARKLE entry, whatever its color.
        return ModParticles.SPARKLE.get();
    }
}
