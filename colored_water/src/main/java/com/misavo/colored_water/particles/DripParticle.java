/*
 * Colored drip particles. A hanging drop removes itself when its count runs out and hands a
 * falling drop to the level. Falling drops hand over a splash once field_3845 is set after a move,
 * and the dripstone variant also plays a sound. DripParticle.method_3070 fixes the tick order:
 * save coordinates, run preMoveUpdate, subtract field_3844 from vertical speed, move, run
 * postMoveUpdate, damp by 0.98, then remove the drop once it is below a matching fluid's surface.
 * Subclasses change only the two hooks and their counts. The four providers chain stages by
 * building new ColorParticleOptions that carry the incoming color forward.
 */
package com.misavo.colored_water.particles;

import com.misavo.colored_water.fluids.BaseColorWater;
import com.misavo.colored_water.init.ModParticles;

import net.minecraft.class_1058;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3486;
import net.minecraft.class_3532;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3940;
import net.minecraft.class_4002;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.jetbrains.annotations.Nullable;

public class DripParticle
extends class_3940 {
/**
 * Fluid this drop belongs to: class_3612.field_15906 turns off the surface check in method_3070,
 * and every provider here passes class_3612.field_15910.
 */
private final class_3611 type;
/**
 * When set, method_3068 returns the constant 240 instead of the parent's result.
 */
protected boolean isGlowing;

public DripParticle(class_638 level, double x, double y, double z, class_3611 fluid, class_1058 sprite) {
super(level, x, y, z, sprite);
this.method_3080(0.01f, 0.01f);
// This value is subtracted from the vertical speed on every tick in method_3070, before the move.
this.field_3844 = 0.06f;
this.type = fluid;
}

/**
 * Same 0xRRGGBB unpacking as the bubbles: 0x3366FF gives 0.2, 0.4 and 1.0.
 */
public void setColor(int color) {
float r = ((color >> 16) & 0xFF) / 255.0f;
float g = ((color >> 8) & 0xFF) / 255.0f;
float b = (color & 0xFF) / 255.0f;

this.field_62633 = r;
this.field_62634 = g;
this.field_62635 = b;
}

protected class_3611 getType() {
return this.type;
}

@Override
public class_3940.class_11941 method_74255() {
return class_3940.class_11941.field_62641;
}

@Override
public int method_3068(float partialTick) {
return this.isGlowing ? 240 : super.method_3068(partialTick);
}

@Override
public void method_3070() {
class_3610 fluidState;
class_2338 blockPos;

this.field_3858 = this.field_3874;
this.field_3838 = this.field_3854;
this.field_3856 = this.field_3871;
// The hook runs before any movement, so a hang drop that expires hands off from its unmoved
// position. If field_3843 is set afterwards, the tick ends there.
this.preMoveUpdate();
if (this.field_3843) {
return;
}

this.field_3869 -= this.field_3844;
this.method_3069(this.field_3852, this.field_3869, this.field_3850);
this.postMoveUpdate();
// Checked again because the landing subclasses call method_3085 inside postMoveUpdate.
if (this.field_3843) {
return;
}

// The 0.98 factor comes after postMoveUpdate, so within one tick a hang drop's speed is scaled
// first by 0.02 and then by 0.98.
this.field_3852 *= 0.98f;
this.field_3869 *= 0.98f;
this.field_3850 *= 0.98f;
if (this.type != class_3612.field_15906) {
blockPos = class_2338.method_49637(this.field_3874, this.field_3854, this.field_3871);
fluidState = this.field_3851.method_8316(blockPos);
// Water drips also merge into colored water
boolean isMatchingFluid = fluidState.method_15772() == this.type || this.type == class_3612.field_15910 &&
        (fluidState.method_15767(class_3486.field_15517) || fluidState.method_15772() instanceof BaseColorWater);
// Removal happens only below the surface: with block y = 10 and a method_15763 value of 0.5, a
// drop at 10.4 is removed and one at 10.6 is not.
if (isMatchingFluid && this.field_3854 < blockPos.method_10264() + fluidState.method_15763(this.field_3851, blockPos)) {
this.method_3085();
}
}
}

protected void preMoveUpdate() {
// The old value is compared before the decrement, so a count of 0 ends the drop on this tick.
if (this.field_3847-- <= 0) {
this.method_3085();
}
}

protected void postMoveUpdate() {
}

public static class DripHangParticle
extends DripParticle {
private final class_2394 fallingParticle;

public DripHangParticle(class_638 level, double x, double y, double z, class_3611 fluid, class_2394 fallingParticle, class_1058 sprite) {
super(level, x, y, z, fluid, sprite);
this.fallingParticle = fallingParticle;
// Scales the fall step to 2 percent, so 0.06 becomes 0.0012 per tick.
this.field_3844 *= 0.02f;
// The test reaches 0 only after 40 decrements, so the handoff happens on the 41st tick.
this.field_3847 = 40;
}

@Override
protected void preMoveUpdate() {
if (this.field_3847-- <= 0) {
this.method_3085();
// The falling stage starts at the same coordinates and with the same speeds as this drop, using
// the options built by the provider.
this.field_3851.method_8406(this.fallingParticle, this.field_3874, this.field_3854, this.field_3871, this.field_3852, this.field_3869, this.field_3850);
}
}

@Override
protected void postMoveUpdate() {
// Together with the later 0.98 factor, each speed is multiplied by 0.0196 per tick, which keeps
// the hanging drop nearly still.
this.field_3852 *= 0.02;
this.field_3869 *= 0.02;
this.field_3850 *= 0.02;
}
}

public static class FallAndLandParticle
extends DripParticle {
protected final class_2394 landParticle;

public FallAndLandParticle(class_638 level, double x, double y, double z, class_3611 fluid, class_2394 landParticle, class_1058 sprite) {
super(level, x, y, z, fluid, sprite);
// A draw of 0.5 gives (int)(64 / 0.6) = 106.
this.field_3847 = (int)(64.0 / (this.field_3840.method_43057() * 0.8 + 0.2));
this.landParticle = landParticle;
}

@Override
protected void postMoveUpdate() {
// The drop ends and landParticle is added with zero speed, so the splash never inherits the fall
// speed.
if (this.field_3845) {
this.method_3085();
this.field_3851.method_8406(this.landParticle, this.field_3874, this.field_3854, this.field_3871, 0.0, 0.0, 0.0);
}
}
}

public static class DripstoneFallAndLandParticle
extends DripParticle {
protected final class_2394 landParticle;

public DripstoneFallAndLandParticle(class_638 level, double x, double y, double z, class_3611 fluid, class_2394 landParticle, class_1058 sprite) {
super(level, x, y, z, fluid, sprite);
this.field_3847 = (int)(64.0 / (this.field_3840.method_43057() * 0.8 + 0.2));
this.landParticle = landParticle;
}

@Override
protected void postMoveUpdate() {
if (this.field_3845) {
this.method_3085();
this.field_3851.method_8406(this.landParticle, this.field_3874, this.field_3854, this.field_3871, 0.0, 0.0, 0.0);
// The volume comes from class_3532.method_32750 with bounds 0.3 and 1.0.
float volume = class_3532.method_32750(this.field_3840, 0.3f, 1.0f);
this.field_3851.method_8486(this.field_3874, this.field_3854, this.field_3871, class_3417.field_28035, class_3419.field_15245, volume, 1.0f, false);
}
}
}

public static class WaterHangProvider
implements class_707<ColorParticleOptions> {
private final class_4002 sprite;

public WaterHangProvider(class_4002 sprite) {
this.sprite = sprite;
}

@Nullable
@Override
public class_703 method_3090(ColorParticleOptions options, class_638 level, double x, double y, double z, double dx, double dy, double dz, class_5819 random) {
// A separate options object gives the next stage the FALLING_WATER type while the color carries
// over unchanged.
ColorParticleOptions fallingOptions = new ColorParticleOptions(ModParticles.FALLING_WATER.get(), options.color());
DripParticle dripparticle = new DripHangParticle(level, x, y, z, class_3612.field_15910, fallingOptions, this.sprite.method_18139(random));
dripparticle.setColor(options.color());
return dripparticle;
}
}

public static class WaterFallProvider
implements class_707<ColorParticleOptions> {
private final class_4002 sprite;

public WaterFallProvider(class_4002 sprite) {
this.sprite = sprite;
}

@Nullable
@Override
public class_703 method_3090(ColorParticleOptions options, class_638 level, double x, double y, double z, double dx, double dy, double dz, class_5819 random) {
// Landing produces a SPLASH in the same color.
ColorParticleOptions splashOptions = new ColorParticleOptions(ModParticles.SPLASH.get(), options.color());
DripParticle dripparticle = new FallAndLandParticle(level, x, y, z, class_3612.field_15910, splashOptions, this.sprite.method_18139(random));
dripparticle.setColor(options.color());
return dripparticle;
}
}

public static class DripstoneWaterHangProvider
implements class_707<ColorParticleOptions> {

private final class_4002 sprite;

public DripstoneWaterHangProvider(class_4002 sprite) {
this.sprite = sprite;
}

@Nullable
@Override
public class_703 method_3090(ColorParticleOptions options, class_638 level, double x, double y, double z, double dx, double dy, double dz, class_5819 random) {
// Same as WaterHangProvider, except that the falling stage uses FALLING_DRIPSTONE_WATER.
ColorParticleOptions fallingOptions = new ColorParticleOptions(ModParticles.FALLING_DRIPSTONE_WATER.get(), options.color());
DripParticle dripparticle = new DripHangParticle(level, x, y, z, class_3612.field_15910, fallingOptions, this.sprite.method_18139(random));
dripparticle.setColor(options.color());
return dripparticle;
}
}

public static class DripstoneWaterFallProvider
implements class_707<ColorParticleOptions> {

private final class_4002 sprite;

public DripstoneWaterFallProvider(class_4002 sprite) {
this.sprite = sprite;
}

@Nullable
@Override
public class_703 method_3090(ColorParticleOptions options, class_638 level, double x, double y, double z, double dx, double dy, double dz, class_5819 random) {
// Same as WaterFallProvider, except that the landing drop also plays class_3417.field_28035.
ColorParticleOptions splashOptions = new ColorParticleOptions(ModParticles.SPLASH.get(), options.color());
DripParticle dripparticle = new DripstoneFallAndLandParticle(level, x, y, z, class_3612.field_15910, splashOptions, this.sprite.method_18139(random));
dripparticle.setColor(options.color());
return dripparticle;
}
}
}
