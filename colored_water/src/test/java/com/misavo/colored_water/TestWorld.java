package com.misavo.colored_water;

import com.misavo.colored_water.block.ColoredWaterBlock;
import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;
import com.misavo.colored_water.init.ModBlocks;

import net.fabricmc.loader.standin.Launcher;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2404;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_5819;

/** Test helpers: the started program and colored water placed the way the game places blocks. */
public final class TestWorld {
	public static final class_2338 ORIGIN = new class_2338(0, 64, 0);

	private TestWorld() {
	}

	public static void start() {
		Launcher.start();
	}

	public static class_2680 coloredWater(int level) {
		return ModBlocks.COLORED_WATER_BLOCK.get().method_9564().method_11657(class_2404.field_11278, level);
	}

	/** Places colored water and gives its entity a colour (setColor as a bucket or spread would). */
	public static ColoredWaterBlockEntity placeColored(class_1937 level, class_2338 pos, int waterLevel, int color, boolean condensed, int luminosity) {
		level.method_8652(pos, coloredWater(waterLevel), 3);
		ColoredWaterBlockEntity entity = (ColoredWaterBlockEntity) level.method_8321(pos);
		entity.setCondensed(condensed);
		entity.setLuminosity(luminosity);
		entity.setColor(color, null, true);
		return entity;
	}

	/** A waterlogged oak slab whose entity has a colour (as a bucket or a spread would give it). */
	public static ColoredWaterBlockEntity customSlab(class_1937 level, class_2338 pos, int color, boolean condensed, int luminosity) {
		level.method_8652(pos, waterloggedSlab(), 3);
		ColoredWaterBlockEntity entity = ColoredWaterBlockEntity.getOrCreate(level, pos, waterloggedSlab());
		entity.setCondensed(condensed);
		entity.setLuminosity(luminosity);
		entity.setColor(color, null, true);
		return entity;
	}

	public static class_2680 waterloggedSlab() {
		return class_2246.field_10119.method_9564().method_11657(class_2741.field_12508, true);
	}

	public static boolean condensed(class_2680 state) {
		return state.method_11654(ColoredWaterBlock.CONDENSED);
	}

	/** Calls a game method the stand-in keeps protected or private, as the game does, by name. */
	public static void call(Object target, Class<?> owner, String name, Object... args) {
		for (java.lang.reflect.Method method : owner.getDeclaredMethods()) {
			if (method.getName().equals(name) && method.getParameterCount() == args.length) {
				try {
					method.setAccessible(true);
					method.invoke(target, args);
					return;
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		throw new IllegalArgumentException(owner + " has no " + name);
	}

	/** A random source that always answers the same values. */
	public static class_5819 fixedRandom(int nextInt, float nextFloat) {
		return new class_5819() {
			@Override
			public int method_43048(int bound) {
				return nextInt;
			}

			@Override
			public float method_43057() {
				return nextFloat;
			}

			@Override
			public double method_43058() {
				return 0.5;
			}
		};
	}
}
