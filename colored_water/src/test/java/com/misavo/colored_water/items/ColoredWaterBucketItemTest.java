/*
 * Empties a COLORED_WATER_BUCKET at ORIGIN and reads back the ColoredWaterBlockEntity it leaves
 * there. The tests check that the dyed colour component and the custom data keys Condensed,
 * Luminosity and Alpha reach both the entity and the block state, and that a bucket with neither
 * gives default water.
 */
package com.misavo.colored_water.items;

import static com.misavo.colored_water.TestWorld.ORIGIN;
import static com.misavo.colored_water.TestWorld.condensed;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.misavo.colored_water.TestWorld;
import com.misavo.colored_water.block.ColoredWaterBlock;
import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;
import com.misavo.colored_water.init.ModItems;

import net.minecraft.class_1755;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_9279;
import net.minecraft.class_9282;
import net.minecraft.class_9334;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Emptying a colored bucket places colored water carrying the bucket's colour and flags. */
class ColoredWaterBucketItemTest {
	@BeforeAll
	static void start() {
		TestWorld.start();
	}

	/**
	 * Placement comes first, so a block entity already exists at ORIGIN when method_7728 receives
	 * the stack. The cast fails the test if the placed block has no ColoredWaterBlockEntity.
	 */
	private static ColoredWaterBlockEntity empty(class_3218 level, class_1799 stack) {
		class_1755 bucket = (class_1755) stack.method_7909();
		assertTrue(bucket.method_7731(null, level, ORIGIN, null));
		bucket.method_7728(null, level, stack, ORIGIN);
		return (ColoredWaterBlockEntity) level.method_8321(ORIGIN);
	}

	@Test
	void bucketDataGoesIntoTheWater() {
		class_1799 stack = new class_1799(ModItems.COLORED_WATER_BUCKET.get());
		stack.method_57379(class_9334.field_49644, new class_9282(0x123456));
		class_2487 data = new class_2487();
		data.method_10556("Condensed", true);
		data.method_10569("Luminosity", 9);
		data.method_10569("Alpha", 200);
		stack.method_57379(class_9334.field_49628, class_9279.method_57456(data));

		class_3218 level = new class_3218();
		ColoredWaterBlockEntity entity = empty(level, stack);
		// Alpha 200 is 0xC8, and it becomes the top byte above the dyed RGB 0x123456, which gives
		// 0xC8123456.
		assertEquals(0xC8123456, entity.getColor());
		assertTrue(entity.isCondensed() && entity.hasCustomProperties());
		assertEquals(9, entity.getLuminosity());
		// The Condensed flag must show up in the block state as well as on the entity.
		assertTrue(condensed(level.method_8320(ORIGIN)));
		// Luminosity 9 must also become the block's LIGHT_LEVEL property, not just a value held on
		// the entity.
		assertEquals(9, level.method_8320(ORIGIN).method_11654(ColoredWaterBlock.LIGHT_LEVEL));
	}

	@Test
	void plainBucketPlacesDefaultWater() {
		class_3218 level = new class_3218();
		ColoredWaterBlockEntity entity = empty(level, new class_1799(ModItems.COLORED_WATER_BUCKET.get()));
		// -1 has every bit set: alpha 0xFF over RGB 0xFFFFFF.
		assertEquals(-1, entity.getColor());
		assertFalse(entity.hasCustomProperties());
		assertFalse(condensed(level.method_8320(ORIGIN)));
	}
}
