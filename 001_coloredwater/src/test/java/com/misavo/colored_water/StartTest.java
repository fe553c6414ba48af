package com.misavo.colored_water;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.fabricmc.loader.standin.Launcher;
import net.fabricmc.loader.standin.ModMetadata;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

/** S1: the launcher starts the mod from fabric.mod.json and the registries hold what it adds. */
class StartTest {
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
		assertEquals(130, ids(class_7923.field_41173).size());
		assertEquals(65, ids(class_7923.field_41175).stream().filter(id -> id.endsWith("_water_block")).count());
		assertEquals(65, ids(class_7923.field_41175).stream().filter(id -> id.endsWith("_water_cauldron")).count());
		assertEquals(65, ids(class_7923.field_41178).stream().filter(id -> id.endsWith("_bucket")).count());
		assertTrue(ids(class_7923.field_41181).contains("waterlogged_be"));
		assertEquals(Set.of("colored_water_bucket_dye"), ids(class_7923.field_41189));
		List<String> mixins = Launcher.appliedMixins();
		for (String mixin : ModMetadata.mixinClasses("colored_water.mixins.json")) {
			assertTrue(mixins.stream().anyMatch(applied -> applied.startsWith(mixin + " -> ")), mixin + " was not applied: " + mixins);
		}
	}
}
