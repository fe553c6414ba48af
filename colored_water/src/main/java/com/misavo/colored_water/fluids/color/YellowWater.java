/*
 * Pairs the yellow variant of BaseColorWater with its registry entries and splits it into two
 * forms. Source reports 8 and true. Flowing keeps its int in the state and reports false.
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
import net.minecraft.class_3609;
import net.minecraft.class_3610;
import net.minecraft.class_3611;

public abstract class YellowWater extends BaseColorWater {

	public YellowWater() {
	}

	public class_3611 method_15751() {
		return ModFluids.STILL_YELLOW_WATER.get();
	}

	public class_3611 method_15750() {
		return ModFluids.FLOWING_YELLOW_WATER.get();
	}

	public class_1792 method_15774() {
		return ModItems.YELLOW_WATER_BUCKET.get();
	}

	/**
	 * Uses the YELLOW_WATER_BLOCK default state from method_9564 and sets class_2404.field_11278
	 * from class_3609.method_15741(pState).
	 */
	protected class_2680 method_15790(class_3610 pState) {
		return ModBlocks.YELLOW_WATER_BLOCK.get().method_9564().method_11657(class_2404.field_11278, class_3609.method_15741(pState));
	}


	public static class Source extends YellowWater {
		public int method_15779(class_3610 fluidState) {
			return 8;
		}

		public boolean method_15793(class_3610 fluidState) {
			return true;
		}
	}

	public static class Flowing extends YellowWater {
		protected void method_15775(class_2689.class_2690<class_3611, class_3610> pBuilder) {
			// super first, then field_15900. method_15779 reads that property back, so a Flowing
			// state holding 4 reports 4.
			super.method_15775(pBuilder);
			pBuilder.method_11667(class_3609.field_15900);
		}

		public int method_15779(class_3610 pState) {
			return pState.method_11654(class_3609.field_15900);
		}

		public boolean method_15793(class_3610 pState) {
			return false;
		}
	}
}
