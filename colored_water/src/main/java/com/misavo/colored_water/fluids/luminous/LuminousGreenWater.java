/*
 * Defines green luminous water as an abstract base with Source and Flowing subclasses, which
 * ModFluids' STILL_ and FLOWING_LUMINOUS_GREEN_WATER entries resolve to. The base links the fluid
 * to its bucket and its liquid block. Its method_15776 may add a sparkle particle after calling
 * the inherited version. The subclasses differ only in how they report the amount and
 * method_15793.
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

public abstract class LuminousGreenWater extends BaseColorWater {

    public LuminousGreenWater() {
    }

    @Override
    public void method_15776(class_1937 level, class_2338 blockPos, class_3610 fluidState, class_5819 random) {
        super.method_15776(level, blockPos, fluidState, random);
        // The draw comes from the level's field_9229, not the random parameter. Only values under
        // 0.4F produce a particle.
        if (level.field_9229.method_43057() < 0.4F) {
            // The particle is placed at x, y and z, each plus a separate random.method_43058()
            // value, with 0.01 for each velocity. The integer passed to SparkleParticleOptions is
            // specific to this fluid.
            level.method_8406(new SparkleParticleOptions(6192150), blockPos.method_10263() + random.method_43058(), blockPos.method_10264() + random.method_43058(), blockPos.method_10260() + random.method_43058(), 0.01D, 0.01D, 0.01D);
        }
    }

    @Override
    public class_3611 method_15751() {
        return ModFluids.STILL_LUMINOUS_GREEN_WATER.get();
    }

    @Override
    public class_3611 method_15750() {
        return ModFluids.FLOWING_LUMINOUS_GREEN_WATER.get();
    }

    @Override
    public class_1792 method_15774() {
        return ModItems.LUMINOUS_GREEN_WATER_BUCKET.get();
    }

    protected class_2680 method_15790(class_3610 pState) {
        // Builds the green block's default state with class_2404.field_11278 set from
        // method_15741(pState).
        return ModBlocks.LUMINOUS_GREEN_WATER_BLOCK.get().method_9564().method_11657(class_2404.field_11278, method_15741(pState));
    }

    public static class Flowing extends LuminousGreenWater {
        public Flowing() {
            super();
        }

        @Override
        protected void method_15775(class_2689.class_2690<class_3611, class_3610> pBuilder)
        {
            super.method_15775(pBuilder);
            // Flowing states alone carry field_15900, and method_15779 reads its amount from it.
            pBuilder.method_11667(field_15900);
        }

        public int method_15779(class_3610 pState) {
            return pState.method_11654(field_15900);
        }

        public boolean method_15793(class_3610 pState) {
            return false;
        }
    }

    public static class Source extends LuminousGreenWater {
        public Source() {
            super();
        }

        public int method_15779(class_3610 fluidState) {
            // Constant because Source never adds field_15900 to its states.
            return 8;
        }

        public boolean method_15793(class_3610 fluidState) {
            return true;
        }
    }
}
