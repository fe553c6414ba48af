package com.misavo.colored_water;

import com.misavo.colored_water.cauldrons.behaviour.CauldronBehaviorHelper;
import com.misavo.colored_water.dispenser.ColoredWaterDispenserBehavior;
import com.misavo.colored_water.init.ModBlockEntities;
import com.misavo.colored_water.init.ModBlocks;
import com.misavo.colored_water.init.ModCauldrons;
import com.misavo.colored_water.init.ModFluids;
import com.misavo.colored_water.init.ModItems;
import com.misavo.colored_water.init.ModParticles;
import com.misavo.colored_water.init.ModRecipe;

import net.fabricmc.api.ModInitializer;

/**
 * The main entrypoint: registers everything the mod adds. Fluids come before blocks, since a
 * liquid block's constructor reads its fluid.
 */
public class ColoredWater implements ModInitializer {
public static final String MOD_ID = "colored_water";

@Override
public void onInitialize() {
ModFluids.loadClass();
ModBlocks.loadClass();
ModCauldrons.loadClass();
ModItems.loadClass();
ModBlockEntities.loadClass();
ModParticles.loadClass();
ModRecipe.loadClass();
// The dispenser behaviours need the items registered.
ColoredWaterDispenserBehavior.register();
// The cauldron interactions need the blocks and items registered.
CauldronBehaviorHelper.init();
}
}
