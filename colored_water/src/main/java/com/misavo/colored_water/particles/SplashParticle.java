/*
 * Colored splash built on WaterDropParticle, with field_3844 set to 0.04. Factory applies the
 * ColorParticleOptions color after construction.
 */
package com.misavo.colored_water.particles;

import net.minecraft.class_1058;
import net.minecraft.class_4002;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.jetbrains.annotations.Nullable;

public class SplashParticle
extends WaterDropParticle {
public SplashParticle(class_638 level, double x, double y, double z, double dx, double dy, double dz, class_1058 sprite) {
super(level, x, y, z, sprite);
this.field_3844 = 0.04f;
// A purely horizontal speed gets a small upward kick
if (dy == 0.0 && (dx != 0.0 || dz != 0.0)) {
this.field_3852 = dx;
this.field_3869 = 0.1;
this.field_3850 = dz;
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
SplashParticle particle = new SplashParticle(level, x, y, z, dx, dy, dz, this.sprite.method_18139(random));
particle.setColor(options.color());
return particle;
}
}
}
