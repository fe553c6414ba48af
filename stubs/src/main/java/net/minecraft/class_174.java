// Stand-in for Minecraft 1.21.11's CriteriaTriggers, written from the project's callers: a trigger
// records the players and items it was given.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_174 {
	public static final Trigger field_1208 = new Trigger();

	private class_174() {
	}

	/** A criterion trigger (the game's trigger class is not named by the project). */
	public static final class Trigger {
		public final List<class_1799> triggered = new ArrayList<>();

		public void method_8932(class_3222 player, class_1799 stack) {
			triggered.add(stack);
		}
	}
}
