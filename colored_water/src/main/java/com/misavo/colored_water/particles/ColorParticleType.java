/*
 * Particle type whose two codecs come from ColorParticleOptions with this instance bound in, so
 * every decoded options record points back to this type.
 */
package com.misavo.colored_water.particles;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_2396;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class ColorParticleType
extends class_2396<ColorParticleOptions> {
public ColorParticleType(boolean alwaysShow) {
super(alwaysShow);
}

@Override
public MapCodec<ColorParticleOptions> method_29138() {
return ColorParticleOptions.codec(this);
}

@Override
public class_9139<? super class_9129, ColorParticleOptions> method_56179() {
return ColorParticleOptions.streamCodec(this);
}
}
