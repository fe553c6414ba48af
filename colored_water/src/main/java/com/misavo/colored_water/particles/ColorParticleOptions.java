/*
 * Particle options holding a particle type and an RGB int. The map codec reads a single "color"
 * int, and streamCodec encodes only the color through class_9135.field_49675. Both rebuild the
 * record with the type given to the factory method, so the type itself never appears in the
 * encoded data.
 */
package com.misavo.colored_water.particles;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ColorParticleOptions(class_2396<ColorParticleOptions> particleType, int color) implements class_2394 {
public static MapCodec<ColorParticleOptions> codec(class_2396<ColorParticleOptions> particleType) {
return Codec.INT.fieldOf("color").xmap(color -> new ColorParticleOptions(particleType, color), ColorParticleOptions::color);
}

public static class_9139<class_9129, ColorParticleOptions> streamCodec(class_2396<ColorParticleOptions> particleType) {
return class_9139.method_56434(class_9135.field_49675, ColorParticleOptions::color, color -> new ColorParticleOptions(particleType, color));
}

public class_2396<?> method_10295() {
return this.particleType;
}
}
