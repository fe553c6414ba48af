// Stand-in for Minecraft 1.21.11's BucketItem, written from the project's callers: emptyContents places
// the content's block (or fills a container with water), checkExtraContent runs after it.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/**
 * Runs the bucket use path: a ray from the eyes picks a block, an empty bucket takes a filled
 * stack from a pickup block, and a full one empties through method_7731 and gives back an empty
 * bucket.
 */
public class class_1755 extends class_1792 {
	private final class_3611 field_7905;

	public class_1755(class_3611 content, class_1792.class_1793 properties) {
		super(properties);
		this.field_7905 = content;
	}

	/** BucketItem.use: an empty bucket picks up what the player looks at, a full one empties beside it. */
	@Override
	public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);
		class_3965 hit = method_7872(level, player, field_7905 == class_3612.field_15906 ? class_3959.class_242.field_1345 : class_3959.class_242.field_1348);
		if (hit.method_17783() != class_239.class_240.field_1332) {
			return class_1269.field_5811;
		}
		class_2338 pos = hit.method_17777();
		class_2350 direction = hit.method_17780();
		if (!level.method_8505(player, pos) || !player.method_7343(pos.method_10093(direction), direction, stack)) {
			return class_1269.field_5814;
		}
		class_2680 state = level.method_8320(pos);
		if (field_7905 == class_3612.field_15906) {
			if (state.method_26204() instanceof class_2263 pickup) {
				class_1799 filled = pickup.method_9700(player, level, pos, state);
				if (!filled.method_7960()) {
					player.method_7259(class_3468.field_15372.method_14956(this));
					player.method_5783(class_3417.field_15126, 1.0F, 1.0F);
					level.method_33596(player, class_5712.field_28167, pos);
					class_1799 result = class_5328.method_30012(stack, player, filled);
					if (!level.method_8608()) {
						class_174.field_1208.method_8932((class_3222) player, filled);
					}
					return class_1269.field_5812.method_61393(result);
				}
			}
			return class_1269.field_5814;
		}
		class_2338 target = state.method_26204() instanceof class_2402 && field_7905 == class_3612.field_15910 ? pos : pos.method_10093(direction);
		if (method_7731(player, level, target, hit)) {
			method_7728(player, level, stack, target);
			player.method_7259(class_3468.field_15372.method_14956(this));
			return class_1269.field_5812.method_61393(method_34709(stack, player));
		}
		return class_1269.field_5814;
	}

	public static class_1799 method_34709(class_1799 stack, class_1657 player) {
		return !player.method_56992() ? new class_1799(class_1802.field_8550) : stack;
	}

	public void method_7728(@Nullable class_1309 user, class_1937 level, class_1799 stack, class_2338 pos) {
	}

	public boolean method_7731(@Nullable class_1309 user, class_1937 level, class_2338 pos, @Nullable class_3965 hitResult) {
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
		// This stub places water without checking the water_evaporates attribute at the position,
		// unlike the game, which plays a fizz with smoke there and places nothing.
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
