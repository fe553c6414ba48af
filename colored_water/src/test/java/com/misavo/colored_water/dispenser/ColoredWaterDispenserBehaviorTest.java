/*
 * Runs the dispenser behaviours registered for the colored water bucket and the empty bucket
 * against a level, with the dispenser at ORIGIN aimed at FRONT. The coloured bucket places colored
 * water whose entity colour joins the bucket's colour component with its Alpha custom data. The
 * empty bucket scoops colored water into a coloured bucket. For vanilla water or a block it cannot
 * use, it gives a different result.
 */
package com.misavo.colored_water.dispenser;

import static com.misavo.colored_water.TestWorld.ORIGIN;
import static com.misavo.colored_water.TestWorld.placeColored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.misavo.colored_water.TestWorld;
import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;
import com.misavo.colored_water.init.ModBlocks;
import com.misavo.colored_water.init.ModItems;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_5712;
import net.minecraft.class_9279;
import net.minecraft.class_9282;
import net.minecraft.class_9334;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A dispenser places and picks up colored water through the registered behaviours. */
class ColoredWaterDispenserBehaviorTest {
	/**
	 * The cell the dispenser acts on, one step along x from it.
	 */
	static final class_2338 FRONT = ORIGIN.method_10069(1, 0, 0);

	@BeforeAll
	static void start() {
		TestWorld.start();
	}

	static class_1799 dispense(class_3218 level, class_1935 item, class_1799 stack) {
		// The dispenser state's facing is set so that output lands on FRONT; the behaviour is
		// looked up by item in the map class_2315.field_10919.
		class_2342 source = new class_2342(level, ORIGIN, class_2246.field_10200.method_9564().method_11657(class_2315.field_10918, class_2350.field_11034));
		return class_2315.field_10919.get(item.method_8389()).dispense(source, stack);
	}

	@Test
	void colouredBucketPlacesItsWater() {
		class_3218 level = new class_3218();
		class_1799 bucket = new class_1799(ModItems.COLORED_WATER_BUCKET.get());
		bucket.method_57379(class_9334.field_49644, new class_9282(0x123456));
		class_2487 data = new class_2487();
		data.method_10569("Alpha", 180);
		bucket.method_57379(class_9334.field_49628, class_9279.method_57456(data));
		class_1799 result = dispense(level, ModItems.COLORED_WATER_BUCKET.get(), bucket);
		assertSame(class_1802.field_8550, result.method_7909());
		assertSame(ModBlocks.COLORED_WATER_BLOCK.get(), level.method_8320(FRONT).method_26204());
		// Worked value: an Alpha of 180 is 0xB4 and becomes the top byte over 0x123456, giving
		// 0xB4123456.
		assertEquals(0xB4123456, ((ColoredWaterBlockEntity) level.method_8321(FRONT)).getColor());
	}

	@Test
	void emptyBucketTakesColouredWaterElseFallsBack() {
		class_3218 level = new class_3218();
		placeColored(level, FRONT, 0, 0xB4FF0000, false, 0);
		class_1799 filled = dispense(level, class_1802.field_8550, new class_1799(class_1802.field_8550));
		assertSame(ModItems.COLORED_WATER_BUCKET.get(), filled.method_7909());
		// Scooping drops the alpha byte, so 0xB4FF0000 becomes a bucket colour of 0xFF0000; FRONT
		// is left empty and a game event is recorded.
		assertEquals(new class_9282(0xFF0000), filled.method_58694(class_9334.field_49644));
		assertTrue(level.method_8320(FRONT).method_26215());
		assertSame(class_5712.field_28167.comp_349(), level.gameEvents.get(0).event());

		level.method_8652(FRONT, class_2246.field_10382.method_9564(), 3);
		// On vanilla water the result is class_1802.field_8705, not the coloured bucket.
		assertSame(class_1802.field_8705, dispense(level, class_1802.field_8550, new class_1799(class_1802.field_8550)).method_7909());

		level.method_8652(FRONT, class_2246.field_10340.method_9564(), 3);
		// With class_2246.field_10340 in front nothing is taken: the returned stack is empty and
		// the bucket shows up in the level's dropped items.
		assertTrue(dispense(level, class_1802.field_8550, new class_1799(class_1802.field_8550)).method_7960());
		assertSame(class_1802.field_8550, level.droppedItems.get(0).method_7909());
	}
}
