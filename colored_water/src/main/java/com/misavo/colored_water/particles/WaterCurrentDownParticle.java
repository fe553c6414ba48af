/*
 * Drives a tinted particle that sinks at the dy of -0.05 set in its constructor, which method_3070
 * never changes. Meanwhile the angle field, raised by 0.08 each tick, feeds
 * class_3532.method_15362 and method_15374 into the x and z velocity. Each tick counts field_3866
 * toward a random limit in field_3847 and calls method_3085 at that limit. It calls it earlier
 * when the fluid at the new position fails both checks or field_3845 is set. The Factory picks a
 * sprite with the supplied random and applies the options color.
 */
package com.misavo.colored_water.particles;

import com.misavo.colored_water.fluids.BaseColorWater;

import net.minecraft.class_1058;
import net.minecraft.class_2338;
import net.minecraft.class_3486;
import net.minecraft.class_3532;
import net.minecraft.class_3610;
import net.minecraft.class_3940;
import net.minecraft.class_4002;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.jetbrains.annotations.Nullable;

/**
 * WaterCurrentDownParticle for when water moves down.
 */
public class WaterCurrentDownParticle extends class_3940 {
    private float angle;

    public WaterCurrentDownParticle(class_638 levelIn, double xCoordIn, double yCoordIn, double zCoordIn, class_1058 sprite) {
        super(levelIn, xCoordIn, yCoordIn, zCoordIn, sprite);
        // A random value of 0.5 gives a limit of 30 + 30 = 60 ticks.
        this.field_3847 = (int) (this.field_3840.method_43057() * 60.0F) + 30;
        this.field_3862 = false;
        this.field_3852 = 0;
        this.field_3869 = -0.05D;
        this.field_3850 = 0;
        this.method_3080(0.02F, 0.02F);
        // A random value of 0.5 gives a factor of 0.5, halving field_17867.
        this.field_17867 *= this.field_3840.method_43057() * 0.6F + 0.2F;
        this.field_3844 = 0.002F;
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
        // The comparison uses field_3866 before the increment, so counting from 0 with a limit of
        // 60, it moves while the count reads 0 to 59 and calls method_3085 when it reads 60.
        if (this.field_3866++ >= this.field_3847) {
            this.method_3085();
        } else {
            this.field_3852 += 0.6F * class_3532.method_15362(angle);
            this.field_3850 += 0.6F * class_3532.method_15374(angle);
            // Multiplying by 0.07 keeps only 7% of the old velocity, so from zero the first tick's
            // x velocity is 0.042 times method_15362(angle), and the motion mostly follows the
            // current angle.
            this.field_3852 *= 0.07D;
            this.field_3850 *= 0.07D;
            this.method_3069(this.field_3852, this.field_3869, this.field_3850);

            // Looked up after method_3069, so the check sees the block the particle has just moved
            // into.
            class_3610 fluidstate = field_3851.method_8316(class_2338.method_49637(this.field_3874, this.field_3854, this.field_3871));

            // Removed once it leaves water (vanilla or colored) or lands
            if (!fluidstate.method_15767(class_3486.field_15517) && !(fluidstate.method_15772() instanceof BaseColorWater) || this.field_3845) {
                this.method_3085();
            }

            this.angle += 0.08f;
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
            WaterCurrentDownParticle particle = new WaterCurrentDownParticle(worldIn, x, y, z, sprite.method_18139(random));
            particle.setColor(options.color());
            return particle;
        }
    }
}
