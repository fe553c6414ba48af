// Stand-in for Minecraft 1.21.11's ItemUtils, written from the project's callers.
package net.minecraft;

public final class class_5328 {
	private class_5328() {
	}

	public static class_1799 method_30012(class_1799 empty, class_1657 player, class_1799 filled) {
		return method_30270(empty, player, filled, true);
	}

	/** One of the empty stack is used up for the filled one, which takes its place or goes to the inventory. */
	public static class_1799 method_30270(class_1799 empty, class_1657 player, class_1799 filled, boolean preventDuplicates) {
		if (preventDuplicates && player.method_56992()) {
			player.method_31548().method_7394(filled);
			return empty;
		}
		empty.method_57008(1, player);
		if (empty.method_7960()) {
			return filled;
		}
		player.method_31548().method_7394(filled);
		return empty;
	}
}
