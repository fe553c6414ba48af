/*
 * Builds a tinted particle whose constructor rolls a random countdown into field_3847 and then
 * sets the three velocity fields from dx, dy and dz. Each method_3070 call moves it by those
 * fields, damps them, and grows its size while stepping through four sprites until the countdown
 * runs out. The nested Factory makes one particle per call from its stored sprite set and applies
 * the options color through setColor.
 */
package com.misavo.colored_water.particles;

import net.minecraft.class_3940;
import net.minecraft.class_4002;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.jetbrains.annotations.Nullable;

public class WakeParticle extends class_3940 {
    private final class_4002 sprites;

    public WakeParticle(class_638 level, double x, double y, double z, double dx, double dy, double dz, class_4002 sprite) {
        super(level, x, y, z, 0, 0, 0, sprite.method_74304());
        this.sprites = sprite;
        this.field_3852 *= 0.3F;
        this.field_3869 = this.field_3840.method_43057() * 0.2F + 0.1F;
        this.field_3850 *= 0.3F;
        this.method_3080(0.01F, 0.01F);
        // For a random value of 0.5 the divisor is 0.6, so the countdown is (int) (8 / 0.6) = 13;
        // a value of 0 gives 40.
        this.field_3847 = (int) (8 / (this.field_3840.method_43057() * 0.8D + 0.2D));
        this.method_74306(sprite);
        // With field_3844 at zero, the subtraction in method_3070 leaves dy alone, so only the
        // 0.98 factor slows it.
        this.field_3844 = 0F;
        this.field_3852 = dx;
        this.field_3869 = dy;
        this.field_3850 = dz;
    }

    /**
     * Red comes from bits 16 to 23, green from 8 to 15 and blue from 0 to 7, each divided by 255;
     * any higher bits are ignored.
     */
    public void setColor(int colorValue) {
        float r = (colorValue >> 16 & 255) / 255.0F;
        float g = (colorValue >> 8 & 255) / 255.0F;
        float b = (colorValue & 255) / 255.0F;
        this.field_62633 = r;
        this.field_62634 = g;
        this.field_62635 = b;
    }

    public class_3940.class_11941 method_74255() {
        return class_3940.class_11941.field_62641;
    }

    @Override
    public void method_3070() {
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;
        // Read before the decrement below. A countdown of 13 gives frame = 47 on the first tick, so
        // the size is 0.047 and the sprite is 47 % 4 = 3.
        int frame = 60 - this.field_3847;
        // The post-decrement tests the old value, so a countdown of 13 moves for 13 ticks with
        // frames 47 to 59, then calls method_3085 on the fourteenth tick at frame 60.
        if (this.field_3847-- <= 0) {
            this.method_3085();
        } else {
            this.field_3869 -= this.field_3844;
            this.method_3069(this.field_3852, this.field_3869, this.field_3850);
            this.field_3852 *= 0.98F;
            this.field_3869 *= 0.98F;
            this.field_3850 *= 0.98F;
            float size = frame * 0.001F;
            this.method_3080(size, size);
            // Frames 47, 48, 49 and 50 pass remainders 3, 0, 1 and 2 to method_18138, so the
            // sprite pattern repeats every four ticks.
            this.method_74307(this.sprites.method_18138(frame % 4, 4));
        }
    }


    public static class Factory implements class_707<ColorParticleOptions> {
        private final class_4002 sprites;

        public Factory(class_4002 sprites) {
            this.sprites = sprites;
        }

        @Override
        @Nullable
        public class_703 method_3090(ColorParticleOptions options, class_638 worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, class_5819 random) {
            WakeParticle particle = new WakeParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, sprites);
            particle.setColor(options.color());
            return particle;
        }
    }

}
