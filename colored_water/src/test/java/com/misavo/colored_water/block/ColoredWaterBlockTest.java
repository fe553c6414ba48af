/*
 * Tests the colored water block in freshly built server and client levels after the program has
 * been started once. It covers what lava turns into on placement, scheduled fluid ticks and client
 * re-rendering on block events, and ambient particles and sounds. It also covers bucket pickup of
 * coloured, default and flowing water, and how the block's light follows the entity's luminosity.
 * Colours are ARGB ints whose top byte is the water's alpha.
 */
package com.misavo.colored_water.block;

import static com.misavo.colored_water.TestWorld.ORIGIN;
import static com.misavo.colored_water.TestWorld.coloredWater;
import static com.misavo.colored_water.TestWorld.fixedRandom;
import static com.misavo.colored_water.TestWorld.placeColored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.misavo.colored_water.TestWorld;
import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;
import com.misavo.colored_water.init.ModBlocks;
import com.misavo.colored_water.init.ModFluids;
import com.misavo.colored_water.init.ModItems;
import com.misavo.colored_water.init.ModParticles;
import com.misavo.colored_water.particles.ColorParticleOptions;
import com.misavo.colored_water.particles.SparkleParticleOptions;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2404;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_638;
import net.minecraft.class_9279;
import net.minecraft.class_9282;
import net.minecraft.class_9334;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ColoredWaterBlockTest {
	/**
	 * The registries must be filled before any test creates a block, so the program is started
	 * once for the whole class.
	 */
	@BeforeAll
	static void start() {
		TestWorld.start();
	}

	/** Placed beside lava, colored water makes obsidian and cobblestone; low flowing lava stays. */
	@Test
	void lavaContactOnPlace() {
		// Each test builds its own level, so placed blocks, events, ticks and particles never leak
		// between tests.
		class_3218 level = new class_3218();
		class_2338 east = ORIGIN.method_10069(1, 0, 0);
		class_2338 north = ORIGIN.method_10069(0, 0, -1);
		class_2338 west = ORIGIN.method_10069(-1, 0, 0);
		// East is a lava source, north is flowing lava at level 4 and west is flowing lava at
		// level 5; the asserts expect obsidian, cobblestone and unchanged lava, in that order.
		level.method_8652(east, class_2246.field_10164.method_9564(), 3);
		level.method_8652(north, class_2246.field_10164.method_9564().method_11657(class_2404.field_11278, 4), 3);
		level.method_8652(west, class_2246.field_10164.method_9564().method_11657(class_2404.field_11278, 5), 3);

		level.method_8652(ORIGIN, coloredWater(0), 3);
		assertSame(class_2246.field_10540, level.method_8320(east).method_26204());
		assertSame(class_2246.field_10445, level.method_8320(north).method_26204());
		assertSame(class_2246.field_10164, level.method_8320(west).method_26204());
		assertTrue(level.levelEvents.contains(new class_1937.LevelEvent(1501, east, 0)));
	}

	/** Placement and neighbour changes schedule a fluid tick; block event 1 re-renders on the client. */
	@Test
	void placementSchedulesTickAndEventRerenders() {
		class_3218 level = new class_3218();
		level.method_8652(ORIGIN, coloredWater(0), 3);
		assertTrue(level.scheduledTicks.contains(new class_1937.ScheduledTick(ORIGIN, ModFluids.STILL_COLORED_WATER.get(), 3)));
		// Clearing the list between the two checks proves the second tick comes from the neighbour
		// change above, not from the placement.
		level.scheduledTicks.clear();
		level.method_8652(ORIGIN.method_10084(), class_2246.field_10340.method_9564(), 3);
		assertTrue(level.scheduledTicks.contains(new class_1937.ScheduledTick(ORIGIN, ModFluids.STILL_COLORED_WATER.get(), 3)));

		ColoredWaterBlock block = ModBlocks.COLORED_WATER_BLOCK.get();
		class_638 client = new class_638();
		// On a client level, block event id 1 returns true and marks exactly one block dirty; the
		// same id on a server level, or id 2 on the client, returns false.
		assertTrue(block.method_9592(coloredWater(0), client, ORIGIN, 1, 0));
		assertEquals(1, client.dirtyBlocks.size());
		assertFalse(block.method_9592(coloredWater(0), level, ORIGIN, 1, 0));
		assertFalse(block.method_9592(coloredWater(0), client, ORIGIN, 2, 0));
	}

	/** Source water shows underwater particles in its colour and sparkles by luminosity; flowing water plays a sound. */
	@Test
	void ambientEffects() {
		class_638 client = new class_638();
		// Source water at level 0 with RGB 0x00FF00 and luminosity 15; the fixed random answers 0
		// for ints and 0.3 for floats.
		placeColored(client, ORIGIN, 0, 0x00FF00, false, 15);
		ModFluids.STILL_COLORED_WATER.get().method_15776(client, ORIGIN, client.method_8316(ORIGIN), fixedRandom(0, 0.3F));
		// With float 0.3, two particles come out: the underwater particle first, then a sparkle,
		// both carrying 0x00FF00.
		assertEquals(new ColorParticleOptions(ModParticles.UNDERWATER.get(), 0x00FF00), client.particles.get(0).options());
		assertEquals(new SparkleParticleOptions(0x00FF00), client.particles.get(1).options());

		client.particles.clear();
		// At float 0.5 only one particle is emitted, against two at 0.3, so the sparkle depends on
		// the random float.
		ModFluids.STILL_COLORED_WATER.get().method_15776(client, ORIGIN, client.method_8316(ORIGIN), fixedRandom(0, 0.5F));
		assertEquals(1, client.particles.size());

		class_2338 plain = ORIGIN.method_10069(5, 0, 0);
		// This water never gets setColor or a luminosity, so its underwater particle uses
		// 0x3F76E4, and even float 0.0 yields no sparkle.
		client.method_8652(plain, coloredWater(0), 3);
		client.particles.clear();
		ModFluids.STILL_COLORED_WATER.get().method_15776(client, plain, client.method_8316(plain), fixedRandom(0, 0.0F));
		assertEquals(new ColorParticleOptions(ModParticles.UNDERWATER.get(), 0x3F76E4), client.particles.get(0).options());
		assertEquals(1, client.particles.size());

		class_2338 flowing = ORIGIN.method_10069(9, 0, 0);
		// Level 2 makes this flowing water, which must play the checked sound rather than emit
		// underwater particles.
		client.method_8652(flowing, coloredWater(2), 3);
		ModFluids.STILL_COLORED_WATER.get().method_15776(client, flowing, client.method_8316(flowing), fixedRandom(0, 0.0F));
		assertSame(class_3417.field_15237, client.sounds.get(0).sound());
	}

	/** A bucket takes the colour and flags of source water; flowing water gives nothing. */
	@Test
	void pickupKeepsColour() {
		class_3218 level = new class_3218();
		// 0xB4FF0000 splits into alpha 0xB4 = 180 and RGB 0xFF0000; the bucket must keep the RGB
		// in DYED_COLOR, and alpha 180 with the two flags in CUSTOM_DATA.
		placeColored(level, ORIGIN, 0, 0xB4FF0000, true, 7);
		class_1799 bucket = ModBlocks.COLORED_WATER_BLOCK.get().method_9700(null, level, ORIGIN, level.method_8320(ORIGIN));
		assertSame(ModItems.COLORED_WATER_BUCKET.get(), bucket.method_7909());
		assertEquals(new class_9282(0xFF0000), bucket.method_58694(class_9334.field_49644));
		class_2487 data = new class_2487();
		data.method_10556("Condensed", true);
		data.method_10569("Luminosity", 7);
		data.method_10569("Alpha", 180);
		// The expected tag has the same three keys that createBucketStack writes, so the whole
		// component must match, not just single keys.
		assertEquals(class_9279.method_57456(data), bucket.method_58694(class_9334.field_49628));
		// Pickup of source water must leave air behind.
		assertTrue(level.method_8320(ORIGIN).method_26215());

		// Flowing water at level 3 gives an empty stack and stays in place with its level
		// unchanged.
		level.method_8652(ORIGIN, coloredWater(3), 3);
		assertTrue(ModBlocks.COLORED_WATER_BLOCK.get().method_9700(null, level, ORIGIN, level.method_8320(ORIGIN)).method_7960());
		assertEquals(3, level.method_8320(ORIGIN).method_11654(class_2404.field_11278));
	}

	/** Default colored water gives the plain bucket back, without data. */
	@Test
	void pickupOfDefaultWaterGivesPlainBucket() {
		class_3218 level = new class_3218();
		// Water placed without setColor has no custom properties, so the bucket carries neither
		// component.
		level.method_8652(ORIGIN, coloredWater(0), 3);
		class_1799 bucket = ModBlocks.COLORED_WATER_BLOCK.get().method_9700(null, level, ORIGIN, level.method_8320(ORIGIN));
		assertSame(ModItems.COLORED_WATER_BUCKET.get(), bucket.method_7909());
		assertNull(bucket.method_58694(class_9334.field_49628));
		assertNull(bucket.method_58694(class_9334.field_49644));
	}

	/** The block's light is its luminosity, which follows the entity. */
	@Test
	void lightFollowsLuminosity() {
		class_3218 level = new class_3218();
		// Luminosity 12 must appear both as the state's light emission and as the light engine's
		// emission at the position.
		ColoredWaterBlockEntity entity = placeColored(level, ORIGIN, 0, 0xB4FF0000, false, 12);
		assertEquals(12, level.method_8320(ORIGIN).method_26213());
		assertEquals(12, level.method_8398().method_12130().blockEngine().emissions.get(ORIGIN));
		// Luminosity 40 lies outside the 0 to 15 light range; the state then reports 15, so the
		// light value is capped.
		entity.setLuminosity(40);
		assertEquals(15, level.method_8320(ORIGIN).method_26213());
	}
}
