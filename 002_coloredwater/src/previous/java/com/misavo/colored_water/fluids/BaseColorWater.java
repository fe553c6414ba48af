/*
 * Shared behaviour for the mod's water-like fluids. The abstract class extends class_3609 and
 * fixes most per-fluid answers to constants. Subclasses such as ColoredWaterFluid supply the still
 * and flowing fluids, the bucket item and the block state. method_15780 depends on method_15751
 * and method_15750 naming the fluid pair that belongs together.
 */
package com.misavo.colored_water.fluids;

import java.util.Optional;

import net.minecraft.class_1922;
import net.minecraft.class_1928;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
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
import net.minecraft.class_4538;
import net.minecraft.class_5819;

public abstract class BaseColorWater extends class_3609 {

    public void method_15776(class_1937 level, class_2338 blockPos, class_3610 fluidState, class_5819 random) {
        // States for which method_15771() is true, or whose field_15902 property is set, take this
        // branch and never reach the sound branch below.
        if (fluidState.method_15771() || fluidState.method_11654(field_15902)) {
            // Runs only when the draw with bound 10 returns 0. The particle has zero motion, and
            // each coordinate gets its own method_43058() offset.
            if (random.method_43048(10) == 0) {
                level.method_8406(class_2398.field_11210, (double) blockPos.method_10263() + random.method_43058(), (double) blockPos.method_10264() + random.method_43058(), (double) blockPos.method_10260() + random.method_43058(), 0.0, 0.0, 0.0);
            }
        } else if (random.method_43048(64) == 0) {
            // Centred by adding 0.5 on each axis. The two float arguments come from separate
            // method_43057() draws: draws of 0.4 and 0.2 give 0.85 and 0.7.
            level.method_8486((double) blockPos.method_10263() + (double) 0.5F, (double) blockPos.method_10264() + (double) 0.5F, (double) blockPos.method_10260() + (double) 0.5F, class_3417.field_15237, class_3419.field_15245, random.method_43057() * 0.25F + 0.75F, random.method_43057() + 0.5F, false);
        }

    }

    public class_2394 method_15787() {
        return class_2398.field_11232;
    }

    /**
     * Reads the class_1928.field_40884 entry from level.method_64395() on every call, so the
     * answer is not fixed per fluid.
     */
    protected boolean method_15737(class_3218 level) {
        return level.method_64395().method_76185(class_1928.field_40884);
    }


    /**
     * Looks up the block entity at pPos only when pState.method_31709() reports one; otherwise
     * null goes to class_2248.method_9610.
     */
    protected void method_15730(class_1936 pLevel, class_2338 pPos, class_2680 pState) {
        class_2586 blockentity = pState.method_31709() ? pLevel.method_8321(pPos) : null;
        class_2248.method_9610(pState, pLevel, pPos, blockentity);
    }

    /**
     * Constant 4 whatever pLevel is; method_15739 and method_15789 below likewise ignore their
     * argument.
     */
    public int method_15733(class_4538 pLevel) {
        return 4;
    }

    /**
     * True for either member of this subclass's pair, so the still and flowing forms match each
     * other but not another subclass's fluids.
     */
    public boolean method_15780(class_3611 pFluid) {
        return pFluid == this.method_15751() || pFluid == this.method_15750();
    }

    public int method_15739(class_4538 pLevel) {
        return 1;
    }

    public int method_15789(class_4538 pLevel) {
        return 5;
    }

    /**
     * True only for direction class_2350.field_11033 when pFluid fails method_15791 for
     * class_3486.field_15517; every other direction gives false.
     */
    public boolean method_15777(class_3610 pFluidState, class_1922 pBlockReader, class_2338 pPos, class_3611 pFluid, class_2350 pDirection) {
        return pDirection == class_2350.field_11033 && !pFluid.method_15791(class_3486.field_15517);
    }

    protected float method_15784() {
        return 100.0F;
    }

    /**
     * Always present, so callers never get an empty Optional here.
     */
    public Optional<class_3414> method_32359() {
        return Optional.of(class_3417.field_15126);
    }
}
