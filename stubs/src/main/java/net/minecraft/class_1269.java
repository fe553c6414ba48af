// Stand-in for Minecraft 1.21.11's InteractionResult, written from the project's callers.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public interface class_1269 {
	class_9860 field_5812 = new class_9860(null);
	class_1269 field_5811 = new Other("PASS");
	class_1269 field_5814 = new Other("FAIL");
	class_1269 field_52423 = new Other("TRY_WITH_EMPTY_HAND");

	default boolean method_23665() {
		return false;
	}

	/** InteractionResult.Success, with the stack the held item turned into (if any). */
	record class_9860(@Nullable class_1799 heldItem) implements class_1269 {
		public class_9860 method_61393(class_1799 stack) {
			return new class_9860(stack);
		}

		@Override
		public boolean method_23665() {
			return true;
		}
	}

	/** The results that take no action (the stand-in's own name). */
	record Other(String name) implements class_1269 {
	}
}
