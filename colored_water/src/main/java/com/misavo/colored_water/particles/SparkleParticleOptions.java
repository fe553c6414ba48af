/*
 * Sparkle options holding only an RGB int. There is one shared record per color, so of, CODEC and
 * STREAM_CODEC all return the same instance for equal colors. The particle type is always
 * ModParticles.SPARKLE.
 */
package com.misavo.colored_water.particles;

import com.misavo.colored_water.init.ModParticles;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SparkleParticleOptions(int color) implements class_2394 {
// One shared instance per color
private static final Map<Integer, SparkleParticleOptions> CACHE = new ConcurrentHashMap<>();

public static SparkleParticleOptions of(int color) {
	return CACHE.computeIfAbsent(color, SparkleParticleOptions::new);
}

public static final MapCodec<SparkleParticleOptions> CODEC = Codec.INT.fieldOf("color")
		.xmap(SparkleParticleOptions::of, options -> options.color);
public static final class_9139<class_9129, SparkleParticleOptions> STREAM_CODEC = class_9139.method_56434(
		class_9135.field_49675, SparkleParticleOptions::color, SparkleParticleOptions::of
);

@Override
public class_2396<?> method_10295() {
	return ModParticles.SPARKLE.get();
}
}
