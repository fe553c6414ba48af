// Stand-in for Minecraft 1.21.11's LiquidBlock, written from the project's callers: its LEVEL maps to
// the fluid's states as in the game (0 source, 1-7 flowing 8-level, 8+ falling).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_2404 extends class_2248 implements class_2263 {
	public static final class_2758 field_11278 = class_2741.field_12538;
	protected final class_3609 field_11279;

	public class_2404(class_3609 fluid, class_4970.class_2251 properties) {
		super(properties);
		this.field_11279 = fluid;
		method_9590(field_10647.method_11664().method_11657(field_11278, 0));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_11278);
	}

	@Override
	protected class_3610 method_9545(class_2680 state) {
		int level = state.method_11654(field_11278);
		if (level == 0) {
			return field_11279.method_15729(false);
		}
		return level < 8 ? field_11279.method_15728(8 - level, false) : field_11279.method_15728(8, true);
	}

	/**
	 * Always schedules a fluid tick, without the game's first check that turns lava meeting water
	 * into obsidian or cobblestone; the same holds for neighbour changes below.
	 */
	@Override
	protected void method_9615(class_2680 state, class_1937 level, class_2338 pos, class_2680 oldState, boolean movedByPiston) {
		level.method_64312(pos, state.method_26227().method_15772(), field_11279.method_15789(level));
	}

	@Override
	protected void method_9612(class_2680 state, class_1937 level, class_2338 pos, class_2248 neighborBlock, @Nullable class_9904 orientation, boolean movedByPiston) {
		level.method_64312(pos, state.method_26227().method_15772(), field_11279.method_15789(level));
	}

	@Override
	public class_1799 method_9700(@Nullable class_1309 entity, class_1936 level, class_2338 pos, class_2680 state) {
		if (state.method_11654(field_11278) == 0) {
			level.method_8652(pos, class_2246.field_10124.method_9564(), 11);
			return new class_1799(field_11279.method_15774());
		}
		return class_1799.field_8037;
	}
}
