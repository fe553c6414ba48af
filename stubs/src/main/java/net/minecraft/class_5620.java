// Stand-in for Minecraft 1.21.11's CauldronInteraction, written from the project's callers: the item
// maps a cauldron looks its interaction up in.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

@FunctionalInterface
public interface class_5620 {
	class_8821 field_27775 = method_32206("empty");
	class_8821 field_27776 = method_32206("water");

	class_1269 method_32209(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_1799 stack);

	static class_8821 method_32206(String name) {
		return new class_8821(name, new HashMap<>());
	}

	/** CauldronInteraction.InteractionMap. */
	record class_8821(String comp_1982, Map<class_1792, class_5620> comp_1983) {
	}
}
