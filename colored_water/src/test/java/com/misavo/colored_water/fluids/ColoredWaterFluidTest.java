/*
 * Tests the still and flowing colored water fluids. It covers their rule values, which fluids may
 * replace them or count as the same, and how fluid and block states convert with the condensed
 * flag. It also checks how a new liquid state takes condensed from the block at its position, and
 * how spreading and ticking carry the block entity's colour, luminosity and source position into
 * neighbouring cells. Both fluid instances are fetched once from ModFluids after TestWorld.start
 * and shared by every test; each test builds its own level.
 */
package com.misavo.colored_water.fluids;

import static com.misavo.colored_water.TestWorld.ORIGIN;
import static com.misavo.colored_water.TestWorld.coloredWater;
import static com.misavo.colored_water.TestWorld.condensed;
import static com.misavo.colored_water.TestWorld.customSlab;
import static com.misavo.colored_water.TestWorld.placeColored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.misavo.colored_water.TestWorld;
import com.misavo.colored_water.block.ColoredWaterBlock;
import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;
import com.misavo.colored_water.init.ModBlocks;
import com.misavo.colored_water.init.ModFluids;

import java.util.Optional;

import net.minecraft.class_1928;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2404;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ColoredWaterFluidTest {
	/**
	 * Cast from the registry so the tests call the fluid's own overrides on these shared
	 * instances.
	 */
	static ColoredWaterFluid still;
	static ColoredWaterFluid flowing;

	@BeforeAll
	static void start() {
		TestWorld.start();
		still = (ColoredWaterFluid) ModFluids.STILL_COLORED_WATER.get();
		flowing = (ColoredWaterFluid) ModFluids.FLOWING_COLORED_WATER.get();
	}

	/** The colored water behaves like water. */
	@Test
	void fluidRules() {
		class_3218 level = new class_3218();
		class_3610 state = still.method_15785();
		assertEquals(5, still.method_15789(level));
		assertEquals(4, still.method_15733(level));
		assertEquals(1, still.method_15739(level));
		assertEquals(100.0F, still.method_15784());
		assertEquals(Optional.of(class_3417.field_15126), still.method_32359());
		assertTrue(still.method_15737(level));
		// Turning the game rule field_40884 off flips method_15737 from true to false, so the
		// method reads the rule at call time.
		level.method_64395().set(class_1928.field_40884, false);
		assertFalse(still.method_15737(level));

		// Only this first combination returns true: changing the other fluid to
		// class_3612.field_15910 or to flowing colored water, or the direction to
		// class_2350.field_11043, gives false each time.
		assertTrue(still.method_15777(state, level, ORIGIN, class_3612.field_15908, class_2350.field_11033));
		assertFalse(still.method_15777(state, level, ORIGIN, class_3612.field_15910, class_2350.field_11033));
		assertFalse(still.method_15777(state, level, ORIGIN, flowing, class_2350.field_11033));
		assertFalse(still.method_15777(state, level, ORIGIN, class_3612.field_15908, class_2350.field_11043));

		// method_15780 accepts flowing colored water and both vanilla fluids checked here, but not
		// class_3612.field_15908.
		assertTrue(still.method_15780(flowing) && still.method_15780(class_3612.field_15910) && still.method_15780(class_3612.field_15909));
		assertFalse(still.method_15780(class_3612.field_15908));
		// The amount passed in is kept as the fluid state's amount.
		assertEquals(3, flowing.method_15728(3, false).method_15761());
	}

	/** Fluid state and block state map onto each other with the condensed flag. */
	@Test
	void fluidAndBlockStates() {
		// A source state with the fluid CONDENSED property maps to the colored water block at
		// level 0, with the block's own condensed property set.
		class_2680 source = still.method_15729(false).method_11657(ColoredWaterFluid.CONDENSED, true).method_15759();
		assertSame(ModBlocks.COLORED_WATER_BLOCK.get(), source.method_26204());
		assertEquals(0, source.method_11654(class_2404.field_11278));
		assertTrue(condensed(source));
		// Non-source levels: amount 3 gives block level 5, that is 8 − 3; with the flag set,
		// amount 8 gives level 8.
		assertEquals(5, still.method_15728(3, false).method_15759().method_11654(class_2404.field_11278));
		assertEquals(8, still.method_15728(8, true).method_15759().method_11654(class_2404.field_11278));
		// The empty fluid state maps to a block state for which method_26215 holds.
		assertTrue(still.method_15790(class_3612.field_15906.method_15785()).method_26215());

		// In the reverse direction, block CONDENSED becomes fluid CONDENSED, and a block without
		// it gives false.
		class_3610 back = coloredWater(0).method_11657(ColoredWaterBlock.CONDENSED, true).method_26227();
		assertSame(still, back.method_15772());
		assertTrue(back.method_11654(ColoredWaterFluid.CONDENSED));
		assertFalse(coloredWater(0).method_26227().method_11654(ColoredWaterFluid.CONDENSED));
	}

	/** The new liquid takes condensed from the block state at its position. */
	@Test
	void newLiquidKeepsCondensed() {
		class_3218 level = new class_3218();
		// A colored water source sits beside ORIGIN, so the state computed at ORIGIN has amount 7,
		// one below a full source.
		level.method_8652(ORIGIN.method_10069(1, 0, 0), coloredWater(0), 3);
		// Condensed is read from the block state passed in; the neighbour has it unset.
		class_3610 fromCondensedBlock = still.method_15727(level, ORIGIN, coloredWater(1).method_11657(ColoredWaterBlock.CONDENSED, true));
		assertEquals(7, fromCondensedBlock.method_15761());
		assertTrue(fromCondensedBlock.method_11654(ColoredWaterFluid.CONDENSED));
		// With a state from class_2246.field_10124 the flag stays false.
		assertFalse(still.method_15727(level, ORIGIN, class_2246.field_10124.method_9564()).method_11654(ColoredWaterFluid.CONDENSED));
		// A custom slab marked condensed also yields true, so the flag is read through that
		// block's state as well.
		customSlab(level, ORIGIN, 0xB4FF0000, true, 0);
		assertTrue(still.method_15727(level, ORIGIN, level.method_8320(ORIGIN)).method_11654(ColoredWaterFluid.CONDENSED));
	}

	/** spreadTo copies colour, flags and parent into new water; a target with a colour keeps it. */
	@Test
	void spreadCopiesColourOnce() {
		class_3218 level = new class_3218();
		placeColored(level, ORIGIN, 0, 0xB4B02E26, false, 15);
		class_2338 east = ORIGIN.method_10069(1, 0, 0);
		// Spreading flowing amount 7 into the cell at x + 1 gives block level 1 (8 − 7). The cell
		// also gets light level 15 from the source's luminosity, the source's colour, and ORIGIN
		// as its source position.
		still.method_15745(level, east, level.method_8320(east), class_2350.field_11034, flowing.method_15728(7, false));
		ColoredWaterBlockEntity target = (ColoredWaterBlockEntity) level.method_8321(east);
		assertEquals(1, level.method_8320(east).method_11654(class_2404.field_11278));
		assertEquals(15, level.method_8320(east).method_11654(ColoredWaterBlock.LIGHT_LEVEL));
		assertEquals(0xB4B02E26, target.getColor());
		assertEquals(ORIGIN, target.getSourcePos());

		class_2338 west = ORIGIN.method_10069(-1, 0, 0);
		// The cell at x − 1 already holds colour 0xB4123456, so spreading into it leaves that
		// colour in place.
		placeColored(level, west, 1, 0xB4123456, false, 0);
		still.method_15745(level, west, level.method_8320(west), class_2350.field_11039, flowing.method_15728(7, false));
		assertEquals(0xB4123456, ((ColoredWaterBlockEntity) level.method_8321(west)).getColor());
	}

	/** Spreading into lava turns a source into obsidian and flowing lava into cobblestone. */
	@Test
	void spreadIntoLava() {
		class_3218 level = new class_3218();
		class_2338 east = ORIGIN.method_10069(1, 0, 0);
		// The first spread meets this block's default state; the second meets the same block at
		// level 2, and the results differ.
		level.method_8652(east, class_2246.field_10164.method_9564(), 3);
		still.method_15745(level, east, level.method_8320(east), class_2350.field_11034, flowing.method_15728(7, false));
		assertSame(class_2246.field_10540, level.method_8320(east).method_26204());
		level.method_8652(east, class_2246.field_10164.method_9564().method_11657(class_2404.field_11278, 2), 3);
		still.method_15745(level, east, level.method_8320(east), class_2350.field_11034, flowing.method_15728(7, false));
		assertSame(class_2246.field_10445, level.method_8320(east).method_26204());
		// Each of the two conversions records a level event of type 1501 at that position, so
		// exactly two are counted.
		assertEquals(2, level.levelEvents.stream().filter(event -> event.type() == 1501 && event.pos().equals(east)).count());
	}

	/** A fluid tick passes colour to neighbouring colored water and keeps the light in the state. */
	@Test
	void tickPropagatesColour() {
		class_3218 level = new class_3218();
		// placeColored gives ORIGIN luminosity 9 and colour 0xB4FF0000. Resetting ORIGIN to
		// coloredWater(0) afterwards replaces the block state but keeps the same entity, as the
		// final assertSame shows.
		ColoredWaterBlockEntity source = placeColored(level, ORIGIN, 0, 0xB4FF0000, false, 9);
		class_2338 north = ORIGIN.method_10069(0, 0, -1);
		level.method_8652(north, coloredWater(0), 3);
		level.method_8652(ORIGIN, coloredWater(0), 3);

		// After the tick, light level 9 is back in ORIGIN's block state. The neighbour at z − 1
		// has an entity carrying the colour, the luminosity and ORIGIN as its source.
		still.method_15778(level, ORIGIN, level.method_8320(ORIGIN), level.method_8316(ORIGIN));
		assertEquals(9, level.method_8320(ORIGIN).method_11654(ColoredWaterBlock.LIGHT_LEVEL));
		ColoredWaterBlockEntity neighbour = (ColoredWaterBlockEntity) level.method_8321(north);
		assertEquals(0xB4FF0000, neighbour.getColor());
		assertEquals(9, neighbour.getLuminosity());
		assertEquals(ORIGIN, neighbour.getSourcePos());
		assertSame(source, level.method_8321(ORIGIN));
	}
}
