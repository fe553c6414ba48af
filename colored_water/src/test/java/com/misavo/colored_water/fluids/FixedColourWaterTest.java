/*
 * Checks the fixed-colour water fluids, blocks and buckets in the world that TestWorld.start sets
 * up once. The tests cover how a fluid state maps to its block state, how a bucket empties and is
 * picked back up, which luminous variants sparkle, glow or show a glint, and the tag and count of
 * every fluid registered under ColoredWater.MOD_ID.
 */
package com.misavo.colored_water.fluids;

import static com.misavo.colored_water.TestWorld.ORIGIN;
import static com.misavo.colored_water.TestWorld.fixedRandom;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.misavo.colored_water.ColoredWater;
import com.misavo.colored_water.TestWorld;
import com.misavo.colored_water.init.ModBlocks;
import com.misavo.colored_water.init.ModFluids;
import com.misavo.colored_water.init.ModItems;
import com.misavo.colored_water.particles.SparkleParticleOptions;

import net.minecraft.class_1755;
import net.minecraft.class_1799;
import net.minecraft.class_2404;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3486;
import net.minecraft.class_3611;
import net.minecraft.class_638;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The 64 fixed-colour waters, their blocks and buckets. */
class FixedColourWaterTest {
	@BeforeAll
	static void start() {
		TestWorld.start();
	}

	@Test
	void blueWaterMapsToItsBlockAndBucket() {
		class_3218 level = new class_3218();
		// A flowing amount of 6 must map to the block property class_2404.field_11278 with the
		// value 2, so the mapping between fluid amount and block value is not the identity.
		assertSame(ModBlocks.BLUE_WATER_BLOCK.get().method_9564().method_11657(class_2404.field_11278, 2),
				ModFluids.FLOWING_BLUE_WATER.get().method_15728(6, false).method_15759());
		// method_15780 must report red and blue water as different fluids even though both belong
		// to the same mod.
		assertFalse(ModFluids.STILL_RED_WATER.get().method_15780(ModFluids.STILL_BLUE_WATER.get()));

		class_1799 bucket = new class_1799(ModItems.BLUE_WATER_BUCKET.get());
		// The bucket is emptied with a null player and a null hit result, and it must still place
		// the block and return true.
		assertTrue(((class_1755) bucket.method_7909()).method_7731(null, level, ORIGIN, null));
		assertSame(ModBlocks.BLUE_WATER_BLOCK.get().method_9564(), level.method_8320(ORIGIN));
		// method_9700 takes the water back as the matching bucket item, and the check after it
		// expects ORIGIN to be empty (method_26215).
		class_1799 picked = ModBlocks.BLUE_WATER_BLOCK.get().method_9700(null, level, ORIGIN, level.method_8320(ORIGIN));
		assertSame(ModItems.BLUE_WATER_BUCKET.get(), picked.method_7909());
		assertTrue(level.method_8320(ORIGIN).method_26215());
	}

	@Test
	void luminousWaterSparklesInItsDyeColourAndGlows() {
		class_638 lucky = new class_638(fixedRandom(1, 0.3F));
		lucky.method_8652(ORIGIN, ModBlocks.LUMINOUS_RED_WATER_BLOCK.get().method_9564(), 3);
		ModFluids.STILL_LUMINOUS_RED_WATER.get().method_15776(lucky, ORIGIN, lucky.method_8316(ORIGIN), fixedRandom(1, 0.9F));
		// The sparkle carries the plain dye RGB 0xB02E26 with no alpha byte.
		assertEquals(new SparkleParticleOptions(0xB02E26), lucky.particles.get(0).options());

		class_638 unlucky = new class_638(fixedRandom(1, 0.5F));
		// No block is placed here and only the fluid's default state is passed in, so the empty
		// list comes from the random alone.
		ModFluids.STILL_LUMINOUS_RED_WATER.get().method_15776(unlucky, ORIGIN, ModFluids.STILL_LUMINOUS_RED_WATER.get().method_15785(), fixedRandom(1, 0.9F));
		assertTrue(unlucky.particles.isEmpty());

		// A luminous condensed block emits light 15, while the plain condensed block emits 0.
		assertEquals(15, ModBlocks.LUMINOUS_CONDENSE_RED_WATER_BLOCK.get().method_9564().method_26213());
		assertEquals(0, ModBlocks.CONDENSE_RED_WATER_BLOCK.get().method_9564().method_26213());
	}

	@Test
	void luminousBucketsShowTheGlint() {
		class_1799 luminous = new class_1799(ModItems.LUMINOUS_CONDENSE_RED_WATER_BUCKET.get());
		assertTrue(luminous.method_7958());
		// method_7914 must return 1, so these buckets never stack.
		assertEquals(1, luminous.method_7914());
		assertFalse(new class_1799(ModItems.RED_WATER_BUCKET.get()).method_7958());
	}

	@Test
	void everyColouredFluidIsWater() {
		int count = 0;
		for (class_3611 fluid : class_7923.field_41173) {
			class_2960 id = class_7923.field_41173.method_10221(fluid);
			if (id.method_12836().equals(ColoredWater.MOD_ID)) {
				count++;
				assertTrue(fluid.method_15791(class_3486.field_15517), id + " is not in #minecraft:water");
			}
		}
		// The exact count of 130 means that adding or removing any fluid in the mod namespace
		// fails this test, even if the new fluid carries the tag.
		assertEquals(130, count);
	}
}
