/*
 * Exercises the client-side colour paths once TestWorld.start has run: fluid tint handlers, render
 * layers, cauldron colour providers, and the alpha written into vertices when a fluid or cauldron
 * liquid is meshed. Dynamic colored water takes its tint from the block entity, while the colour
 * fluids use fixed values. Alpha comes from the top byte of the stored ARGB colour unless the
 * water is condensed. The thread test checks that one renderer used by two meshing threads keeps
 * the alpha of each call apart.
 */
package com.misavo.colored_water.client;

import static com.misavo.colored_water.TestWorld.ORIGIN;
import static com.misavo.colored_water.TestWorld.coloredWater;
import static com.misavo.colored_water.TestWorld.customSlab;
import static com.misavo.colored_water.TestWorld.placeColored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.concurrent.CountDownLatch;

import com.misavo.colored_water.TestWorld;
import com.misavo.colored_water.block.entity.ColoredWaterCauldronBlockEntity;
import com.misavo.colored_water.init.ModCauldrons;
import com.misavo.colored_water.init.ModFluids;

import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandler;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandlerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_11515;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_287;
import net.minecraft.class_322;
import net.minecraft.class_3612;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4696;
import net.minecraft.class_638;
import net.minecraft.class_775;
import net.minecraft.class_777;
import net.minecraft.class_778;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Tints, layers, cauldron colours and alpha, with the client entrypoint run and the client mixins woven. */
class ClientRenderingTest {
	@BeforeAll
	static void start() {
		TestWorld.start();
	}

	@Test
	void fluidTints() {
		class_638 level = new class_638();
		// 0x3C44AA carries no alpha byte, yet the handler answers 0xFF3C44AA: the returned tint
		// has its alpha set to 0xFF.
		placeColored(level, ORIGIN, 0, 0x3C44AA, false, 0);
		FluidRenderHandler dynamic = FluidRenderHandlerRegistry.INSTANCE.get(ModFluids.STILL_COLORED_WATER.get());
		assertEquals(0xFF3C44AA, dynamic.getFluidColor(level, ORIGIN, level.method_8316(ORIGIN)));
		// Without a level, or at a position with no entity such as the block above, the handler
		// falls back to white 0xFFFFFFFF.
		assertEquals(0xFFFFFFFF, dynamic.getFluidColor(null, ORIGIN, level.method_8316(ORIGIN)));
		assertEquals(0xFFFFFFFF, dynamic.getFluidColor(level, ORIGIN.method_10084(), level.method_8316(ORIGIN)));
		// Fixed-colour fluids need no level or position: with both null the handler still gives
		// 0xFFB02E26.
		assertEquals(0xFFB02E26, FluidRenderHandlerRegistry.INSTANCE.get(ModFluids.FLOWING_CONDENSE_RED_WATER.get())
				.getFluidColor(null, null, ModFluids.FLOWING_CONDENSE_RED_WATER.get().method_15785()));
	}

	@Test
	void renderLayers() {
		// Condensed fluids share class_11515.field_60923 with the field_10340 block, while
		// luminous-only fluids, dynamic colored water, its block and cauldron, the condensed
		// cauldron, and vanilla water all use class_11515.field_60926.
		assertSame(class_11515.field_60923, class_4696.method_23680(ModFluids.STILL_CONDENSE_RED_WATER.get().method_15785()));
		assertSame(class_11515.field_60923, class_4696.method_23680(ModFluids.FLOWING_LUMINOUS_CONDENSE_BLUE_WATER.get().method_15785()));
		assertSame(class_11515.field_60926, class_4696.method_23680(ModFluids.STILL_LUMINOUS_RED_WATER.get().method_15785()));
		assertSame(class_11515.field_60926, class_4696.method_23679(ModCauldrons.CONDENSE_RED_WATER_CAULDRON.get().method_9564()));
		assertSame(class_11515.field_60926, class_4696.method_23680(ModFluids.STILL_COLORED_WATER.get().method_15785()));
		assertSame(class_11515.field_60926, class_4696.method_23679(coloredWater(0)));
		assertSame(class_11515.field_60926, class_4696.method_23679(ModCauldrons.COLORED_WATER_CAULDRON.get().method_9564()));
		assertSame(class_11515.field_60926, class_4696.method_23680(class_3612.field_15910.method_15785()));
		assertSame(class_11515.field_60923, class_4696.method_23679(class_2246.field_10340.method_9564()));
	}

	@Test
	void cauldronColours() {
		class_322 colors = ColorProviderRegistry.BLOCK.get(ModCauldrons.RED_WATER_CAULDRON.get());
		class_2680 red = ModCauldrons.RED_WATER_CAULDRON.get().method_9564();
		// A last argument of 0 gives the red colour and 1 gives -1, so only the 0 case is tinted.
		assertEquals(0xB02E26, colors.method_1697(red, null, null, 0));
		assertEquals(-1, colors.method_1697(red, null, null, 1));

		class_638 level = new class_638();
		level.method_8652(ORIGIN, ModCauldrons.COLORED_WATER_CAULDRON.get().method_9564(), 3);
		((ColoredWaterCauldronBlockEntity) level.method_8321(ORIGIN)).setContents(0x123456, 0, false, 0);
		// The colored water cauldron's colour is read from its entity, so the level and position
		// must be passed; the expected value is the one set by setContents just before.
		assertEquals(0x123456, ColorProviderRegistry.BLOCK.get(ModCauldrons.COLORED_WATER_CAULDRON.get())
				.method_1697(level.method_8320(ORIGIN), level, ORIGIN, 0));
	}

	/**
	 * Uses a new renderer and a fresh buffer on every call, so each render's vertices are read in
	 * isolation.
	 */
	static class_287 render(class_638 level, class_2338 pos) {
		class_287 buffer = new class_287();
		new class_775().method_3347(level, pos, buffer, level.method_8320(pos), level.method_8320(pos).method_26227());
		return buffer;
	}

	@Test
	void fluidAlpha() {
		class_638 level = new class_638();
		placeColored(level, ORIGIN, 0, 0x80FF0000, false, 0);
		// The alpha byte 0x80 is 128, which gives 128 / 255 on the first vertex.
		assertEquals(128 / 255.0F, render(level, ORIGIN).vertices.get(0).alpha(), 1e-6);
		class_2338 plain = ORIGIN.method_10069(2, 0, 0);
		level.method_8652(plain, coloredWater(0), 3);
		// A colored water block placed without placeColored meshes at 180 / 255, the same byte
		// 0xB4 the dispenser test gets from an Alpha of 180.
		assertEquals(180 / 255.0F, render(level, plain).vertices.get(3).alpha(), 1e-6);
		class_2338 condensed = ORIGIN.method_10069(4, 0, 0);
		// Condensed water renders opaque even with an alpha byte of 0x00, and vanilla water is
		// opaque as well.
		placeColored(level, condensed, 0, 0x00FF0000, true, 0);
		assertEquals(1.0F, render(level, condensed).vertices.get(0).alpha(), 1e-6);
		class_2338 water = ORIGIN.method_10069(6, 0, 0);
		level.method_8652(water, class_2246.field_10382.method_9564(), 3);
		assertEquals(1.0F, render(level, water).vertices.get(0).alpha(), 1e-6);

		class_2338 slab = ORIGIN.method_10069(8, 0, 0);
		// Through the custom slab the same 0x80FF0000 still reaches the vertex: red 1, blue 0 and
		// alpha 128 / 255.
		customSlab(level, slab, 0x80FF0000, false, 0);
		class_287.Vertex vertex = render(level, slab).vertices.get(0);
		assertEquals(1.0F, vertex.red(), 1e-6);
		assertEquals(0.0F, vertex.blue(), 1e-6);
		assertEquals(128 / 255.0F, vertex.alpha(), 1e-6);
	}

	/** Chunk sections are meshed on several threads sharing the one renderer: each keeps its own alpha. */
	@Test
	void fluidAlphaPerMeshingThread() throws InterruptedException {
		class_638 level = new class_638();
		placeColored(level, ORIGIN, 0, 0x80FF0000, false, 0);
		class_2338 water = ORIGIN.method_10069(2, 0, 0);
		level.method_8652(water, class_2246.field_10382.method_9564(), 3);
		class_775 renderer = new class_775();
		// The two latches force one interleaving. The worker blocks inside its first vertex call,
		// partway through meshing the translucent block, while the main thread meshes the plain
		// water on the same renderer. Only then is the worker released to finish.
		CountDownLatch atVertex = new CountDownLatch(1);
		CountDownLatch waterMeshed = new CountDownLatch(1);
		class_287 colored = new class_287() {
			@Override
			public class_4588 method_22912(float x, float y, float z) {
				atVertex.countDown();
				try {
					waterMeshed.await();
				} catch (InterruptedException e) {
					// method_22912 cannot throw a checked exception, so an interruption is
					// rethrown unchecked.
					throw new IllegalStateException(e);
				}
				return super.method_22912(x, y, z);
			}
		};
		Thread worker = new Thread(() -> renderer.method_3347(level, ORIGIN, colored, level.method_8320(ORIGIN), level.method_8316(ORIGIN)));
		worker.start();
		atVertex.await();
		class_287 plain = new class_287();
		renderer.method_3347(level, water, plain, level.method_8320(water), level.method_8316(water));
		waterMeshed.countDown();
		worker.join();
		// If the two calls shared one alpha value, the water would pick up 128 / 255 or the
		// colored block would end at 1.0; each call must keep its own alpha.
		assertEquals(1.0F, plain.vertices.get(0).alpha(), 1e-6);
		assertEquals(128 / 255.0F, colored.vertices.get(0).alpha(), 1e-6);
	}

	@Test
	void cauldronLiquidAlpha() {
		class_638 level = new class_638();
		level.method_8652(ORIGIN, ModCauldrons.COLORED_WATER_CAULDRON.get().method_9564(), 3);
		class_287 buffer = new class_287();
		class_778 renderer = new class_778();
		class_4587.class_4665 pose = new class_4587().method_23760();
		// The same cauldron is rendered twice, with quads built from 0 and from -1; only the first
		// gets the liquid alpha 0.70588, which is 180 / 255, while the second stays at 1.0.
		renderer.method_23073(level, level.method_8320(ORIGIN), ORIGIN, buffer, pose, new class_777(0), new class_778.class_10931(), 0);
		renderer.method_23073(level, level.method_8320(ORIGIN), ORIGIN, buffer, pose, new class_777(-1), new class_778.class_10931(), 0);
		assertEquals(0.70588F, buffer.quads.get(0).alpha(), 1e-5);
		assertEquals(1.0F, buffer.quads.get(1).alpha(), 1e-6);
	}
}
