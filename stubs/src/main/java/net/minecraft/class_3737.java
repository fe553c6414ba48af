// Stand-in for Minecraft 1.21.11's SimpleWaterloggedBlock: holds water through its WATERLOGGED property.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public interface class_3737 extends class_2263, class_2402 {
	@Override
	default boolean method_10310(@Nullable class_1309 entity, class_1922 level, class_2338 pos, class_2680 state, class_3611 fluid) {
		return fluid == class_3612.field_15910;
	}

	@Override
	default boolean method_10311(class_1936 level, class_2338 pos, class_2680 state, class_3610 fluidState) {
		if (!state.method_11654(class_2741.field_12508) && fluidState.method_15772() == class_3612.field_15910) {
			if (!level.method_8608()) {
				level.method_8652(pos, state.method_11657(class_2741.field_12508, true), 3);
				level.method_64312(pos, fluidState.method_15772(), fluidState.method_15772().method_15789(level));
			}
			return true;
		}
		return false;
	}

	@Override
	default class_1799 method_9700(@Nullable class_1309 entity, class_1936 level, class_2338 pos, class_2680 state) {
		if (state.method_11654(class_2741.field_12508)) {
			// The game also breaks the block with drops if it cannot survive once drained; this
			// stub skips that.
			level.method_8652(pos, state.method_11657(class_2741.field_12508, false), 3);
			return new class_1799(class_1802.field_8705);
		}
		return class_1799.field_8037;
	}
}
