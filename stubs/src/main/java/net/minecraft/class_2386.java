// Stand-in for Minecraft 1.21.11's IceBlock: melts into water, or vanishes where water evaporates.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/**
 * Has no random tick, whereas the game's IceBlock melts where block light exceeds 11 minus its
 * light blocking.
 */
public class class_2386 extends class_2248 {
	public class_2386(class_4970.class_2251 properties) {
		super(properties);
	}

	public static class_2680 method_54764() {
		return class_2246.field_10382.method_9564();
	}

	protected void method_10275(class_2680 state, class_1937 level, class_2338 pos) {
		if (level.method_75728().method_75697(class_12206.field_63755, pos)) {
			level.method_8650(pos, false);
		} else {
			level.method_8501(pos, method_54764());
			level.method_8492(pos, method_54764().method_26204(), null);
		}
	}

	@Override
	public void method_9556(class_1937 level, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity, class_1799 tool) {
		super.method_9556(level, player, pos, state, blockEntity, tool);
		if (!class_1890.method_60138(tool, class_9636.field_51555)) {
			if (level.method_75728().method_75697(class_12206.field_63755, pos)) {
				level.method_8650(pos, false);
				return;
			}
			class_2680 below = level.method_8320(pos.method_10074());
			if (below.method_51366() || below.method_51176()) {
				level.method_8501(pos, method_54764());
			}
		}
	}
}
