/*
 * Makes a small tinted particle that spawns at rest: the constructor fixes its size, lifetime and
 * motion settings, and the Factory picks a random sprite, builds the particle at the given
 * position and tints it with the color from the options.
 */
package com.misavo.colored_water.particles;

import net.minecraft.class_1058;
import net.minecraft.class_3940;
import net.minecraft.class_4002;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.jetbrains.annotations.Nullable;

public class UnderwaterParticle extends class_3940 {
public UnderwaterParticle(class_638 level,
                          double posX, double posY, double posZ,
                          class_1058 sprite) {
// Spawned 0.125 below the requested height.
super(level, posX, posY - 0.125, posZ, sprite);

this.method_3080(0.01F, 0.01F);
// Size is scaled by 0.2 to 0.8, and the lifetime is 16 divided by the 0.2 to 1.0 divisor, giving
// 16 to 80.
this.field_17867 *= this.field_3840.method_43057() * 0.6F + 0.2F;
this.field_3847 = (int)(16.0 / (this.field_3840.method_43057() * 0.8 + 0.2));
this.field_3862 = false;

this.field_28786 = 1.0f;
this.field_3844 = 0.0f;
}

/**
 * Reads the low 24 bits as 0xRRGGBB and scales each channel into 0 to 1, for example 0x80FF00
 * gives about 0.502, 1.0 and 0.0.
 */
public void setColor(int color) {
float r = ((color >> 16) & 0xFF) / 255.0f;
float g = ((color >> 8) & 0xFF) / 255.0f;
float b = (color & 0xFF) / 255.0f;

this.field_62633 = r;
this.field_62634 = g;
this.field_62635 = b;
}

public class_3940.class_11941 method_74255() {
return class_3940.class_11941.field_62641;
}

public static class Factory implements class_707<ColorParticleOptions> {
private final class_4002 sprite;

public Factory(class_4002 sprite) {
this.sprite = sprite;
}

@Nullable
@Override
public class_703 method_3090(ColorParticleOptions options, class_638 level, double x, double y, double z, double dx, double dy, double dz, class_5819 random) {
// The speed arguments are ignored; only position and color are used.
UnderwaterParticle particle = new UnderwaterParticle(level, x, y, z, this.sprite.method_18139(random));
// The tint is set only after construction, so each particle this factory returns carries the color
// from its options.
particle.setColor(options.color());
return particle;
}
}
}
