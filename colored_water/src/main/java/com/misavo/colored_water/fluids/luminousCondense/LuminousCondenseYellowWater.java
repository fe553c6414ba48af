/*
 * Defines a fluid as an abstract base with two nested variants, Flowing and Source, which differ
 * only in their answers to method_15779 and method_15793. The base ties both variants to the same
 * still and flowing ModFluids entries, one ModItems bucket and one ModBlocks block, and adds a
 * sparkle particle on top of the BaseColorWater behaviour.
 */
package com.misavo.colored_water.fluids.luminousCondense;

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

public abstract class LuminousCondenseYellowWater extends BaseColorWater {
    @Override
    public void method_15776(class_1937 level, class_2338 blockPos, class_3610 fluidState, class_5819 random) {

        super.method_15776(level, blockPos, fluidState, random);
        // The inherited behaviour runs first; then a random check against 0.4 decides whether to
        // emit one SparkleParticleOptions built with 16701501, placed at the block position plus a
        // random offset on each axis.
        if (level.field_9229.method_43057() < 0.4F)
            level.method_8406(new SparkleParticleOptions(16701501), blockPos.method_10263() + random.method_43058(), blockPos.method_10264() + random.method_43058(), blockPos.method_10260() + random.method_43058(), 0.01, 0.01, 0.01);
    }

    public LuminousCondenseYellowWater() {
    }

    public class_3611 method_15751() {
        return ModFluids.STILL_LUMINOUS_CONDENSE_YELLOW_WATER.get();
    }

    public class_3611 method_15750() {
        return ModFluids.FLOWING_LUMINOUS_CONDENSE_YELLOW_WATER.get();
    }


    @Override
    public class_1792 method_15774() {
        return ModItems.LUMINOUS_CONDENSE_YELLOW_WATER_BUCKET.get();
    }

    protected class_2680 method_15790(class_3610 state) {
        // The block's default state takes the value of method_15741 for this fluid state in its
        // class_2404.field_11278 property.
        return ModBlocks.LUMINOUS_CONDENSE_YELLOW_WATER_BLOCK.get().method_9564().method_11657(class_2404.field_11278, method_15741(state));
    }


    public static class Flowing extends LuminousCondenseYellowWater {
        public Flowing() {
        }

        protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {
            super.method_15775(builder);
            // field_15900 has to be added to the builder here, because method_15779 below reads it
            // from the state.
            builder.method_11667(field_15900);
        }

        public int method_15779(class_3610 state) {
            return state.method_11654(field_15900);
        }

        public boolean method_15793(class_3610 state) {
            return false;
        }
    }

    public static class Source extends LuminousCondenseYellowWater {
        public Source() {
        }

        public int method_15779(class_3610 fluidState) {
            // The value is a constant and is not read from the state, so Source adds no property
            // to the builder.
            return 8;
        }

        public boolean method_15793(class_3610 fluidState) {
            return true;
        }
    }
}
