// Stand-in for Minecraft 1.21.11's BubbleColumnBlock, written from the project's callers: a column
// over soul sand (up) or magma (drag down) fills the water source blocks above it.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_2258 extends class_2248 implements class_2263 {
	public static final class_2746 field_10680 = class_2741.field_12544;

	public class_2258(class_4970.class_2251 properties) {
		super(properties);
		method_9590(field_10647.method_11664().method_11657(field_10680, true));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_10680);
	}

	@Override
	protected class_3610 method_9545(class_2680 state) {
		return class_3612.field_15910.method_15729(false);
	}

	public static void method_34268(class_1936 level, class_2338 pos, class_2680 belowState) {
		method_34267(level, pos, level.method_8320(pos), belowState);
	}

	public static void method_34267(class_1936 level, class_2338 pos, class_2680 state, class_2680 belowState) {
		if (method_9658(state)) {
			class_2680 column = getColumnState(belowState);
			level.method_8652(pos, column, 2);
			class_2338 above = pos.method_10084();
			while (method_9658(level.method_8320(above))) {
				if (!level.method_8652(above, column, 2)) {
					return;
				}
				above = above.method_10084();
			}
		}
	}

	/** Water source or bubble column. */
	public static boolean method_9658(class_2680 state) {
		return state.method_27852(class_2246.field_10422)
				|| state.method_27852(class_2246.field_10382) && state.method_26227().method_15761() >= 8 && state.method_26227().method_15771();
	}

	private static class_2680 getColumnState(class_2680 belowState) {
		if (belowState.method_27852(class_2246.field_10422)) {
			return belowState;
		} else if (belowState.method_27852(class_2246.field_10114)) {
			return class_2246.field_10422.method_9564().method_11657(field_10680, false);
		} else if (belowState.method_27852(class_2246.field_10092)) {
			return class_2246.field_10422.method_9564().method_11657(field_10680, true);
		}
		return class_2246.field_10382.method_9564();
	}

	@Override
	public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
		double x = pos.method_10263();
		double y = pos.method_10264();
		double z = pos.method_10260();
		// The game's version also plays a whirlpool or upward bubble ambient sound at random on
		// some calls; this stub only adds the particles.
		if (state.method_11654(field_10680)) {
			level.method_8494(class_2398.field_11243, x + 0.5, y + 0.8, z, 0.0, 0.0, 0.0);
		} else {
			level.method_8494(class_2398.field_11238, x + 0.5, y, z + 0.5, 0.0, 0.04, 0.0);
			level.method_8494(class_2398.field_11238, x + random.method_43057(), y + random.method_43057(), z + random.method_43057(), 0.0, 0.04, 0.0);
		}
	}

	@Override
	public class_1799 method_9700(@Nullable class_1309 entity, class_1936 level, class_2338 pos, class_2680 state) {
		level.method_8652(pos, class_2246.field_10124.method_9564(), 11);
		return new class_1799(class_1802.field_8705);
	}
}
