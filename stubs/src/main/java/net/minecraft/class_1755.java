// Stand-in for Minecraft 1.21.11's BucketItem, written from the project's callers: emptyContents places
// the content's block (or fills a container with water), checkExtraContent runs after it.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1755 extends class_1792 {
	private final class_3611 field_7905;

	public class_1755(class_3611 content, class_1792.class_1793 properties) {
		super(properties);
		this.field_7905 = content;
	}

	public static class_1799 method_34709(class_1799 stack, class_1657 player) {
		return !player.method_56992() ? new class_1799(class_1802.field_8550) : stack;
	}

	public void method_7728(@Nullable class_1309 user, class_1937 level, class_1799 stack, class_2338 pos) {
	}

	public boolean method_7731(@Nullable class_1309 user, class_1937 level, class_2338 pos, @Nullable Object hitResult) {
		if (!(field_7905 instanceof class_3609 flowing)) {
			return false;
		}
		class_2680 state = level.method_8320(pos);
		class_2248 block = state.method_26204();
		boolean canReplace = state.method_45474();
		boolean canPlace = state.method_26215() || canReplace
				|| block instanceof class_2402 container && container.method_10310(user, level, pos, state, field_7905);
		if (!canPlace) {
			return false;
		}
		if (block instanceof class_2402 container && field_7905 == class_3612.field_15910) {
			container.method_10311(level, pos, state, flowing.method_15729(false));
			playEmptySound(level, pos);
			return true;
		}
		if (!level.method_8652(pos, field_7905.method_15785().method_15759(), 11) && !state.method_26227().method_15771()) {
			return false;
		}
		playEmptySound(level, pos);
		return true;
	}

	private void playEmptySound(class_1937 level, class_2338 pos) {
		level.method_8486(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
				class_3417.field_14834, class_3419.field_15245, 1.0F, 1.0F, false);
	}
}
