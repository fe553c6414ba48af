/*
 * Checks what the camera sees inside colored water: the fog colour, the fog start and end
 * distances, and the screen overlay drawn while submerged. Each case places colored water at
 * ORIGIN, puts a camera or player in it and runs the renderer's fog or overlay code. It then
 * repeats the run with vanilla water at the same spot and compares the two results.
 */
package com.misavo.colored_water.client;

import static com.misavo.colored_water.TestWorld.ORIGIN;
import static com.misavo.colored_water.TestWorld.call;
import static com.misavo.colored_water.TestWorld.placeColored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.misavo.colored_water.TestWorld;

import net.minecraft.class_1921;
import net.minecraft.class_2246;
import net.minecraft.class_243;
import net.minecraft.class_287;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4603;
import net.minecraft.class_638;
import net.minecraft.class_7285;
import net.minecraft.class_746;
import net.minecraft.class_758;
import net.minecraft.class_11403;
import org.joml.Vector4f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Fog colour, fog distance and the underwater overlay in colored water. */
class FogAndOverlayTest {
	@BeforeAll
	static void start() {
		TestWorld.start();
	}

	static class_4184 cameraIn(class_638 level) {
		// Places the camera through a new class_746 entity at the fixed point (0.5, 64.5, 0.5).
		class_4184 camera = new class_4184();
		camera.place(new class_746(level), new class_243(0.5, 64.5, 0.5));
		return camera;
	}

	static Vector4f fogColor(class_638 level) {
		return new class_758().method_62185(cameraIn(level), 0.0F, level, 12, 0.0F);
	}

	@Test
	void fogColour() {
		class_638 level = new class_638();
		placeColored(level, ORIGIN, 0, 0x3F76E4, false, 0);
		Vector4f blue = fogColor(level);
		assertEquals(0.2617F, blue.x, 1e-3);
		assertEquals(0.4901F, blue.y, 1e-3);
		assertEquals(0.9471F, blue.z, 1e-3);

		// Placing again at ORIGIN replaces the colour; the fog follows the RGB of 0xB4FF0000,
		// giving red 1 and green 0.
		placeColored(level, ORIGIN, 0, 0xB4FF0000, false, 0);
		Vector4f red = fogColor(level);
		assertEquals(1.0F, red.x, 1e-4);
		assertEquals(0.0F, red.y, 1e-4);

		level.method_8652(ORIGIN, class_2246.field_10382.method_9564(), 3);
		// With vanilla water back at ORIGIN, the fog returns the fixed vector compared here.
		assertEquals(new Vector4f(0.019607844F, 0.019607844F, 0.2F, 1.0F), fogColor(level));
	}

	static class_7285 fog(class_638 level) {
		class_7285 fog = new class_7285();
		// 192 is passed in; the clear colored water fog ends at 96, half of that, the same end
		// vanilla water gets.
		new class_11403().method_42591(fog, cameraIn(level), level, 192.0F, running -> 1.0F);
		return fog;
	}

	@Test
	void fogDistance() {
		class_638 level = new class_638();
		placeColored(level, ORIGIN, 0, 0xB4FF0000, false, 0);
		class_7285 clear = fog(level);
		assertEquals(-8.0F, clear.field_60582, 1e-4);
		assertEquals(96.0F, clear.field_60584, 0.01);

		// Condensed water with luminosity 15 and alpha 0 pulls the fog in to start at -4 and end
		// at 32, and sets the other distance field to 32 as well.
		placeColored(level, ORIGIN, 0, 0x00FF0000, true, 15);
		class_7285 dense = fog(level);
		assertEquals(-4.0F, dense.field_60582, 1e-4);
		assertEquals(32.0F, dense.field_60584, 1e-3);
		assertEquals(32.0F, dense.field_60100, 1e-3);

		level.method_8652(ORIGIN, class_2246.field_10382.method_9564(), 3);
		assertEquals(96.0F, fog(level).field_60584, 1e-4);
	}

	static class_4597 drawOverlay(class_638 level) {
		class_310 minecraft = class_310.method_1551();
		// Writes the level and player into the shared client instance, so each call replaces what
		// the previous call set.
		minecraft.field_1687 = level;
		minecraft.field_1724 = new class_746(level);
		minecraft.field_1724.method_5808(0.5, 63.0, 0.5, 0.0F, 0.0F);
		class_4597 buffers = new class_4597();
		// The overlay method is invoked by name through TestWorld.call with a null receiver.
		call(null, class_4603.class, "method_23069", minecraft, new class_4587(), buffers);
		return buffers;
	}

	@Test
	void underwaterOverlay() {
		class_638 level = new class_638();
		placeColored(level, ORIGIN, 0, 0xB4FF0000, false, 0);
		class_4597 coloured = drawOverlay(level);
		class_1921 overlay = new class_1921("block_screen_effect", class_2960.method_60655("colored_water", "textures/block/water_overlay.png"));
		// Exactly one buffer is used, holding the mod's overlay texture as a single four-vertex
		// quad tinted red at about 0.10 alpha.
		assertEquals(1, coloured.buffers.size());
		class_287.Vertex vertex = coloured.buffers.get(overlay).vertices.get(0);
		assertEquals(0.10F, vertex.alpha(), 0.01);
		assertEquals(1.0F, vertex.red(), 1e-6);
		assertEquals(0.0F, vertex.green(), 1e-6);
		assertEquals(4, coloured.buffers.get(overlay).vertices.size());

		level.method_8652(ORIGIN, class_2246.field_10382.method_9564(), 3);
		class_4597 plain = drawOverlay(level);
		// With vanilla water the mod's overlay is absent and the vanilla underwater texture is
		// drawn instead.
		assertFalse(plain.buffers.containsKey(overlay));
		assertTrue(plain.buffers.containsKey(new class_1921("block_screen_effect", class_2960.method_60656("textures/misc/underwater.png"))));
	}
}
