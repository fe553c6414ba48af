/*
 * Defines a fluid that gives off SparkleParticleOptions particles, as an abstract base with nested
 * Flowing and Source forms. Both forms share the particle effect and the lookups of their still
 * fluid, flowing fluid, bucket and block through ModFluids, ModItems and ModBlocks. Flowing keeps
 * its amount in the field_15900 property, while Source answers a constant 8.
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

public abstract class LuminousCondenseLimeWater extends BaseColorWater {
    public void method_15776(class_1937 level, class_2338 blockPos, class_3610 fluidState, class_5819 random) {
        super.method_15776(level, blockPos, fluidState, random);
        // The check uses the level's random source after the parent's effect has run. A draw of
        // 0.1 adds a particle, while 0.5 adds none.
        if (level.field_9229.method_43057() < 0.4F) {
            // The random argument supplies a separate offset for each axis. A y of 64 with a draw
            // of 0.75 gives 64.75.
            level.method_8406(new SparkleParticleOptions(8439583),
                    blockPos.method_10263() + random.method_43058(), blockPos.method_10264() + random.method_43058(), blockPos.method_10260() + random.method_43058(), 0.01D, 0.01D, 0.01D);
        }
    }

    public class_3611 method_15751() {
        return ModFluids.STILL_LUMINOUS_CONDENSE_LIME_WATER.get();
    }

    public class_3611 method_15750() {
        return ModFluids.FLOWING_LUMINOUS_CONDENSE_LIME_WATER.get();
    }

    public class_1792 method_15774() {
        return ModItems.LUMINOUS_CONDENSE_LIME_WATER_BUCKET.get();
    }


    protected class_2680 method_15790(class_3610 pState) {
        // Takes the registered block's default state and sets class_2404.field_11278 from
        // method_15741 of the given fluid state.
        return ModBlocks.LUMINOUS_CONDENSE_LIME_WATER_BLOCK.get().method_9564().method_11657(class_2404.field_11278, method_15741(pState));
    }

    public static class Flowing extends LuminousCondenseLimeWater {
        /**
         * The super call keeps the inherited properties before field_15900 is registered, and
         * method_15779 later reads that property back.
         */
        protected void method_15775(class_2689.class_2690<class_3611, class_3610> pBuilder) {
            super.method_15775(pBuilder);
            pBuilder.method_11667(field_15900);
        }

        public int method_15779(class_3610 pState) {
            return pState.method_11654(field_15900);
        }

        public boolean method_15793(class_3610 pState) {
            return false;
        }
    }

    public static class Source extends LuminousCondenseLimeWater {
        public int method_15779(class_3610 fluidState) {
            return 8;
        }

        public boolean method_15793(class_3610 fluidState) {
            return true;
        }
    }
}
