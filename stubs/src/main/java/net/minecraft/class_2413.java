// Stand-in for Minecraft 1.21.11's MagmaBlock: water above it gets a block tick (that starts a column).
package net.minecraft;

public class class_2413 extends class_2248 {
	public class_2413(class_4970.class_2251 properties) {
		super(properties);
	}

	@Override
	protected class_2680 method_9559(class_2680 state, class_4538 level, class_10225 scheduledTicks, class_2338 pos, class_2350 direction,
			class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
		if (direction == class_2350.field_11036 && neighborState.method_27852(class_2246.field_10382)) {
			scheduledTicks.method_64310(pos, this, 20);
		}
		return super.method_9559(state, level, scheduledTicks, pos, direction, neighborPos, neighborState, random);
	}
}
