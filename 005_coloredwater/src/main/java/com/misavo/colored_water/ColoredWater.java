/*
 * Sets up a Forge mod that adds colored water fluids. The constructor hooks four lifecycle
 * listeners and the block, item and fluid deferred registers onto the mod event bus, then
 * subscribes the instance to the game-wide Forge bus. On client setup, the still and flowing fluid
 * of each of sixteen colors is given a translucent render layer. Common setup and the two
 * inter-mod handlers do nothing. A static creative tab uses the red water bucket as its icon.
 */
package com.misavo.colored_water;

import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Util;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("colored_water")
public class ColoredWater {
    public static final Logger LOGGER = LogManager.getLogger();
    public static final String MOD_ID = "colored_water";

    public ColoredWater()
    {
        // The mod bus carries lifecycle and registry events for this mod only, separate from
        // MinecraftForge.EVENT_BUS used at the end of the constructor.
        IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();

        MOD_BUS.addListener(this::setup);
        MOD_BUS.addListener(this::enqueueIMC);
        MOD_BUS.addListener(this::processIMC);
        MOD_BUS.addListener(this::doClientStuff);

        // The deferred registers must be attached here, before registry events fire. Otherwise the
        // suppliers read later through .get() would have no registered entry behind them.
        ModFluids.BLOCKS.register(MOD_BUS);
        ModItems.ITEMS.register(MOD_BUS);
        ModFluids.FLUIDS.register(MOD_BUS);

        // Subscribes this instance's annotated handlers to the game-wide bus rather than the mod
        // bus.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void setup(final FMLCommonSetupEvent event) {}

    /**
     * Runs in client setup, after registration, so every fluid supplier read below already
     * resolves to its registered fluid.
     */
    private void doClientStuff(final FMLClientSetupEvent event) {
        final Map<Fluid, RenderType> TYPE_BY_FLUID = Util.func_200696_a(Maps.newHashMap(), (map) ->
        {
            // One RenderType instance is shared by all 32 entries: a still and a flowing fluid for
            // each of 16 colors.
            RenderType translucent = RenderType.func_228645_f_();

            // Still and flowing variants are distinct Fluid objects, so each color needs both
            // entries or one of them keeps the default layer.
            map.put(ModFluids.MAGENTA_WATER_FLOWING.get(), translucent);
            map.put(ModFluids.MAGENTA_WATER_FLUID.get(), translucent);

            map.put(ModFluids.PURPLE_WATER_FLOWING.get(), translucent);
            map.put(ModFluids.PURPLE_WATER_FLUID.get(), translucent);

            map.put(ModFluids.GREEN_WATER_FLOWING.get(), translucent);
            map.put(ModFluids.GREEN_WATER_FLUID.get(), translucent);

            map.put(ModFluids.YELLOW_WATER_FLOWING.get(), translucent);
            map.put(ModFluids.YELLOW_WATER_FLUID.get(), translucent);

            map.put(ModFluids.LIME_WATER_FLOWING.get(), translucent);
            map.put(ModFluids.LIME_WATER_FLUID.get(), translucent);

            map.put(ModFluids.PINK_WATER_FLOWING.get(), translucent);
            map.put(ModFluids.PINK_WATER_FLUID.get(), translucent);

            map.put(ModFluids.RED_WATER_FLOWING.get(), translucent);
            map.put(ModFluids.RED_WATER_FLUID.get(), translucent);

            map.put(ModFluids.BLACK_WATER_FLOWING.get(), translucent);
            map.put(ModFluids.BLACK_WATER_FLUID.get(), translucent);

            map.put(ModFluids.BROWN_WATER_FLOWING.get(), translucent);
            map.put(ModFluids.BROWN_WATER_FLUID.get(), translucent);

            map.put(ModFluids.BLUE_WATER_FLOWING.get(), translucent);
            map.put(ModFluids.BLUE_WATER_FLUID.get(), translucent);

            map.put(ModFluids.CYAN_WATER_FLOWING.get(), translucent);
            map.put(ModFluids.CYAN_WATER_FLUID.get(), translucent);

            map.put(ModFluids.LIGHT_GRAY_WATER_FLOWING.get(), translucent);
            map.put(ModFluids.LIGHT_GRAY_WATER_FLUID.get(), translucent);

            map.put(ModFluids.GRAY_WATER_FLOWING.get(), translucent);
            map.put(ModFluids.GRAY_WATER_FLUID.get(), translucent);

            map.put(ModFluids.LIGHT_BLUE_WATER_FLOWING.get(), translucent);
            map.put(ModFluids.LIGHT_BLUE_WATER_FLUID.get(), translucent);

            map.put(ModFluids.ORANGE_WATER_FLOWING.get(), translucent);
            map.put(ModFluids.ORANGE_WATER_FLUID.get(), translucent);

            map.put(ModFluids.WHITE_WATER_FLOWING.get(), translucent);
            map.put(ModFluids.WHITE_WATER_FLUID.get(), translucent);
        });
        // Each key is a different fluid, so the HashMap's iteration order does not affect the
        // result.
        TYPE_BY_FLUID.forEach(RenderTypeLookup::setRenderLayer);
    }

    /**
     * Empty inter-mod handlers stay registered as listeners, so adding logic later needs no
     * constructor change.
     */
    private void enqueueIMC(final InterModEnqueueEvent event) {}

    private void processIMC(final InterModProcessEvent event) {}

    public static final ItemGroup TAB = new ItemGroup("colored_waterTab") {
        @Override
        public ItemStack func_78016_d() {
            // The bucket supplier is read only when the icon is requested, not when TAB is created
            // during class loading before items exist.
            return new ItemStack(ModItems.RED_WATER_BUCKET.get());
        }
    };

}
