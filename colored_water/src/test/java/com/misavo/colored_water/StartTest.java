/*
 * Starts the program once through the launcher and then checks, registry by registry, what it
 * added under the mod id. The exact particle types and recipe serializer must be present, along
 * with set counts of fluids, water blocks, cauldrons and buckets, and the waterlogged block entity
 * type. Buckets must have dispenser and cauldron behaviours. Fluids need render handlers, particle
 * types need providers and cauldrons need colour providers. Every mixin class listed in the mixin
 * config must have been applied.
 */
package com.misavo.colored_water;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import com.misavo.colored_water.init.ModCauldrons;
import com.misavo.colored_water.init.ModItems;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandlerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.loader.standin.Launcher;
import net.fabricmc.loader.standin.ModMetadata;
import net.minecraft.class_2248;
import net.minecraft.class_2315;
import net.minecraft.class_2378;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_3611;
import net.minecraft.class_5620;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

/** The launcher starts the mod from fabric.mod.json and the registries hold what it adds. */
class StartTest {
	/**
	 * Collects the paths of the ids whose namespace is the mod id, sorted by the TreeSet; ids of
	 * any other namespace are skipped, so built-in entries never change the sets or counts below.
	 */
	static Set<String> ids(class_2378<?> registry) {
		Set<String> ids = new TreeSet<>();
		for (class_2960 id : registry.method_10235()) {
			if (id.method_12836().equals(ColoredWater.MOD_ID)) {
				ids.add(id.method_12832());
			}
		}
		return ids;
	}

	@Test
	void startRegistersEverything() {
		Launcher.start();
		assertEquals(Set.of("sparkle", "underwater", "dripping_water", "falling_water", "falling_dripstone_water",
				"splash", "bubble", "fishing", "bubble_column_up", "current_down"), ids(class_7923.field_41180));
		// Expects 130 fluids, twice the 65 water blocks counted next.
		assertEquals(130, ids(class_7923.field_41173).size());
		// Both block counts filter by suffix, so other mod blocks in the same registry do not
		// affect them.
		assertEquals(65, ids(class_7923.field_41175).stream().filter(id -> id.endsWith("_water_block")).count());
		assertEquals(65, ids(class_7923.field_41175).stream().filter(id -> id.endsWith("_water_cauldron")).count());
		assertEquals(65, ids(class_7923.field_41178).stream().filter(id -> id.endsWith("_bucket")).count());
		assertTrue(ids(class_7923.field_41181).contains("waterlogged_be"));
		assertEquals(Set.of("colored_water_bucket_dye"), ids(class_7923.field_41189));
		assertTrue(class_2315.field_10919.containsKey(ModItems.COLORED_WATER_BUCKET.get()));
		assertTrue(class_5620.field_27775.comp_1983().containsKey(ModItems.RED_WATER_BUCKET.get()));
		// Only fluids in the mod's namespace need a render handler; the negated namespace check
		// lets every other fluid pass.
		for (class_3611 fluid : class_7923.field_41173) {
			assertTrue(!class_7923.field_41173.method_10221(fluid).method_12836().equals(ColoredWater.MOD_ID)
					|| FluidRenderHandlerRegistry.INSTANCE.get(fluid) != null, "no render handler for " + fluid);
		}
		// The same namespace check limits the particle provider requirement to the mod's own
		// particle types.
		for (class_2396<?> type : class_7923.field_41180) {
			assertTrue(!class_7923.field_41180.method_10221(type).method_12836().equals(ColoredWater.MOD_ID)
					|| ParticleFactoryRegistry.getInstance().pending(type) != null, "no particle provider");
		}
		for (class_2248 cauldron : ModCauldrons.getAllCauldronBlocks()) {
			assertTrue(ColorProviderRegistry.BLOCK.get(cauldron) != null);
		}
		List<String> mixins = Launcher.appliedMixins();
		// The applied list holds entries of the form "mixin -> target", so a mixin counts as
		// applied when some entry starts with its class name followed by " -> ".
		for (String mixin : ModMetadata.mixinClasses("colored_water.mixins.json")) {
			assertTrue(mixins.stream().anyMatch(applied -> applied.startsWith(mixin + " -> ")), mixin + " was not applied: " + mixins);
		}
	}
}
