/*
 * Maps the orange variant of BaseColorWater onto ModFluids, ModItems and ModBlocks entries. Source
 * and Flowing supply the int from method_15779 and the true or false answer of method_15793.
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

public abstract class OrangeWater extends BaseColorWater {

	public OrangeWater() {
	}

	public class_3611 method_15751() {
		return ModFluids.STILL_ORANGE_WATER.get();
	}

	public class_3611 method_15750() {
		return ModFluids.FLOWING_ORANGE_WATER.get();
	}

	public class_1792 method_15774() {
		return ModItems.ORANGE_WATER_BUCKET.get();
	}

	/**
	 * The block state gets class_2404.field_11278 from method_15741(pState), an inherited member
	 * since class_3609 is not imported in this file.
	 */
	protected class_2680 method_15790(class_3610 pState) {
		return ModBlocks.ORANGE_WATER_BLOCK.get().method_9564().method_11657(class_2404.field_11278, method_15741(pState));
	}


	public static class Source extends OrangeWater {
		public int method_15779(class_3610 fluidState) {
			return 8;
		}

		public boolean method_15793(class_3610 fluidState) {
			return true;
		}
	}

	public static class Flowing extends OrangeWater {
		/**
		 * super runs first so the builder still holds the inherited properties before field_15900
		 * is appended for method_15779 to read.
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
}
