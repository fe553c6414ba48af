/*
 * Simulates a falling tinted droplet: the constructor gives it a random dy, a pull of 0.06 per
 * tick in field_3844 and a random countdown. Each method_3070 call applies the pull, moves, damps
 * the velocity and may call method_3085. That happens when the countdown runs out, on a random
 * draw below 0.5 while field_3845 is set, or once the particle is below a surface height taken
 * from the block and fluid at its position. The Factory picks a sprite with the supplied random
 * and applies the options color.
 */
package com.misavo.colored_water.particles;

import net.minecraft.class_1058;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3940;
import net.minecraft.class_4002;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.jetbrains.annotations.Nullable;

public class WaterDropParticle extends class_3940 {
    public WaterDropParticle(class_638 pLevel, double pX, double pY, double pZ, class_1058 sprite) {
        super(pLevel, pX, pY, pZ, 0.0D, 0.0D, 0.0D, sprite);
        this.field_3852 *= 0.3F;
        // A random value of 0.5 gives a starting dy of 0.2.
        this.field_3869 = this.field_3840.method_43057() * 0.2F + 0.1F;
        this.field_3850 *= 0.3F;
        this.method_3080(0.01F, 0.01F);
        this.field_3844 = 0.06F;
        // A random value of 0.25 gives 8 / 0.4 = 20 moving ticks before the countdown test in
        // method_3070 fires.
        this.field_3847 = (int) (8 / (this.field_3840.method_43057() * 0.8D + 0.2D));
    }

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
        if (this.field_3847-- <= 0) {
            this.method_3085();
        } else {
            // The pull is applied before each move and the 0.98 damping after it. Starting at dy
            // 0.2, the moves are 0.14, 0.0772 and 0.0157, and the fourth tick's -0.0447 turns it
            // downward.
            this.field_3869 -= this.field_3844;
            this.method_3069(this.field_3852, this.field_3869, this.field_3850);
            this.field_3852 *= 0.98F;
            this.field_3869 *= 0.98F;
            this.field_3850 *= 0.98F;
            // Calling method_3085 does not end this call, so the 0.7 scaling and the surface test
            // below still run on that tick.
            if (this.field_3845) {
                if (this.field_3840.method_43057() < 0.5F) {
                    this.method_3085();
                }

                this.field_3852 *= 0.7F;
                this.field_3850 *= 0.7F;
            }

            class_2338 blockpos = class_2338.method_49637(this.field_3874, this.field_3854, this.field_3871);
            // Takes the larger of two heights at the particle's x and z offset inside the block:
            // method_1102 on the block state's shape along class_2350.class_2351.field_11052, and
            // method_15763 of the fluid state.
            double surfaceHeight = Math.max(this.field_3851.method_8320(blockpos).method_26220(this.field_3851, blockpos).method_1102(class_2350.class_2351.field_11052, this.field_3874 - blockpos.method_10263(), this.field_3871 - blockpos.method_10260()), this.field_3851.method_8316(blockpos).method_15763(this.field_3851, blockpos));
            // A height of 0 never triggers, so a block whose shape and fluid both report 0 leaves
            // the droplet falling. With a height of 0.5 in the block at y 64, it triggers once
            // field_3854 drops below 64.5.
            if (surfaceHeight > 0.0D && this.field_3854 < blockpos.method_10264() + surfaceHeight) {
                this.method_3085();
            }

        }
    }

    public static class Factory implements class_707<ColorParticleOptions> {
        private final class_4002 sprite;

        public Factory(class_4002 sprite) {
            this.sprite = sprite;
        }

        @Override
        @Nullable
        public class_703 method_3090(ColorParticleOptions options, class_638 worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, class_5819 random) {
            WaterDropParticle particle = new WaterDropParticle(worldIn, x, y, z, sprite.method_18139(random));
            particle.setColor(options.color());
            return particle;
        }
    }
}
