/*
 * Runs game code that normally checks for water against coloured water placed through TestWorld
 * helpers, and asserts that water behaviour follows. Bubble columns form, spawn particles in the
 * colour, and on breaking give back the colour, condensed flag and light. Entities count as in
 * water and splash in the colour, fishing hooks emit coloured particles, frogspawn and block
 * predicates accept the water, and frosted ice melts back to the stored data. Fixed-colour water
 * also reacts with class_2246.field_10164 and field_10114 the way the test expects plain water to.
 */
package com.misavo.colored_water.world;

import static com.misavo.colored_water.TestWorld.ORIGIN;
import static com.misavo.colored_water.TestWorld.call;
import static com.misavo.colored_water.TestWorld.coloredWater;
import static com.misavo.colored_water.TestWorld.condensed;
import static com.misavo.colored_water.TestWorld.fixedRandom;
import static com.misavo.colored_water.TestWorld.placeColored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.misavo.colored_water.TestWorld;
import com.misavo.colored_water.block.ColoredWaterBlock;
import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;
import com.misavo.colored_water.init.ModBlocks;
import com.misavo.colored_water.init.ModCauldrons;
import com.misavo.colored_water.init.ModParticles;
import com.misavo.colored_water.particles.ColorParticleOptions;

import net.minecraft.class_1297;
import net.minecraft.class_1536;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2258;
import net.minecraft.class_2338;
import net.minecraft.class_2386;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3612;
import net.minecraft.class_6646;
import net.minecraft.class_7113;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The game treats colored water as water, through the woven mixins. */
class WaterLikeBehaviourTest {
	/**
	 * BELOW is one block under ORIGIN (method_10074), the spot where the bubble column's base
	 * block goes.
	 */
	static final class_2338 BELOW = ORIGIN.method_10074();

	@BeforeAll
	static void start() {
		TestWorld.start();
	}

	@Test
	void bubbleColumnsHoldColouredWater() {
		// method_9658 accepts coloredWater(0) but rejects coloredWater(3).
		assertTrue(class_2258.method_9658(coloredWater(0)));
		assertFalse(class_2258.method_9658(coloredWater(3)));

		class_3218 level = new class_3218();
		level.method_8652(BELOW, class_2246.field_10114.method_9564(), 3);
		level.method_8652(ORIGIN, coloredWater(0), 3);
		// With field_10114 below, placing coloured water turns the block into a
		// class_2246.field_10422 column.
		assertSame(class_2246.field_10422, level.method_8320(ORIGIN).method_26204());
		// The column still holds a ColoredWaterBlockEntity, and its data is set only after the
		// conversion.
		ColoredWaterBlockEntity entity = (ColoredWaterBlockEntity) level.method_8321(ORIGIN);
		entity.setCondensed(true);
		entity.setLuminosity(10);
		entity.setColor(0xB400FF00, null, true);

		class_2246.field_10422.method_9496(level.method_8320(ORIGIN), level, ORIGIN, fixedRandom(0, 0.9F));
		// The rising particle carries the entity's full ARGB value, 0xB400FF00.
		assertEquals(new ColorParticleOptions(ModParticles.BUBBLE_COLUMN_UP.get(), 0xB400FF00), level.particles.get(0).options());

		level.method_8652(BELOW, class_2246.field_10124.method_9564(), 3);
		// Replacing the base with field_10124 and running method_34268 turns the column back into
		// COLORED_WATER_BLOCK. The condensed flag and light 10 from the entity must come back in
		// the block state.
		class_2258.method_34268(level, ORIGIN, level.method_8320(BELOW));
		assertSame(ModBlocks.COLORED_WATER_BLOCK.get(), level.method_8320(ORIGIN).method_26204());
		assertTrue(condensed(level.method_8320(ORIGIN)));
		assertEquals(10, level.method_8320(ORIGIN).method_11654(ColoredWaterBlock.LIGHT_LEVEL));

		class_2338 magma = ORIGIN.method_10069(4, 0, 0);
		level.method_8652(magma, class_2246.field_10092.method_9564(), 3);
		level.method_8652(magma.method_10084(), coloredWater(2), 3);
		// Coloured water placed above field_10092 must schedule a tick on that block with delay
		// 20.
		assertTrue(level.scheduledTicks.contains(new class_1937.ScheduledTick(magma, class_2246.field_10092, 20)));
	}

	@Test
	void entitiesAreInColouredWaterAndSplashItsColour() {
		class_3218 level = new class_3218();
		class_3222 player = new class_3222(level);
		placeColored(level, ORIGIN, 0, 0x00FF00, false, 0);
		player.method_5808(0.5, 64.0, 0.5, 0.0F, 0.0F);
		// A player at y 64.0 inside the water block must count as both method_5799 and
		// method_5721.
		assertTrue(player.method_5799() && player.method_5721());

		// method_5746 is invoked by name and must emit first a BUBBLE particle and then a SPLASH
		// particle, both in the water's colour, in that order.
		call(player, class_1297.class, "method_5746");
		assertEquals(new ColorParticleOptions(ModParticles.BUBBLE.get(), 0x00FF00), level.particles.get(0).options());
		assertEquals(new ColorParticleOptions(ModParticles.SPLASH.get(), 0x00FF00), level.particles.get(1).options());

		class_2338 cauldron = ORIGIN.method_10069(3, 0, 0);
		level.method_8652(cauldron, ModCauldrons.RED_WATER_CAULDRON.get().method_9564(), 3);
		player.method_5808(3.5, 64.0, 0.5, 0.0F, 0.0F);
		// A red water cauldron three blocks east also counts as water for a player standing in it.
		// At x 6.5 the player is outside both the water and the cauldron.
		assertTrue(player.method_5799());
		player.method_5808(6.5, 64.0, 0.5, 0.0F, 0.0F);
		assertFalse(player.method_5799());
	}

	@Test
	void fishingInColouredWater() {
		class_3218 level = new class_3218();
		placeColored(level, ORIGIN, 0, 0x00FF00, false, 0);
		class_1536 hook = new class_1536(level);
		hook.method_5808(0.5, 64.9, 0.5, 0.0F, 0.0F);
		// A hook at y 64.9, inside the water block, calls method_6949 for ORIGIN. It must add
		// three particles, the first a coloured FISHING particle.
		call(hook, class_1536.class, "method_6949", ORIGIN);
		assertEquals(new ColorParticleOptions(ModParticles.FISHING.get(), 0x00FF00), level.particles.get(0).options());
		assertEquals(3, level.particles.size());

		level.method_8652(ORIGIN, class_2246.field_10340.method_9564(), 3);
		call(hook, class_1536.class, "method_6949", ORIGIN);
		// Once ORIGIN is field_10340, the second call adds nothing, so the count stays at 3.
		assertEquals(3, level.particles.size());
	}

	@Test
	void frogspawnAndPredicatesSeeWater() {
		class_3218 level = new class_3218();
		level.method_8652(ORIGIN, coloredWater(0), 3);
		// method_41427 accepts coloured water at ORIGIN only while the block above is free.
		// coloredWater(8) placed above makes it fail.
		assertTrue(class_7113.method_41427(level, ORIGIN));
		level.method_8652(ORIGIN.method_10084(), coloredWater(8), 3);
		assertFalse(class_7113.method_41427(level, ORIGIN));

		// The block predicate for field_10382 and the fluid predicate for field_15910 both match
		// coloured water at ORIGIN. The fluid predicate does not match the coloredWater(8) above
		// it.
		assertTrue(class_6646.method_43290(class_2246.field_10382).test(level, ORIGIN));
		assertFalse(class_6646.method_43290(class_2246.field_10340).test(level, ORIGIN));
		assertTrue(class_6646.method_43291(class_3612.field_15910).test(level, ORIGIN));
		assertFalse(class_6646.method_43291(class_3612.field_15910).test(level, ORIGIN.method_10084()));
	}

	@Test
	void frostedIceMeltsBackIntoColouredWater() {
		class_3218 level = new class_3218();
		placeColored(level, ORIGIN, 0, 0xB4B02E26, false, 3);
		level.method_8652(ORIGIN, class_2246.field_10110.method_9564(), 3);
		// method_10275 is invoked on the frosted ice that replaced the coloured water. The
		// ColoredWaterBlockEntity survives the swap, so the melted water comes back with
		// 0xB4B02E26 and luminosity 3.
		call(class_2246.field_10110, class_2386.class, "method_10275", level.method_8320(ORIGIN), level, ORIGIN);
		assertSame(ModBlocks.COLORED_WATER_BLOCK.get(), level.method_8320(ORIGIN).method_26204());
		ColoredWaterBlockEntity entity = (ColoredWaterBlockEntity) level.method_8321(ORIGIN);
		assertEquals(0xB4B02E26, entity.getColor());
		assertEquals(3, entity.getLuminosity());

		// With waterEvaporates set, melting leaves ORIGIN empty instead of water.
		level.waterEvaporates = true;
		level.method_8652(ORIGIN, class_2246.field_10110.method_9564(), 3);
		call(class_2246.field_10110, class_2386.class, "method_10275", level.method_8320(ORIGIN), level, ORIGIN);
		assertTrue(level.method_8320(ORIGIN).method_26215());
	}

	@Test
	void fixedColourWaterMeetsLavaAndSoulSand() {
		class_3218 level = new class_3218();
		class_2338 east = ORIGIN.method_10069(1, 0, 0);
		level.method_8652(east, class_2246.field_10164.method_9564(), 3);
		level.method_8652(BELOW, class_2246.field_10114.method_9564(), 3);
		level.method_8652(ORIGIN, ModBlocks.RED_WATER_BLOCK.get().method_9564(), 3);
		// Red water next to field_10164 turns that block into field_10540, and on field_10114 it
		// becomes a field_10422 column.
		assertSame(class_2246.field_10540, level.method_8320(east).method_26204());
		assertSame(class_2246.field_10422, level.method_8320(ORIGIN).method_26204());
	}
}
