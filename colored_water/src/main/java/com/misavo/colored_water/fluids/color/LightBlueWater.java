/*
 * Light blue variant of BaseColorWater. It binds STILL_LIGHT_BLUE_WATER and
 * FLOWING_LIGHT_BLUE_WATER to LIGHT_BLUE_WATER_BUCKET and LIGHT_BLUE_WATER_BLOCK. Its Source and
 * Flowing forms differ only in the value they report and whether they count as sources.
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

public abstract class LightBlueWater extends BaseColorWater {

    @Override
    public class_3611 method_15751() {
        return ModFluids.STILL_LIGHT_BLUE_WATER.get();
    }

    @Override
    public class_3611 method_15750() {
        return ModFluids.FLOWING_LIGHT_BLUE_WATER.get();
    }

    @Override
    public class_1792 method_15774() {
        return ModItems.LIGHT_BLUE_WATER_BUCKET.get();
    }


    /**
     * Default state of LIGHT_BLUE_WATER_BLOCK with class_2404.field_11278 copied from
     * method_15741(pState), so the placed block mirrors the fluid state.
     */
    protected class_2680 method_15790(class_3610 pState) {
        return ModBlocks.LIGHT_BLUE_WATER_BLOCK.get().method_9564().method_11657(class_2404.field_11278, method_15741(pState));
    }


    /**
     * Every state gives 8 from method_15779 and true from method_15793; the argument is ignored.
     */
    public static class Source extends LightBlueWater {
        public int method_15779(class_3610 fluidState) {
            return 8;
        }

        public boolean method_15793(class_3610 fluidState) {
            return true;
        }
    }

    public static class Flowing extends LightBlueWater {
        protected void method_15775(class_2689.class_2690<class_3611, class_3610> pBuilder) {
            super.method_15775(pBuilder);
            // Adds field_15900 after super so Flowing states hold the value method_15779 returns;
            // Source never registers it.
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
