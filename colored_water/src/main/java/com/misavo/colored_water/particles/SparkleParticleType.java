/*
 * Particle type for sparkles that passes true to the parent and returns the shared static codecs
 * from SparkleParticleOptions instead of building new ones on each call.
 */
package com.misavo.colored_water.particles;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_2396;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class SparkleParticleType extends class_2396<SparkleParticleOptions> {
public SparkleParticleType() {
super(true);
}

@Override
public MapCodec<SparkleParticleOptions> method_29138() {
return SparkleParticleOptions.CODEC;
}

@Override
public class_9139<? super class_9129, SparkleParticleOptions> method_56179() {
return SparkleParticleOptions.STREAM_CODEC;
}
}
