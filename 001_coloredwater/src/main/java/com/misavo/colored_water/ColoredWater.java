package com.misavo.colored_water;

import com.misavo.colored_water.init.ModParticles;

import net.fabricmc.api.ModInitializer;

/**
 * The main entrypoint: registers everything the mod adds.
 */
public class ColoredWater implements ModInitializer {
public static final String MOD_ID = "colored_water";

@Override
public void onInitialize() {
ModParticles.loadClass();
}
}
