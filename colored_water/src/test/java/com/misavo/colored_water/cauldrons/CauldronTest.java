/*
 * Drives the colour cauldron blocks as a player would. Each test places a cauldron state at
 * ORIGIN, puts a stack in the player's main hand and calls the block's item-use method, then reads
 * back the block, its fill level, the held stack and, for the colored water cauldron, its block
 * entity. The tests cover the fill-level helpers, buckets in and out, dyeing plain water
 * cauldrons, dyeing and blending armour, catalysts that switch to condensed, luminous or another
 * colour, keeping custom bucket data, and the sparkles of luminous cauldrons. A fresh level and
 * player are built before every test, so no state carries over between tests.
 */
package com.misavo.colored_water.cauldrons;

import static com.misavo.colored_water.TestWorld.ORIGIN;
import static com.misavo.colored_water.TestWorld.fixedRandom;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.misavo.colored_water.TestWorld;
import com.misavo.colored_water.block.entity.ColoredWaterCauldronBlockEntity;
import com.misavo.colored_water.init.ModCauldrons;
import com.misavo.colored_water.init.ModItems;
import com.misavo.colored_water.particles.SparkleParticleOptions;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2275;
import net.minecraft.class_2480;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5556;
import net.minecraft.class_9279;
import net.minecraft.class_9282;
import net.minecraft.class_9334;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The colour cauldrons, the colored water cauldron and their interactions. */
class CauldronTest {
	/**
	 * Rebuilt before each test; the particle check relies on the level's recorded particles
	 * starting empty.
	 */
	class_3218 level;
	class_3222 player;

	@BeforeAll
	static void start() {
		TestWorld.start();
	}

	@BeforeEach
	void world() {
		level = new class_3218();
		player = new class_3222(level);
	}

	/**
	 * Builds the block's default state with its fill property set; 3 is the top fill, as
	 * levelHelpers shows.
	 */
	static class_2680 cauldron(class_2248 block, int fill) {
		return block.method_9564().method_11657(class_5556.field_27206, fill);
	}

	/** Uses the stack in the player's main hand on the cauldron at ORIGIN. */
	class_1269 use(class_1799 stack) {
		// The stack goes into the hand before the call because the interaction writes its result
		// back to the hand, which held() then reads.
		player.method_6122(class_1268.field_5808, stack);
		class_2680 state = level.method_8320(ORIGIN);
		// The outcome is returned so tests can compare it with class_1269.field_5811 when the
		// cauldron should refuse the item.
		return ((class_2275) state.method_26204()).method_55765(stack, state, level, ORIGIN, player, class_1268.field_5808, null);
	}

	class_1799 held() {
		return player.method_5998(class_1268.field_5808);
	}

	int fill() {
		return level.method_8320(ORIGIN).method_11654(class_5556.field_27206);
	}

	void place(class_2680 state) {
		level.method_8652(ORIGIN, state, 3);
	}

	static class_1799 stack(class_1935 item) {
		return new class_1799(item);
	}

	@Test
	void levelHelpers() {
		place(cauldron(ModCauldrons.RED_WATER_CAULDRON.get(), 2));
		// Worked case: fill 2 becomes 3, then a second increment at 3 returns false and leaves the
		// fill where it is.
		assertTrue(ColorAbstractCauldronBlock.incrementFluidLevel(level.method_8320(ORIGIN), level, ORIGIN));
		assertEquals(3, fill());
		assertFalse(ColorAbstractCauldronBlock.incrementFluidLevel(level.method_8320(ORIGIN), level, ORIGIN));
		// Setting the level to 0 does not leave an empty colour cauldron: the state is replaced by
		// class_2246.field_10593, the same block buckets empty into.
		assertTrue(ColorAbstractCauldronBlock.setFluidLevel(level.method_8320(ORIGIN), level, ORIGIN, false, 0));
		assertSame(class_2246.field_10593, level.method_8320(ORIGIN).method_26204());
		assertEquals(65, ModCauldrons.getAllCauldronBlocks().length);
	}

	@Test
	void bucketsFillAndEmptyColourCauldrons() {
		place(class_2246.field_10593.method_9564());
		// A colour bucket on the class_2246.field_10593 cauldron turns it into the red water
		// cauldron at fill 1 and swaps the held bucket for class_1802.field_8550.
		assertTrue(use(stack(ModItems.RED_WATER_BUCKET.get())).method_23665());
		assertSame(ModCauldrons.RED_WATER_CAULDRON.get(), level.method_8320(ORIGIN).method_26204());
		assertEquals(1, fill());
		assertSame(class_1802.field_8550, held().method_7909());
		use(stack(ModItems.RED_WATER_BUCKET.get()));
		assertEquals(2, fill());

		// Scooping with class_1802.field_8550 at fill 2 still yields a full colour bucket and
		// leaves class_2246.field_10593, so a partly filled cauldron is taken whole.
		use(stack(class_1802.field_8550));
		assertSame(ModItems.RED_WATER_BUCKET.get(), held().method_7909());
		assertSame(class_2246.field_10593, level.method_8320(ORIGIN).method_26204());

		place(cauldron(ModCauldrons.RED_WATER_CAULDRON.get(), 3));
		// At fill 3 another bucket is refused and the fill stays at 3.
		assertSame(class_1269.field_5811, use(stack(ModItems.RED_WATER_BUCKET.get())));
		assertEquals(3, fill());
	}

	@Test
	void dyeColoursWaterCauldron() {
		place(cauldron(class_2246.field_27097, 2));
		class_1799 dye = new class_1799(class_1802.field_8264, 3);
		// Three dyes go in and two remain: one dye is used, the fill of 2 is kept and the block
		// becomes the red water cauldron.
		use(dye);
		assertSame(ModCauldrons.RED_WATER_CAULDRON.get(), level.method_8320(ORIGIN).method_26204());
		assertEquals(2, fill());
		assertEquals(2, dye.method_7947());
	}

	@Test
	void armourTakesAndBlendsTheColour() {
		place(cauldron(ModCauldrons.BLUE_WATER_CAULDRON.get(), 2));
		class_1799 boots = stack(class_1802.field_8370);
		// Boots dipped in the blue cauldron at fill 2 take the colour 0x3C44AA and use up one
		// level.
		use(boots);
		assertEquals(new class_9282(0x3C44AA), boots.method_58694(class_9334.field_49644));
		assertEquals(1, fill());

		class_1799 red = stack(class_1802.field_49814);
		red.method_57379(class_9334.field_49644, new class_9282(0xFF0000));
		use(red);
		// 0x9D2255 is the per-channel mean of 0xFF0000 and 0x3C44AA: (0xFF + 0x3C) / 2 = 0x9D,
		// 0x44 / 2 = 0x22, 0xAA / 2 = 0x55. This dip takes the last level and leaves
		// class_2246.field_10593.
		assertEquals(new class_9282(0x9D2255), red.method_58694(class_9334.field_49644));
		assertSame(class_2246.field_10593, level.method_8320(ORIGIN).method_26204());
	}

	@Test
	void catalystsDyesShulkersAndBanners() {
		place(cauldron(ModCauldrons.RED_WATER_CAULDRON.get(), 2));
		// Each catalyst swaps the block for another cauldron variant and keeps the fill level.
		use(stack(class_1802.field_8725));
		assertSame(ModCauldrons.CONDENSE_RED_WATER_CAULDRON.get(), level.method_8320(ORIGIN).method_26204());
		assertEquals(2, fill());

		place(cauldron(ModCauldrons.RED_WATER_CAULDRON.get(), 2));
		use(stack(class_1802.field_8601));
		assertSame(ModCauldrons.LUMINOUS_RED_WATER_CAULDRON.get(), level.method_8320(ORIGIN).method_26204());

		place(cauldron(ModCauldrons.LUMINOUS_CONDENSE_RED_WATER_CAULDRON.get(), 3));
		// A colour catalyst on a luminous condensed cauldron keeps both flags and changes only the
		// colour; repeating it on a cauldron already of that colour is refused.
		use(stack(class_1802.field_8345));
		assertSame(ModCauldrons.LUMINOUS_CONDENSE_BLUE_WATER_CAULDRON.get(), level.method_8320(ORIGIN).method_26204());
		assertEquals(3, fill());
		assertSame(class_1269.field_5811, use(stack(class_1802.field_8345)));

		place(cauldron(ModCauldrons.RED_WATER_CAULDRON.get(), 2));
		// The shulker box takes the cauldron's colour and becomes the field_7964 box, using one
		// level; a box already of that colour is refused.
		use(stack(class_2480.method_10525(class_1767.field_7952)));
		assertSame(class_2480.method_10525(class_1767.field_7964).method_8389(), held().method_7909());
		assertEquals(1, fill());
		assertSame(class_1269.field_5811, use(stack(class_2480.method_10525(class_1767.field_7964))));
	}

	@Test
	void colouredWaterCauldronKeepsTheBucketData() {
		class_1799 bucket = stack(ModItems.COLORED_WATER_BUCKET.get());
		bucket.method_57379(class_9334.field_49644, new class_9282(0x123456));
		class_2487 data = new class_2487();
		// The cauldron reads the custom data keys Condensed, Luminosity and Alpha into its block
		// entity, next to the colour component.
		data.method_10556("Condensed", true);
		data.method_10569("Luminosity", 9);
		data.method_10569("Alpha", 200);
		bucket.method_57379(class_9334.field_49628, class_9279.method_57456(data));

		place(class_2246.field_10593.method_9564());
		use(bucket);
		assertSame(ModCauldrons.COLORED_WATER_CAULDRON.get(), level.method_8320(ORIGIN).method_26204());
		ColoredWaterCauldronBlockEntity contents = (ColoredWaterCauldronBlockEntity) level.method_8321(ORIGIN);
		assertEquals(0x123456, contents.getColor());
		assertEquals(200, contents.getAlpha());
		assertTrue(contents.isCondensed());
		assertEquals(9, contents.getLuminosity());
		// A second bucket without colour or data only raises the fill to 2; the entity keeps the
		// first bucket's contents, as the bucket taken out next shows.
		use(stack(ModItems.COLORED_WATER_BUCKET.get()));
		assertEquals(2, fill());

		// Scooping gives back a bucket whose colour and custom data equal the ones put in, and
		// empties the cauldron to class_2246.field_10593 from fill 2.
		use(stack(class_1802.field_8550));
		assertEquals(new class_9282(0x123456), held().method_58694(class_9334.field_49644));
		assertEquals(class_9279.method_57456(data), held().method_58694(class_9334.field_49628));
		assertSame(class_2246.field_10593, level.method_8320(ORIGIN).method_26204());
	}

	@Test
	void luminousCauldronsSparkle() {
		class_2680 luminous = cauldron(ModCauldrons.LUMINOUS_RED_WATER_CAULDRON.get(), 2);
		// With 0.1 from fixedRandom the luminous cauldron emits one sparkle tinted 0xB02E26, the
		// same value the red cauldron's colour provider returns on the client.
		luminous.method_26204().method_9496(luminous, level, ORIGIN, fixedRandom(0, 0.1F));
		assertEquals(SparkleParticleOptions.of(0xB02E26), level.particles.get(0).options());
		assertEquals(64.75, level.particles.get(0).y(), 1e-9);

		class_2680 plain = cauldron(ModCauldrons.RED_WATER_CAULDRON.get(), 2);
		// The particle list is not cleared in between, so a size of 1 means the plain red cauldron
		// added no particle.
		plain.method_26204().method_9496(plain, level, ORIGIN, fixedRandom(0, 0.0F));
		assertEquals(1, level.particles.size());
	}
}
