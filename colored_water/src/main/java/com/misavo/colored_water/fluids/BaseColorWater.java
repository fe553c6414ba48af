/*
 * Provides the shared fluid behavior for colored water: client-side ambient sounds and particles,
 * the dripping particle, block breaking with drops, and fixed flow parameters. The per-block color
 * and luminosity are read from a ColoredWaterBlockEntity at the fluid's position, if one exists.
 * Type matching treats vanilla water and every ColoredWaterFluid as the same fluid, so they merge
 * when flowing into each other. Concrete still and flowing variants are supplied by subclasses.
 */
package com.misavo.colored_water.fluids;

import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;
import com.misavo.colored_water.init.ModParticles;
import com.misavo.colored_water.particles.ColorParticleOptions;
import com.misavo.colored_water.particles.SparkleParticleOptions;

import java.util.Optional;

import net.minecraft.class_1922;
import net.minecraft.class_1928;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2394;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3486;
import net.minecraft.class_3609;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_4538;
import net.minecraft.class_5819;

public abstract class BaseColorWater extends class_3609 {
    @Override
    public void method_15776(class_1937 pLevel, class_2338 pPos, class_3610 pFluidState, class_5819 pRandom) {
        // Flowing fluid that is not falling gets the ambient sound at a 1-in-64 chance per call.
        // Source or falling fluid gets an underwater particle at a 1-in-10 chance instead.
        if (!pFluidState.method_15771() && !pFluidState.method_11654(field_15902)) {
            if (pRandom.method_43048(64) == 0) {
                // Volume ranges from 0.75 to 1.0 and pitch from 0.5 to 1.5, since the random float
                // lies in [0,1).
                pLevel.method_8486(pPos.method_10263() + 0.5D, pPos.method_10264() + 0.5D, pPos.method_10260() + 0.5D, class_3417.field_15237, class_3419.field_15245, pRandom.method_43057() * 0.25F + 0.75F, pRandom.method_43057() + 0.5F, false);
            }
        } else if (pRandom.method_43048(10) == 0) {
            int color = 0x3F76E4; // Default underwater color
            if (pLevel.method_8321(pPos) instanceof ColoredWaterBlockEntity coloredWaterBlockEntity) {
                int c = coloredWaterBlockEntity.getColor();
                // A color of -1 means the block entity holds no custom color, so the default
                // stays.
                if (c != -1) {
                    color = c;
                }
            }
            pLevel.method_8406(new ColorParticleOptions(ModParticles.UNDERWATER.get(), color),
                    pPos.method_10263() + pRandom.method_43058(),
                    pPos.method_10264() + pRandom.method_43058(),
                    pPos.method_10260() + pRandom.method_43058(),
                    0.0D, 0.0D, 0.0D);
        }

        // Runs on every call, independent of the branches above, so glowing fluid can show both
        // particle kinds at once.
        if (pLevel.method_8321(pPos) instanceof ColoredWaterBlockEntity coloredWaterBlockEntity) {
            int luminosity = coloredWaterBlockEntity.getLuminosity();
            if (luminosity > 0) {
                // Chance scales linearly up to 0.4 at luminosity 15; for example, luminosity 6
                // gives 6 / 15 * 0.4 = 0.16.
                float chance = luminosity / 15.0F * 0.4F;
                if (pRandom.method_43057() < chance) {
                    int color = coloredWaterBlockEntity.getColor();
                    double x = pPos.method_10263() + pRandom.method_43058();
                    double y = pPos.method_10264() + pRandom.method_43058();
                    double z = pPos.method_10260() + pRandom.method_43058();
                    pLevel.method_8406(new SparkleParticleOptions(color), x, y, z, 0.01D, 0.01D, 0.01D);
                }
            }
        }
    }


    @Override
    public class_2394 method_15787() {
        // Always uses the fixed default color; the block entity's color is not consulted here.
        return new ColorParticleOptions(ModParticles.DRIPPING_WATER.get(), 0x3F76E4);
    }

    @Override
    protected boolean method_15737(class_3218 pLevel) {
        // Whether new sources form is decided by a world game rule rather than fixed to true.
        return pLevel.method_64395().method_76185(class_1928.field_40884);
    }

    @Override
    protected void method_15730(class_1936 pLevel, class_2338 pPos, class_2680 pState) {
        // The block entity is only looked up when the state declares one, so its contents are
        // included in the drops.
        class_2586 blockentity = pState.method_31709() ? pLevel.method_8321(pPos) : null;
        class_2248.method_9610(pState, pLevel, pPos, blockentity);
    }

    @Override
    public int method_15733(class_4538 pLevel) {
        // Maximum horizontal spread distance from a source.
        return 4;
    }

    @Override
    public boolean method_15780(class_3611 pFluid) {
        // Includes both vanilla water forms and any ColoredWaterFluid subclass, not just this
        // class's own still and flowing fluids.
        return pFluid == method_15751() || pFluid == method_15750() || pFluid == class_3612.field_15910
                || pFluid == class_3612.field_15909 || pFluid instanceof ColoredWaterFluid;
    }

    @Override
    public int method_15739(class_4538 pLevel) {
        // The level drops by one for each block the fluid spreads.
        return 1;
    }

    @Override
    public boolean method_15777(class_3610 pFluidState, class_1922 pBlockReader, class_2338 pPos, class_3611 pFluid, class_2350 pDirection) {
        // Only a fluid arriving from above that is not tagged as water can replace this fluid.
        return pDirection == class_2350.field_11033 && !pFluid.method_15791(class_3486.field_15517);
    }

    @Override
    public int method_15789(class_4538 pLevel) {
        // Delay in ticks between flow updates.
        return 5;
    }

    @Override
    protected float method_15784() {
        return 100.0F;
    }

    @Override
    public Optional<class_3414> method_32359() {
        return Optional.of(class_3417.field_15126);
    }
}
