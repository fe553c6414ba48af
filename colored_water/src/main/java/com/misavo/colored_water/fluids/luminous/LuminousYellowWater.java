/*
 * Adds a sparkling still and flowing fluid on top of BaseColorWater. The abstract class ties both
 * forms to their ModFluids entries, their bucket item and their block. Source and Flowing differ
 * only in where the amount returned by method_15779 comes from and in what method_15793 returns.
 */
package com.misavo.colored_water.fluids.luminous;

import com.misavo.colored_water.fluids.BaseColorWater;
import com.misavo.colored_water.init.ModBlocks;
import com.misavo.colored_water.init.ModFluids;
import com.misavo.colored_water.init.ModItems;
import com.misavo.colored_water.particles.SparkleParticleOptions;

import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2404;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_5819;

public abstract class LuminousYellowWater extends BaseColorWater {

    @Override
    public void method_15776(class_1937 pLevel, class_2338 pPos, class_3610 pState, class_5819 pRand) {
        super.method_15776(pLevel, pPos, pState, pRand);
        // After the inherited behaviour runs, only draws below 0.4f spawn a SparkleParticleOptions
        // with this file's fixed int. Each coordinate is the block coordinate plus a pRand double,
        // so block (3, 64, -2) with draws 0.5, 0.25, 0.9 gives (3.5, 64.25, -1.1).
        if (pLevel.field_9229.method_43057() < 0.4f)
            pLevel.method_8406(new SparkleParticleOptions(16701501), pPos.method_10263() + pRand.method_43058(),
                    pPos.method_10264() + pRand.method_43058(), pPos.method_10260() + pRand.method_43058(), 0.01, 0.01, 0.01);
    }

    @Override
    public class_3611 method_15751() {
        return ModFluids.STILL_LUMINOUS_YELLOW_WATER.get();
    }

    @Override
    public class_3611 method_15750() {
        return ModFluids.FLOWING_LUMINOUS_YELLOW_WATER.get();
    }

    @Override
    public class_1792 method_15774() {
        return ModItems.LUMINOUS_YELLOW_WATER_BUCKET.get();
    }

    @Override
    protected class_2680 method_15790(class_3610 pState) {
        // The block state keeps its defaults except class_2404.field_11278, which is set from
        // method_15741(pState) so it follows this fluid state.
        return ModBlocks.LUMINOUS_YELLOW_WATER_BLOCK.get().method_9564().method_11657(class_2404.field_11278, method_15741(pState));
    }

    public static class Source extends LuminousYellowWater {

        @Override
        public int method_15779(class_3610 pState) {
            // Source always reports 8, whatever pState holds.
            return 8;
        }

        @Override
        public boolean method_15793(class_3610 pState) {
            return true;
        }
    }

    public static class Flowing extends LuminousYellowWater {

        @Override
        protected void method_15775(class_2689.class_2690<class_3611, class_3610> pBuilder) {
            super.method_15775(pBuilder);
            // field_15900 must be added to the builder because method_15779 reads it from every
            // Flowing state.
            pBuilder.method_11667(field_15900);
        }

        @Override
        public int method_15779(class_3610 pState) {
            // The amount varies per state and comes straight from the field_15900 value stored in
            // pState.
            return pState.method_11654(field_15900);
        }

        @Override
        public boolean method_15793(class_3610 pState) {
            return false;
        }
    }

}
