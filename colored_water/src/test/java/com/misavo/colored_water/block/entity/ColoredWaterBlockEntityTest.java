/*
 * Checks that the colored water block entity's state survives a full round trip: it is placed on
 * one level, saved to a tag with that level's registry access, loaded into a fresh entity on a
 * second level, and sent to a client level through the entity's update packet. A second test loads
 * an empty tag and covers positions where getOrCreate declines to make an entity.
 */
package com.misavo.colored_water.block.entity;

import static com.misavo.colored_water.TestWorld.ORIGIN;
import static com.misavo.colored_water.TestWorld.coloredWater;
import static com.misavo.colored_water.TestWorld.placeColored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.misavo.colored_water.TestWorld;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2622;
import net.minecraft.class_3218;
import net.minecraft.class_638;
import net.minecraft.class_11368;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The entity's data survives save and load and reaches the client. */
class ColoredWaterBlockEntityTest {
	@BeforeAll
	static void start() {
		TestWorld.start();
	}

	@Test
	void saveLoadAndSync() {
		class_3218 server = new class_3218();
		class_2338 source = new class_2338(4, 64, 4);
		ColoredWaterBlockEntity entity = placeColored(server, ORIGIN, 0, 0x80FF0000, true, 6);
		// setColor runs after placeColored so that the entity also records source, which the
		// loaded copy must then return unchanged.
		entity.setColor(0x80FF0000, source, true);
		class_2487 saved = entity.method_38244(server.method_30349());

		class_3218 reloaded = new class_3218();
		// The second level needs a colored water block at the same position first, so that
		// method_8321 yields an entity for the saved tag to be loaded into.
		reloaded.method_8652(ORIGIN, coloredWater(0), 3);
		ColoredWaterBlockEntity loaded = (ColoredWaterBlockEntity) reloaded.method_8321(ORIGIN);
		loaded.method_58690(class_11368.of(saved));
		assertEquals(0x80FF0000, loaded.getColor());
		assertTrue(loaded.isCondensed() && loaded.isInitialized() && loaded.hasCustomProperties());
		assertEquals(6, loaded.getLuminosity());
		assertEquals(source, loaded.getSourcePos());

		class_638 client = new class_638();
		client.method_8652(ORIGIN, coloredWater(0), 3);
		// Clearing the recorded updates first means the later contains check can only pass if
		// handling the entity's packet marked ORIGIN for an update.
		client.blockUpdates.clear();
		client.handleBlockEntityData((class_2622) entity.method_38235());
		ColoredWaterBlockEntity synced = (ColoredWaterBlockEntity) client.method_8321(ORIGIN);
		assertEquals(0x80FF0000, synced.getColor());
		assertTrue(client.blockUpdates.contains(ORIGIN));
	}

	@Test
	void entityWithoutDataLoadsAsUncoloured() {
		class_3218 level = new class_3218();
		level.method_8652(ORIGIN, coloredWater(0), 3);
		ColoredWaterBlockEntity entity = (ColoredWaterBlockEntity) level.method_8321(ORIGIN);
		// An empty tag loads as an entity with no colour: getColor falls back to -1, custom
		// properties are off and the source position stays null.
		entity.method_58690(class_11368.of(new class_2487()));
		assertEquals(-1, entity.getColor());
		assertFalse(entity.hasCustomProperties());
		assertNull(entity.getSourcePos());
		// The position above ORIGIN holds nothing in this fresh level, so for both states passed
		// getOrCreate returns null rather than creating an entity.
		assertNull(ColoredWaterBlockEntity.getOrCreate(level, ORIGIN.method_10084(), class_2246.field_10124.method_9564()));
		assertNull(ColoredWaterBlockEntity.getOrCreate(level, ORIGIN.method_10084(), class_2246.field_10340.method_9564()));
	}
}
