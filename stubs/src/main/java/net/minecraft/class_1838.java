// Stand-in for Minecraft 1.21.11's UseOnContext, written from the project's callers.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/**
 * Unlike the game's UseOnContext, the hand and hit result are stored here but nothing reads them
 * back.
 */
public class class_1838 {
	private final class_1937 level;
	@Nullable
	private final class_1657 player;
	private final class_1268 hand;
	private final class_1799 stack;
	private final class_3965 hit;

	public class_1838(class_1937 level, @Nullable class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
		this.level = level;
		this.player = player;
		this.hand = hand;
		this.stack = stack;
		this.hit = hit;
	}

	public class_1937 method_8045() {
		return level;
	}

	@Nullable
	public class_1657 method_8036() {
		return player;
	}

	public class_1799 method_8041() {
		return stack;
	}
}
