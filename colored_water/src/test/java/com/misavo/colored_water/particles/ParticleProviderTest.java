/*
 * Drives the client-side particle path. start installs one shared class_638 as
 * class_310.method_1551().field_1687. make asks field_1713 to build a particle at (0.5, 64.5, 0.5)
 * with zero velocity. The tests check which particle class each ModParticles type yields, how a
 * hanging drip turns into a falling one, and what method_2938 emits under a block below coloured,
 * luminous and plain water. The drip-under-water tests build fresh class_638 instances so their
 * particle lists start empty.
 */
package com.misavo.colored_water.particles;

import static com.misavo.colored_water.TestWorld.ORIGIN;
import static com.misavo.colored_water.TestWorld.call;
import static com.misavo.colored_water.TestWorld.placeColored;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.misavo.colored_water.TestWorld;
import com.misavo.colored_water.init.ModParticles;

import java.util.Map;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2398;
import net.minecraft.class_310;
import net.minecraft.class_3940;
import net.minecraft.class_638;
import net.minecraft.class_703;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The registered particle providers, and drips under colored water. */
class ParticleProviderTest {
	/**
	 * This level is shared by every test in the class, so particles from earlier calls stay in its
	 * list unless it is cleared.
	 */
	static class_638 level;

	@BeforeAll
	static void start() {
		TestWorld.start();
		level = new class_638();
		class_310.method_1551().field_1687 = level;
	}

	static class_703 make(class_2394 options) {
		return class_310.method_1551().field_1713.method_3056(options, 0.5, 64.5, 0.5, 0.0, 0.0, 0.0);
	}

	static ColorParticleOptions colour(class_2396<ColorParticleOptions> type, int color) {
		return new ColorParticleOptions(type, color);
	}

	@Test
	void everyTypeMakesItsParticle() {
		Map<class_2396<ColorParticleOptions>, Class<?>> expected = Map.of(
				ModParticles.UNDERWATER.get(), UnderwaterParticle.class,
				ModParticles.DRIPPING_WATER.get(), DripParticle.DripHangParticle.class,
				ModParticles.FALLING_WATER.get(), DripParticle.FallAndLandParticle.class,
				ModParticles.FALLING_DRIPSTONE_WATER.get(), DripParticle.DripstoneFallAndLandParticle.class,
				ModParticles.SPLASH.get(), SplashParticle.class,
				ModParticles.BUBBLE.get(), BubbleParticle.class,
				ModParticles.FISHING.get(), WakeParticle.class,
				ModParticles.BUBBLE_COLUMN_UP.get(), BubbleColumnUpParticle.class,
				ModParticles.CURRENT_DOWN.get(), WaterCurrentDownParticle.class);
		// Comparing getClass with assertSame needs the exact class, so a subclass of the expected
		// particle fails.
		expected.forEach((type, particleClass) -> assertSame(particleClass, make(colour(type, 0x00FF00)).getClass()));

		class_3940 sparkle = (class_3940) make(new SparkleParticleOptions(0x336699));
		assertInstanceOf(SparkleParticle.class, sparkle);
		float[] color = sparkle.color();
		// The channels 0x33, 0x66 and 0x99 are 0.2, 0.4 and 0.6 of 255. The expected values 0.6,
		// 0.7 and 0.8 are each halfway from those fractions to 1.0, checked within 1e-6.
		assertArrayEquals(new float[] {0.6F, 0.7F, 0.8F}, new float[] {color[0], color[1], color[2]}, 1e-6F);
	}

	@Test
	void hangingDripFallsInItsColour() {
		class_703 drip = make(colour(ModParticles.DRIPPING_WATER.get(), 0x00FF00));
		// The list is cleared after make, so index 0 below can only be a particle the drip spawned
		// while ticking.
		level.particles.clear();
		// This runs 41 ticks (0 through 40), and the hanging drip must spawn its falling particle
		// within them.
		for (int tick = 0; tick <= 40; tick++) {
			drip.method_3070();
		}
		// The falling particle switches to the FALLING_WATER type but keeps the same colour,
		// 0x00FF00.
		assertEquals(colour(ModParticles.FALLING_WATER.get(), 0x00FF00), level.particles.get(0).options());
	}

	@Test
	void dripsUnderColouredWater() {
		class_638 world = new class_638();
		class_2338 ceiling = ORIGIN;
		world.method_8652(ceiling, class_2246.field_10340.method_9564(), 3);
		// Coloured water with luminosity 0 sits one block above the class_2246.field_10340
		// ceiling, placed there by method_10084.
		placeColored(world, ceiling.method_10084(), 0, 0x00FF00, false, 0);
		// TestWorld.call invokes method_2938 on class_638 by name, with the ceiling position and
		// state and the plain class_2398.field_11232 options.
		call(world, class_638.class, "method_2938", ceiling, world.method_8320(ceiling), class_2398.field_11232, false);
		assertEquals(colour(ModParticles.DRIPPING_WATER.get(), 0x00FF00), world.particles.get(0).options());
		// The drip sits 0.05 below the ceiling's y. With a ceiling at y -8 giving -8.05 in the
		// last test, this position gives 63.95.
		assertEquals(63.95, world.particles.get(0).y(), 1e-9);
		// With luminosity 0 the drip is the only particle, so there is no sparkle.
		assertEquals(1, world.particles.size());

		placeColored(world, ceiling.method_10084(), 0, 0x00FF00, false, 15);
		world.particles.clear();
		call(world, class_638.class, "method_2938", ceiling, world.method_8320(ceiling), class_2398.field_11232, false);
		// At luminosity 15 a sparkle in the water's colour follows the drip, at index 1.
		assertEquals(new SparkleParticleOptions(0x00FF00), world.particles.get(1).options());

		// With plain water above the ceiling, the options passed in come out unchanged as the same
		// instance.
		world.method_8652(ceiling.method_10084(), class_2246.field_10382.method_9564(), 3);
		world.particles.clear();
		call(world, class_638.class, "method_2938", ceiling, world.method_8320(ceiling), class_2398.field_11232, false);
		assertSame(class_2398.field_11232, world.particles.get(0).options());
	}

	@Test
	void luminousDripSparklesBelowZero() {
		class_638 world = new class_638();
		class_2338 ceiling = new class_2338(0, -8, 0);
		world.method_8652(ceiling, class_2246.field_10340.method_9564(), 3);
		placeColored(world, ceiling.method_10084(), 0, 0xB4FF0000, false, 15);
		call(world, class_638.class, "method_2938", ceiling, world.method_8320(ceiling), class_2398.field_11232, false);
		// The 0.05 offset also holds at negative y: a ceiling at -8 gives -8.05.
		assertEquals(-8.05, world.particles.get(0).y(), 1e-9);
		// The sparkle keeps the full ARGB value, including the 0xB4 alpha byte.
		assertEquals(new SparkleParticleOptions(0xB4FF0000), world.particles.get(1).options());
	}
}
