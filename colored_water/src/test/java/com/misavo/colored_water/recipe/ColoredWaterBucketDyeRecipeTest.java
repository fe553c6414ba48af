/*
 * Looks up crafting recipes through the level's recipe manager, using method_64577().method_8132
 * with class_3956.field_17545, on a one-row grid built from the given stacks. The tests craft the
 * match and check the resulting COLORED_WATER_BUCKET's dyed colour (class_9334.field_49644) and
 * custom data (field_49628). craft throws through orElseThrow when nothing matches, so grids that
 * are expected not to match go through find instead. start creates the shared level once for all
 * tests.
 */
package com.misavo.colored_water.recipe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.misavo.colored_water.TestWorld;
import com.misavo.colored_water.init.ModItems;

import java.util.Arrays;
import java.util.Optional;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3955;
import net.minecraft.class_3956;
import net.minecraft.class_8786;
import net.minecraft.class_9279;
import net.minecraft.class_9282;
import net.minecraft.class_9334;
import net.minecraft.class_9694;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The dye recipe, found by the recipe manager from the shipped recipe file. */
class ColoredWaterBucketDyeRecipeTest {
	static class_3218 level;

	@BeforeAll
	static void start() {
		TestWorld.start();
		level = new class_3218();
	}

	static class_9694 grid(class_1799... stacks) {
		// The grid is as wide as the number of stacks and one row high, and it keeps the stacks in
		// the order given.
		return class_9694.method_59986(stacks.length, 1, Arrays.asList(stacks));
	}

	static class_1799 stack(class_1935 item) {
		return new class_1799(item);
	}

	static Optional<class_8786<class_3955>> find(class_9694 input) {
		return level.method_64577().method_8132(class_3956.field_17545, input, level);
	}

	static class_1799 craft(class_1799... stacks) {
		class_9694 input = grid(stacks);
		// method_8116 builds the output from the same input that matched, together with the
		// level's registry access from method_30349.
		return find(input).orElseThrow().comp_1933().method_8116(input, level.method_30349());
	}

	/**
	 * Builds the exact custom data the output must carry. assertBucket compares it with
	 * assertEquals, so a differing value for any of the three keys fails.
	 */
	static class_9279 data(boolean condensed, int luminosity, int alpha) {
		class_2487 tag = new class_2487();
		tag.method_10556("Condensed", condensed);
		tag.method_10569("Luminosity", luminosity);
		tag.method_10569("Alpha", alpha);
		return class_9279.method_57456(tag);
	}

	static void assertBucket(class_1799 result, int rgb, class_9279 data) {
		assertSame(ModItems.COLORED_WATER_BUCKET.get(), result.method_7909());
		assertEquals(new class_9282(rgb), result.method_58694(class_9334.field_49644));
		assertEquals(data, result.method_58694(class_9334.field_49628));
	}

	@Test
	void dyeCondenseAndGlow() {
		// field_8705 with field_8264 gives RGB 0xB02E26, not condensed, luminosity 0 and alpha
		// 180. 180 is 0xB4, the same top byte used for coloured water elsewhere in these tests.
		assertBucket(craft(stack(class_1802.field_8705), stack(class_1802.field_8264)), 0xB02E26, data(false, 0, 180));
		// field_8725 with no dye gives RGB 0x3F76E4, condensed, with alpha raised to 255. The next
		// line swaps the ingredient order and expects the same result, so order does not matter.
		assertBucket(craft(stack(class_1802.field_8705), stack(class_1802.field_8725)), 0x3F76E4, data(true, 0, 255));
		assertBucket(craft(stack(class_1802.field_8725), stack(class_1802.field_8705)), 0x3F76E4, data(true, 0, 255));
		// field_8601 sets luminosity to 15 and leaves alpha at 180 and the flag unset.
		assertBucket(craft(stack(class_1802.field_8705), stack(class_1802.field_8601)), 0x3F76E4, data(false, 15, 180));

		class_1799 red = craft(stack(class_1802.field_8705), stack(class_1802.field_8264));
		// Dyeing an already coloured bucket again replaces 0xB02E26 with 0xAD5398 and keeps the
		// other data as it was.
		assertBucket(craft(red, stack(class_1802.field_8345)), 0xAD5398, data(false, 0, 180));
		assertBucket(craft(red, stack(class_1802.field_8725)), 0xB02E26, data(true, 0, 180));
		// method_17704 must leave nothing in the grid: every remainder stack is empty.
		assertTrue(find(grid(stack(class_1802.field_8705), stack(class_1802.field_8264))).orElseThrow().comp_1933()
				.method_17704(grid(stack(class_1802.field_8705), stack(class_1802.field_8264))).stream().allMatch(class_1799::method_7960));
	}

	@Test
	void gridsThatDoNotCraft() {
		// field_8600 is not an accepted ingredient, so no recipe matches.
		assertFalse(find(grid(stack(class_1802.field_8705), stack(class_1802.field_8600))).isPresent());
		// Two field_8705 stacks in one grid stop the match.
		assertFalse(find(grid(stack(class_1802.field_8705), stack(class_1802.field_8705), stack(class_1802.field_8264))).isPresent());
		// An ingredient alone without a field_8705 stack does not match.
		assertFalse(find(grid(stack(class_1802.field_8264))).isPresent());
		// A repeated field_8725 or field_8601 still matches a recipe, so craft does not throw, but
		// the output is an empty stack (method_7960).
		assertTrue(craft(stack(class_1802.field_8705), stack(class_1802.field_8725), stack(class_1802.field_8725)).method_7960());
		assertTrue(craft(stack(class_1802.field_8705), stack(class_1802.field_8601), stack(class_1802.field_8601)).method_7960());
	}
}
