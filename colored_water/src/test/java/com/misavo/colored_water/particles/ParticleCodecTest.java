/*
 * Round-trips ColorParticleOptions and SparkleParticleOptions through each particle type's two
 * codecs. method_29138 encodes into a Gson JsonObject, and method_56179 writes to and reads from a
 * class_9129 buffer. The decoded options must equal the originals and report, through
 * method_10295, the type that decoded them. Setup calls only Launcher.start rather than
 * TestWorld.start.
 */
package com.misavo.colored_water.particles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.gson.JsonObject;
import com.misavo.colored_water.init.ModParticles;

import net.fabricmc.loader.standin.Launcher;
import net.minecraft.class_2396;
import net.minecraft.class_9129;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The particle options' codecs and stream codecs carry the colour and keep the decoding type. */
class ParticleCodecTest {
	@BeforeAll
	static void start() {
		Launcher.start();
	}

	@Test
	void colorOptionsRoundTripWithTheirType() {
		class_2396<ColorParticleOptions> splash = ModParticles.SPLASH.get();
		ColorParticleOptions options = new ColorParticleOptions(splash, 0x336699);

		JsonObject json = new JsonObject();
		splash.method_29138().encode(options, json);
		// The JSON form stores the colour as a plain int under the key "color".
		assertEquals(0x336699, json.get("color").getAsInt());
		ColorParticleOptions decoded = splash.method_29138().decode(json);
		assertEquals(options, decoded);
		// assertSame demands the exact registered type instance, not just an equal one.
		assertSame(splash, decoded.method_10295());

		class_9129 buffer = new class_9129();
		splash.method_56179().encode(buffer, options);
		ColorParticleOptions received = splash.method_56179().decode(buffer);
		assertEquals(0x336699, received.color());
		assertSame(splash, received.method_10295());

		// The same json read by another type reports that type.
		assertSame(ModParticles.BUBBLE.get(), ModParticles.BUBBLE.get().method_29138().decode(json).method_10295());
	}

	@Test
	void sparkleOptionsRoundTripAsSparkle() {
		class_2396<SparkleParticleOptions> sparkle = ModParticles.SPARKLE.get();
		JsonObject json = new JsonObject();
		sparkle.method_29138().encode(SparkleParticleOptions.of(0xB02E26), json);
		SparkleParticleOptions decoded = sparkle.method_29138().decode(json);
		// The sparkle codec keeps only the colour, since the type comes from whichever type
		// decodes it.
		assertEquals(0xB02E26, decoded.color());
		assertSame(sparkle, decoded.method_10295());

		class_9129 buffer = new class_9129();
		sparkle.method_56179().encode(buffer, SparkleParticleOptions.of(0x123456));
		// This uses assertSame, not assertEquals: SparkleParticleOptions.of must hand back one
		// shared instance per colour, and the stream decoder must return that same instance.
		assertSame(SparkleParticleOptions.of(0x123456), sparkle.method_56179().decode(buffer));
	}
}
