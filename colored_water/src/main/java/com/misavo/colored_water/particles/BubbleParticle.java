/*
 * Colored bubble that adds 0.002 to its vertical speed each tick. It is removed when field_3847
 * runs out, or when it leaves water and BaseColorWater, unless it floats within 0.1 above the
 * fluid surface of the block beneath. Factory builds it and applies the ColorParticleOptions
 * color.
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

public class BubbleParticle
extends class_3940 {
public BubbleParticle(class_638 level, double x, double y, double z, double dx, double dy, double dz, class_1058 sprite) {
super(level, x, y, z, sprite);
this.method_3080(0.02f, 0.02f);
this.field_17867 *= this.field_3840.method_43057() * 0.6f + 0.2f;
this.field_3852 = dx * 0.2f + (this.field_3840.method_43057() * 2.0f - 1.0f) * 0.02f;
this.field_3869 = dy * 0.2f + (this.field_3840.method_43057() * 2.0f - 1.0f) * 0.02f;
this.field_3850 = dz * 0.2f + (this.field_3840.method_43057() * 2.0f - 1.0f) * 0.02f;
// A draw of 0.5 gives (int)(8 / 0.6) = 13, and a draw of 1 gives 8.
this.field_3847 = (int)(8.0 / (this.field_3840.method_43057() * 0.8 + 0.2));
}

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
this.field_3858 = this.field_3874;
this.field_3838 = this.field_3854;
this.field_3856 = this.field_3871;
// The old value is compared before the decrement, so a count of 0 ends the bubble on this tick.
if (this.field_3847-- <= 0) {
this.method_3085();
} else {
this.field_3869 += 0.002;
this.method_3069(this.field_3852, this.field_3869, this.field_3850);
// Damping after the lift caps the climb: with nothing else acting, vy settles where vy = (vy +
// 0.002) * 0.85, which is about 0.0113.
this.field_3852 *= 0.85f;
this.field_3869 *= 0.85f;
this.field_3850 *= 0.85f;
class_2338 pos = class_2338.method_49637(this.field_3874, this.field_3854, this.field_3871);
class_3610 fluidState = this.field_3851.method_8316(pos);
if (fluidState.method_15767(class_3486.field_15517) || fluidState.method_15772() instanceof BaseColorWater) {
return;
}

// Out of the water: keep the bubble only while it sits just above a water surface below
class_2338 blockBelow = pos.method_10074();
class_3610 fluidAtBelow = this.field_3851.method_8316(blockBelow);
// The surface level is the lower block's y plus method_15763 of its fluid: y = 63 with 0.9 gives
// 63.9, so the bubble survives up to 64.0.
double fluidHeight = blockBelow.method_10264() + fluidAtBelow.method_15763(this.field_3851, blockBelow);
// && binds tighter than ||, so removal needs either a height above that limit or a lower block
// holding neither water nor BaseColorWater.
if (this.field_3854 > fluidHeight + 0.1 || !fluidAtBelow.method_15767(class_3486.field_15517) && !(fluidAtBelow.method_15772() instanceof BaseColorWater)) {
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
BubbleParticle particle = new BubbleParticle(level, x, y, z, dx, dy, dz, this.sprite.method_18139(random));
particle.setColor(options.color());
return particle;
}
}
}
