// Stand-in for Minecraft 1.21.11's DispenseItemBehavior, written from the project's callers.
package net.minecraft;

public interface class_2357 {
	class_1799 dispense(class_2342 source, class_1799 stack);

	/** The vanilla behaviour of the empty bucket, as the game's bootstrap registers it: pick up the liquid in front. */
	static void method_18727() {
		class_2315.method_10009(class_1802.field_8550, new class_2347() {
			@Override
			protected class_1799 method_10135(class_2342 source, class_1799 stack) {
				class_2338 pos = source.comp_1968().method_10093(source.comp_1969().method_11654(class_2315.field_10918));
				class_2680 state = source.comp_1967().method_8320(pos);
				if (state.method_26204() instanceof class_2263 pickup) {
					class_1799 filled = pickup.method_9700(null, source.comp_1967(), pos, state);
					if (!filled.method_7960()) {
						source.comp_1967().method_33596(null, class_5712.field_28167, pos);
						return method_60577(source, stack, new class_1799(filled.method_7909()));
					}
				}
				return super.method_10135(source, stack);
			}
		});
	}
}
