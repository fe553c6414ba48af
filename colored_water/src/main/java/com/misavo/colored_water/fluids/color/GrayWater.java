/*
 * Gray variant of BaseColorWater. It pairs STILL_GRAY_WATER and FLOWING_GRAY_WATER with
 * GRAY_WATER_BUCKET and GRAY_WATER_BLOCK. Source and Flowing forms differ only in the value they
 * report and whether they count as sources.
 */
package com.misavo.colored_water.fluids.color;

import com.misavo.colored_water.fluids.BaseColorWater;
import com.misavo.colored_water.init.ModBlocks;
import com.misavo.colored_water.init.ModFluids;
import com.misavo.colored_water.init.ModItems;

import net.minecraft.class_1792;
import net.minecraft.class_2404;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3610;
import net.minecraft.class_3611;

public abstract class GrayWater extends BaseColorWater {

    @Override
    public class_3611 method_15751() {
        return ModFluids.STILL_GRAY_WATER.get();
    }

    @Override
    public class_3611 method_15750() {
        return ModFluids.FLOWING_GRAY_WATER.get();
    }

    @Override
    public class_1792 method_15774() {
        return ModItems.GRAY_WATER_BUCKET.get();
    }


    /**
     * Default state of GRAY_WATER_BLOCK with class_2404.field_11278 taken from
     * method_15741(pState), so the block follows the fluid state it is made from.
     */
    protected class_2680 method_15790(class_3610 pState) {
        return ModBlocks.GRAY_WATER_BLOCK.get().method_9564().method_11657(class_2404.field_11278, method_15741(pState));
    }


    /**
     * Fixed answers for all states: 8 and true.
     */
    public static class Source extends GrayWater {
        public int method_15779(class_3610 fluidState) {
            return 8;
        }

        public boolean method_15793(class_3610 fluidState) {
            return true;
        }
    }

    public static class Flowing extends GrayWater {
        protected void method_15775(class_2689.class_2690<class_3611, class_3610> pBuilder) {
            super.method_15775(pBuilder);
            // Flowing states gain field_15900 here, which method_15779 then returns; Source
            // registers nothing and reports 8.
            pBuilder.method_11667(field_15900);
        }

        public int method_15779(class_3610 pState) {
            return pState.method_11654(field_15900);
        }

        public boolean method_15793(class_3610 pState) {
            return false;
        }
    }
}
