/*
 * Bubble particle that stays alive only while its block holds a fluid matching
 * class_3486.field_15517 or any BaseColorWater, and is tinted from an RGB int. Factory picks a
 * sprite from its class_4002 set, builds the particle from the spawn position and speed, then
 * calls setColor with the options' color.
 */
package com.misavo.colored_water.particles;

import com.misavo.colored_water.fluids.BaseColorWater;

import net.minecraft.class_1058;
import net.minecraft.class_2338;
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_3940;
import net.minecraft.class_4002;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.jetbrains.annotations.Nullable;

public class BubbleColumnUpParticle
extends class_3940 {
public BubbleColumnUpParticle(class_638 level, double x, double y, double z, double dx, double dy, double dz, class_1058 sprite) {
super(level, x, y, z, sprite);
this.field_3844 = -0.125f;
this.field_28786 = 0.85f;
this.method_3080(0.02f, 0.02f);
this.field_17867 *= this.field_3840.method_43057() * 0.6f + 0.2f;
this.field_3852 = dx * 0.2f + (this.field_3840.method_43057() * 2.0f - 1.0f) * 0.02f;
this.field_3869 = dy * 0.2f + (this.field_3840.method_43057() * 2.0f - 1.0f) * 0.02f;
this.field_3850 = dz * 0.2f + (this.field_3840.method_43057() * 2.0f - 1.0f) * 0.02f;
// A draw of 0.5 gives (int)(40 / 0.6) = 66, while larger draws shorten it toward 40.
this.field_3847 = (int)(40.0 / (this.field_3840.method_43057() * 0.8 + 0.2));
}

/**
 * Masks three bytes of 0xRRGGBB into 0..1 channels, so 0xFF3366 gives 1.0, 0.2 and 0.4; any bits
 * above the low 24 are ignored.
 */
public void setColor(int color) {
float r = ((color >> 16) & 0xFF) / 255.0f;
float g = ((color >> 8) & 0xFF) / 255.0f;
float b = (color & 0xFF) / 255.0f;

this.field_62633 = r;
this.field_62634 = g;
this.field_62635 = b;
}

@Override
public class_3940.class_11941 method_74255() {
return class_3940.class_11941.field_62641;
}

@Override
public void method_3070() {
super.method_3070();
if (!this.field_3843) {
class_2338 bubbleBlockPos = class_2338.method_49637(this.field_3874, this.field_3854, this.field_3871);
class_3610 fluidState = this.field_3851.method_8316(bubbleBlockPos);
// Remove the bubble once it is no longer inside water or colored water
if (!(fluidState.method_15767(class_3486.field_15517) || fluidState.method_15772() instanceof BaseColorWater)) {
this.method_3085();
}
}
}

public static class Factory
implements class_707<ColorParticleOptions> {
private final class_4002 sprite;

public Factory(class_4002 sprite) {
this.sprite = sprite;
}

@Nullable
@Override
public class_703 method_3090(ColorParticleOptions options, class_638 level, double x, double y, double z, double dx, double dy, double dz, class_5819 random) {
BubbleColumnUpParticle particle = new BubbleColumnUpParticle(level, x, y, z, dx, dy, dz, this.sprite.method_18139(random));
particle.setColor(options.color());
return particle;
}
}
}
