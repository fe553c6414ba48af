/*
 * Lightened sparkle whose field_62636 follows a pulse driven by its age and drops to zero over its
 * last ten ticks. Factory builds it from SparkleParticleOptions and applies the options' color.
 */
package com.misavo.colored_water.particles;

import net.minecraft.class_1058;
import net.minecraft.class_3532;
import net.minecraft.class_3940;
import net.minecraft.class_4002;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.jetbrains.annotations.Nullable;

public class SparkleParticle
extends class_3940 {

public SparkleParticle(class_638 clientLevel, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, class_1058 sprite) {
super(clientLevel, x, y, z, xSpeed, ySpeed, zSpeed, sprite);
this.field_3844 = -0.01F;
this.field_28786 = 0.95F;

// If method_43058 yields 0..1, each horizontal axis gains up to ±0.05 of extra speed, and the
// vertical axis gains only ±0.01.
this.field_3852 = xSpeed + (this.field_3840.method_43058() - 0.5) * 0.1;
this.field_3850 = zSpeed + (this.field_3840.method_43058() - 0.5) * 0.1;
this.field_3869 = ySpeed + (this.field_3840.method_43058() - 0.5) * 0.02;

this.field_17867 = 0.1F + this.field_3840.method_43057() * 0.1F;
// If method_43048(40) yields 0 to 39, the life runs from 80 to 119.
this.field_3847 = 80 + this.field_3840.method_43048(40);

this.method_74307(sprite);
}

public void setColor(int color) {
float r = ((color >> 16) & 0xFF) / 255.0f;
float g = ((color >> 8) & 0xFF) / 255.0f;
float b = (color & 0xFF) / 255.0f;
// Each channel moves halfway toward 1: 0.2 becomes 0.2 + 0.8 * 0.5 = 0.6, so black shows as mid
// grey and white stays white.
float lighten = 0.5f;

this.field_62633 = r + (1.0f - r) * lighten;
this.field_62634 = g + (1.0f - g) * lighten;
this.field_62635 = b + (1.0f - b) * lighten;
}

@Override
public void method_3070() {
super.method_3070();

// Twinkle over time, then fade out during the last 10 ticks
this.field_62636 = 0.5f + 0.5f * class_3532.method_15374(this.field_3866 / 4.0F);

// For field_3847 = 100, ticks 91 to 99 scale the value from 0.9 down to 0.1, and it reaches 0 at
// tick 100.
if (this.field_3866 > this.field_3847 - 10) {
this.field_62636 *= (this.field_3847 - this.field_3866) / 10.0F;
}
}

protected class_3940.class_11941 method_74255() {
return class_3940.class_11941.field_62641;
}

public static class Factory implements class_707<SparkleParticleOptions> {
private final class_4002 spriteSet;

public Factory(class_4002 sprite) {
this.spriteSet = sprite;
}

@Override
public @Nullable class_703 method_3090(SparkleParticleOptions options, class_638 level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, class_5819 random) {
class_1058 sprite = this.spriteSet.method_18139(random);
SparkleParticle particle = new SparkleParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, sprite);
particle.setColor(options.color());
return particle;
}
}
}
