/*
 * Exercises coloured water stored inside waterlogged blocks. customSlab puts a waterlogged block
 * with a ColoredWaterBlockEntity at ORIGIN, and waterloggedSlab gives one without colour data. The
 * tests draw the water out with a bucket or a dispenser, place a block into coloured water, check
 * which block states the entity type accepts and how the entity follows state changes, read back
 * the fluid state and emitted light, and spread water out of a coloured block. Each test builds
 * its own class_3218, so only the static helpers are shared.
 */
package com.misavo.colored_water.world;

import static com.misavo.colored_water.TestWorld.ORIGIN;
import static com.misavo.colored_water.TestWorld.coloredWater;
import static com.misavo.colored_water.TestWorld.customSlab;
import static com.misavo.colored_water.TestWorld.placeColored;
import static com.misavo.colored_water.TestWorld.waterloggedSlab;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.misavo.colored_water.TestWorld;
import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;
import com.misavo.colored_water.fluids.ColoredWaterFluid;
import com.misavo.colored_water.init.ModBlockEntities;
import com.misavo.colored_water.init.ModFluids;
import com.misavo.colored_water.init.ModItems;
import com.misavo.colored_water.util.CapturedFluidInfo;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2350;
import net.minecraft.class_2591;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3965;
import net.minecraft.class_9282;
import net.minecraft.class_9334;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Colored water held in waterlogged blocks, through the woven mixins. */
class WaterloggedColourTest {
	@BeforeAll
	static void start() {
		TestWorld.start();
	}

	static boolean waterlogged(class_3218 level) {
		// Reads the class_2741.field_12508 property of whatever block sits at ORIGIN.
		return level.method_8320(ORIGIN).method_11654(class_2741.field_12508);
	}

	/** A survival player above ORIGIN looking straight down, with an empty bucket. */
	static class_1269 useEmptyBucket(class_3218 level, class_3222 player) {
		player.method_5808(0.5, 65.0, 0.5, 0.0F, 90.0F);
		player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8550));
		// The result is the InteractionResult-style value from method_7836; its held item is read
		// through the class_1269.class_9860 cast at the call sites.
		return class_1802.field_8550.method_7836(level, player, class_1268.field_5808);
	}

	@Test
	void emptyBucketTakesColourFromWaterloggedBlock() {
		class_3218 level = new class_3218();
		customSlab(level, ORIGIN, 0xB4FF0000, false, 0);
		class_1269 result = useEmptyBucket(level, new class_3222(level));
		class_1799 held = ((class_1269.class_9860) result).heldItem();
		assertSame(ModItems.COLORED_WATER_BUCKET.get(), held.method_7909());
		// The dyed colour keeps only the RGB part, 0xFF0000; the 0xB4 alpha byte of 0xB4FF0000 is
		// not in this component.
		assertEquals(new class_9282(0xFF0000), held.method_58694(class_9334.field_49644));
		// Taking the water out must leave the slab no longer waterlogged.
		assertFalse(waterlogged(level));

		level.method_8652(ORIGIN, waterloggedSlab(), 3);
		class_1269 plain = useEmptyBucket(level, new class_3222(level));
		// A waterlogged slab without colour data gives the field_8705 item rather than a coloured
		// bucket.
		assertSame(class_1802.field_8705, ((class_1269.class_9860) plain).heldItem().method_7909());
		assertFalse(waterlogged(level));

		class_3218 spawn = new class_3218();
		// With spawnProtection at 16, the use returns class_1269.field_5814 and the slab stays
		// waterlogged, so protection is checked before the water is taken.
		spawn.spawnProtection = 16;
		customSlab(spawn, ORIGIN, 0xB4FF0000, false, 0);
		assertSame(class_1269.field_5814, useEmptyBucket(spawn, new class_3222(spawn)));
		assertTrue(waterlogged(spawn));
	}

	@Test
	void dispenserTakesColourFromWaterloggedBlock() {
		class_3218 level = new class_3218();
		class_2338 dispenser = ORIGIN.method_10069(-1, 0, 0);
		customSlab(level, ORIGIN, 0xB4FF0000, false, 0);
		// The dispenser sits one block west of ORIGIN and faces class_2350.field_11034, towards
		// the slab.
		class_2342 source = new class_2342(level, dispenser, class_2246.field_10200.method_9564().method_11657(class_2315.field_10918, class_2350.field_11034));
		// The dispense behaviour registered in class_2315.field_10919 for field_8550 must fill a
		// coloured bucket and drain the slab.
		class_1799 filled = class_2315.field_10919.get(class_1802.field_8550).dispense(source, new class_1799(class_1802.field_8550));
		assertSame(ModItems.COLORED_WATER_BUCKET.get(), filled.method_7909());
		assertFalse(waterlogged(level));
	}

	@Test
	void blockPlacedIntoColouredWaterKeepsIt() {
		class_3218 level = new class_3218();
		placeColored(level, ORIGIN, 0, 0xB4FF0000, true, 5);
		class_1799 slab = new class_1799(class_1802.field_8320);
		// The slab item is placed against the UP face of ORIGIN, which holds condensed coloured
		// water with luminosity 5.
		class_1269 placed = ((class_1747) slab.method_7909()).method_7712(new class_1750(level, new class_3222(level), class_1268.field_5808, slab,
				new class_3965(ORIGIN, class_2350.field_11036, false)));
		assertTrue(placed.method_23665());
		// The placed slab is waterlogged and keeps the same colour, condensed flag and luminosity
		// 5 on its ColoredWaterBlockEntity.
		assertTrue(waterlogged(level));
		ColoredWaterBlockEntity entity = (ColoredWaterBlockEntity) level.method_8321(ORIGIN);
		assertEquals(0xB4FF0000, entity.getColor());
		assertTrue(entity.isCondensed() && entity.hasCustomProperties());
		assertEquals(5, entity.getLuminosity());

		class_2338 other = ORIGIN.method_10069(3, 0, 0);
		placeColored(level, other, 0, 0xB4FF0000, false, 0);
		class_1799 stone = new class_1799(class_1802.field_20391);
		((class_1747) stone.method_7909()).method_7712(new class_1750(level, null, class_1268.field_5808, stone, new class_3965(other, class_2350.field_11036, false)));
		// A field_20391 stone placed with a null player over coloured water leaves a plain block
		// with no block entity.
		assertSame(class_2246.field_10340, level.method_8320(other).method_26204());
		assertNull(level.method_8321(other));
		// CapturedFluidInfo must hold nothing afterwards, even though the captured water data went
		// unused.
		assertFalse(CapturedFluidInfo.hasInfo());
	}

	@Test
	void entityLivesInWaterloggedBlocksFrostedIceAndColumns() {
		class_2591<ColoredWaterBlockEntity> type = ModBlockEntities.COLORED_WATER_BE.get();
		// The entity type accepts these three block states and rejects class_2246.field_10340.
		assertTrue(type.method_20526(class_2246.field_10119.method_9564()));
		assertTrue(type.method_20526(class_2246.field_10110.method_9564()));
		assertTrue(type.method_20526(class_2246.field_10422.method_9564()));
		assertFalse(type.method_20526(class_2246.field_10340.method_9564()));

		class_3218 level = new class_3218();
		ColoredWaterBlockEntity entity = placeColored(level, ORIGIN, 0, 0xB4FF0000, false, 0);
		level.method_8652(ORIGIN, class_2246.field_10110.method_9564(), 3);
		// Swapping the block for field_10110 keeps the same entity instance, and method_11010 then
		// reports the new block.
		assertSame(entity, level.method_8321(ORIGIN));
		assertSame(class_2246.field_10110, entity.method_11010().method_26204());
		level.method_8652(ORIGIN, class_2246.field_10340.method_9564(), 3);
		// Placing field_10340 marks the entity removed (method_11015) and leaves no block entity
		// at ORIGIN.
		assertTrue(entity.method_11015());
		assertNull(level.method_8321(ORIGIN));
	}

	@Test
	void fluidStateAndLightOfColouredWaterloggedBlocks() {
		class_3218 level = new class_3218();
		customSlab(level, ORIGIN, 0xB4FF0000, true, 12);
		class_3610 fluid = level.method_8316(ORIGIN);
		assertSame(ModFluids.STILL_COLORED_WATER.get(), fluid.method_15772());
		assertTrue(fluid.method_11654(ColoredWaterFluid.CONDENSED));
		// Luminosity 12 shows up as an emission of 12 at ORIGIN in the light engine's block
		// engine.
		assertEquals(12, level.method_8398().method_12130().blockEngine().emissions.get(ORIGIN));

		class_2338 plain = ORIGIN.method_10069(2, 0, 0);
		level.method_8652(plain, waterloggedSlab(), 3);
		assertSame(class_3612.field_15910, level.method_8316(plain).method_15772());
		// Light at the plain slab is updated through method_15513 before reading it, so the 0
		// reflects that update.
		level.method_8398().method_12130().method_15513(plain);
		assertEquals(0, level.method_8398().method_12130().blockEngine().emissions.get(plain));
	}

	@Test
	void waterFlowingOutOfColouredBlocksCarriesTheColour() {
		class_3218 level = new class_3218();
		customSlab(level, ORIGIN, 0xB4FF0000, false, 4);
		class_2338 below = ORIGIN.method_10074();
		class_2338 beside = ORIGIN.method_10069(1, 0, 0);
		level.method_8652(beside, coloredWater(0), 3);
		// class_3612.field_15910 ticks the slab's fluid, and the water spreads down and sideways.
		class_3612.field_15910.method_15778(level, ORIGIN, level.method_8320(ORIGIN), level.method_8320(ORIGIN).method_26227());

		// Water that falls below gets field_11278 equal to 8 and the slab's colour.
		assertEquals(8, level.method_8320(below).method_11654(net.minecraft.class_2404.field_11278));
		assertEquals(0xB4FF0000, ((ColoredWaterBlockEntity) level.method_8321(below)).getColor());
		// The coloured water that was already beside the slab takes the slab's colour and
		// luminosity 4.
		assertEquals(0xB4FF0000, ((ColoredWaterBlockEntity) level.method_8321(beside)).getColor());
		assertEquals(4, ((ColoredWaterBlockEntity) level.method_8321(beside)).getLuminosity());
	}
}
