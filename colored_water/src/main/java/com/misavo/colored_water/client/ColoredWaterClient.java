/*
 * Sets up, once at client start-up, everything needed to draw the mod's fluids, cauldrons and
 * particles. One dynamic colored fluid gets a render handler that reads its tint from the block
 * entity at each position. Sixty-four fixed-color still/flowing pairs, 16 colors in each of the
 * plain, condense, luminous and luminous-condense groups, go through registerWaterVariant with
 * constant opaque ARGB tints. Fluids and cauldron blocks are then put on render layers, and the
 * cauldrons get a color provider that prefers their block entity's color and otherwise asks
 * ColoredWaterUtil. Finally each particle type is bound to its factory; the class has no fields,
 * so all lasting data lives in the Fabric registries written here.
 */
package com.misavo.colored_water.client;

import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;
import com.misavo.colored_water.block.entity.ColoredWaterCauldronBlockEntity;
import com.misavo.colored_water.init.ModCauldrons;
import com.misavo.colored_water.init.ModFluids;
import com.misavo.colored_water.init.ModParticles;
import com.misavo.colored_water.particles.BubbleColumnUpParticle;
import com.misavo.colored_water.particles.BubbleParticle;
import com.misavo.colored_water.particles.DripParticle;
import com.misavo.colored_water.particles.SparkleParticle;
import com.misavo.colored_water.particles.SplashParticle;
import com.misavo.colored_water.particles.UnderwaterParticle;
import com.misavo.colored_water.particles.WakeParticle;
import com.misavo.colored_water.particles.WaterCurrentDownParticle;
import com.misavo.colored_water.util.ColoredWaterUtil;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandlerRegistry;
import net.fabricmc.fabric.api.client.render.fluid.v1.SimpleFluidRenderHandler;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_11515;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2960;
import net.minecraft.class_3610;
import net.minecraft.class_3611;

import org.jetbrains.annotations.Nullable;

/**
 * Client-only entrypoint. Everything below is render setup, so none of it runs on a dedicated
 * server, and server code must not depend on it.
 */
@Environment(EnvType.CLIENT)
public class ColoredWaterClient implements ClientModInitializer {
    /**
     * Runs five steps in sequence: fluid render handlers, fluid render layers, cauldron block
     * layers, the cauldron color provider, then particle factories. Each step writes only to its
     * own registry, and no value computed in one step is read by a later one, so within this
     * method the steps do not depend on each other's order. Every ModFluids, ModCauldrons and
     * ModParticles entry is read with .get() during this call, and the objects returned at that
     * moment are what get registered.
     */
    @Override
    public void onInitializeClient() {
        // Both still and flowing use the minecraft namespace's block/water_still and
        // block/water_flow textures. The look comes from the tint, not from a texture of the mod's
        // own. Because getFluidColor is overridden below, 0x3F76E4 is not the color this handler
        // returns for this fluid, so changing it does not recolor the fluid.
        FluidRenderHandlerRegistry.INSTANCE.register(ModFluids.STILL_COLORED_WATER.get(), ModFluids.FLOWING_COLORED_WATER.get(), new SimpleFluidRenderHandler(
                class_2960.method_60655("minecraft", "block/water_still"),
                class_2960.method_60655("minecraft", "block/water_flow"),
                0x3F76E4
        ) {
            // Tint comes from the block entity at the position, fully opaque
            @Override
            public int getFluidColor(@Nullable class_1920 view, @Nullable class_2338 pos, class_3610 state) {
                // Both arguments may be null, for example when the fluid is drawn without a world
                // position. Without this guard the lookup below would be reached with no view or
                // position.
                if (view != null && pos != null) {
                    // The lookup can give null or a block entity of another type. Both cases fail
                    // the instanceof check and fall through to the white fallback.
                    class_2586 be = view.method_8321(pos);
                    // The handler keeps no cache: every call repeats the lookup for its own
                    // position, so two blocks of this fluid side by side can tint differently. Any
                    // change to the block entity's color shows on the next call, with nothing to
                    // invalidate here.
                    if (be instanceof ColoredWaterBlockEntity) {
                        // Shift binds tighter than OR, so this is getColor() | 0xFF000000. The top
                        // byte is always forced to 0xFF and the RGB bits pass through unchanged.
                        // Example: getColor() = 0x3C44AA gives 0xFF3C44AA. Any alpha bits
                        // getColor() already carries are overwritten to opaque.
                        return ((ColoredWaterBlockEntity) be).getColor() | 255 << 24;
                    }
                }
                // Opaque white is the fallback when there is no view, no position, or no matching
                // block entity. A white tint leaves the water texture's own colors, so untinted
                // water shows rather than some default dye.
                return 0xFFFFFFFF;
            }
        });
        // The dynamic fluid goes on the same layer (field_60926) as the plain and luminous
        // variants.
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_COLORED_WATER.get(), ModFluids.FLOWING_COLORED_WATER.get());

        // Fixed tints are ARGB with alpha 0xFF, matching the opacity forced on the dynamic fluid.
        // Example: 0xFF3C44AA is alpha 0xFF, red 0x3C (60), green 0x44 (68), blue 0xAA (170).
        // These 16 values repeat in the same alphabetical color order in the condense, luminous
        // and luminous-condense groups below. Changing one color means changing it in all four
        // groups to keep them matching.
        registerWaterVariant(ModFluids.STILL_BLACK_WATER.get(), ModFluids.FLOWING_BLACK_WATER.get(), 0xFF1D1D21);
        // Blue splits into red 0x3C (60), green 0x44 (68), blue 0xAA (170). The still fluid is
        // passed first and the flowing one second, matching registerWaterVariant's parameter
        // order; swapping them would register the pair the wrong way round.
        registerWaterVariant(ModFluids.STILL_BLUE_WATER.get(), ModFluids.FLOWING_BLUE_WATER.get(), 0xFF3C44AA);
        // Brown: red 0x83 (131), green 0x54 (84), blue 0x32 (50). This exact value reappears for
        // the condense, luminous and luminous-condense brown fluids.
        registerWaterVariant(ModFluids.STILL_BROWN_WATER.get(), ModFluids.FLOWING_BROWN_WATER.get(), 0xFF835432);
        // Cyan: red 0x16 (22), green 0x9C (156), blue 0x9C (156). The green and blue channels are
        // equal, which is why the tint sits between them.
        registerWaterVariant(ModFluids.STILL_CYAN_WATER.get(), ModFluids.FLOWING_CYAN_WATER.get(), 0xFF169C9C);
        // Gray: red 0x47 (71), green 0x4F (79), blue 0x52 (82). All three channels lie within 11
        // of each other, so the tint is close to neutral with a slight blue lean.
        registerWaterVariant(ModFluids.STILL_GRAY_WATER.get(), ModFluids.FLOWING_GRAY_WATER.get(), 0xFF474F52);
        // Green: red 0x5E (94), green 0x7C (124), blue 0x16 (22). Compare lime below, which has a
        // much higher red and green.
        registerWaterVariant(ModFluids.STILL_GREEN_WATER.get(), ModFluids.FLOWING_GREEN_WATER.get(), 0xFF5E7C16);
        // Light blue: red 0x3A (58), green 0xB3 (179), blue 0xDA (218). It is a separate entry
        // from blue, with its own still and flowing fluids.
        registerWaterVariant(ModFluids.STILL_LIGHT_BLUE_WATER.get(), ModFluids.FLOWING_LIGHT_BLUE_WATER.get(), 0xFF3AB3DA);
        // Light gray: red 0x9D (157), green 0x9D (157), blue 0x97 (151). It is noticeably brighter
        // than the gray entry above, at about 155 per channel against about 77.
        registerWaterVariant(ModFluids.STILL_LIGHT_GRAY_WATER.get(), ModFluids.FLOWING_LIGHT_GRAY_WATER.get(), 0xFF9D9D97);
        // Lime: red 0x80 (128), green 0xC7 (199), blue 0x1F (31).
        registerWaterVariant(ModFluids.STILL_LIME_WATER.get(), ModFluids.FLOWING_LIME_WATER.get(), 0xFF80C71F);
        // Magenta: red 0xC7 (199), green 0x4E (78), blue 0xBD (189). Red and blue dominate, with
        // green well below both.
        registerWaterVariant(ModFluids.STILL_MAGENTA_WATER.get(), ModFluids.FLOWING_MAGENTA_WATER.get(), 0xFFC74EBD);
        // Orange: red 0xF9 (249), green 0x80 (128), blue 0x1D (29).
        registerWaterVariant(ModFluids.STILL_ORANGE_WATER.get(), ModFluids.FLOWING_ORANGE_WATER.get(), 0xFFF9801D);
        // Pink: red 0xF3 (243), green 0x8B (139), blue 0xAA (170).
        registerWaterVariant(ModFluids.STILL_PINK_WATER.get(), ModFluids.FLOWING_PINK_WATER.get(), 0xFFF38BAA);
        // Purple: red 0x89 (137), green 0x32 (50), blue 0xB8 (184).
        registerWaterVariant(ModFluids.STILL_PURPLE_WATER.get(), ModFluids.FLOWING_PURPLE_WATER.get(), 0xFF8932B8);
        // Red: red 0xB0 (176), green 0x2E (46), blue 0x26 (38).
        registerWaterVariant(ModFluids.STILL_RED_WATER.get(), ModFluids.FLOWING_RED_WATER.get(), 0xFFB02E26);
        // White is red 0xF9 (249), green 0xFF (255), blue 0xFE (254), not pure 0xFFFFFFFF. The
        // fixed white fluid is therefore slightly different from the opaque white fallback that
        // the dynamic fluid uses when it has no block entity.
        registerWaterVariant(ModFluids.STILL_WHITE_WATER.get(), ModFluids.FLOWING_WHITE_WATER.get(), 0xFFF9FFFE);
        // Yellow: red 0xFE (254), green 0xD8 (216), blue 0x3D (61). This is the last of the 16
        // plain pairs; the condense group below starts again from black in the same order.
        registerWaterVariant(ModFluids.STILL_YELLOW_WATER.get(), ModFluids.FLOWING_YELLOW_WATER.get(), 0xFFFED83D);

        // Condense variants
        registerWaterVariant(ModFluids.STILL_CONDENSE_BLACK_WATER.get(), ModFluids.FLOWING_CONDENSE_BLACK_WATER.get(), 0xFF1D1D21);
        // Condense blue gets the same 0xFF3C44AA as plain blue. Within this file the only thing
        // that separates condense fluids from plain ones is the render layer assigned further
        // down.
        registerWaterVariant(ModFluids.STILL_CONDENSE_BLUE_WATER.get(), ModFluids.FLOWING_CONDENSE_BLUE_WATER.get(), 0xFF3C44AA);
        // Same brown tint as the plain group. Each call builds its own handler instance, so
        // changing this value affects only the condense brown pair.
        registerWaterVariant(ModFluids.STILL_CONDENSE_BROWN_WATER.get(), ModFluids.FLOWING_CONDENSE_BROWN_WATER.get(), 0xFF835432);
        registerWaterVariant(ModFluids.STILL_CONDENSE_CYAN_WATER.get(), ModFluids.FLOWING_CONDENSE_CYAN_WATER.get(), 0xFF169C9C);
        registerWaterVariant(ModFluids.STILL_CONDENSE_GRAY_WATER.get(), ModFluids.FLOWING_CONDENSE_GRAY_WATER.get(), 0xFF474F52);
        // Condense green keeps the plain green tint. The colors here are listed in the same order
        // as the plain group, so these lines can be compared position by position.
        registerWaterVariant(ModFluids.STILL_CONDENSE_GREEN_WATER.get(), ModFluids.FLOWING_CONDENSE_GREEN_WATER.get(), 0xFF5E7C16);
        registerWaterVariant(ModFluids.STILL_CONDENSE_LIGHT_BLUE_WATER.get(), ModFluids.FLOWING_CONDENSE_LIGHT_BLUE_WATER.get(), 0xFF3AB3DA);
        registerWaterVariant(ModFluids.STILL_CONDENSE_LIGHT_GRAY_WATER.get(), ModFluids.FLOWING_CONDENSE_LIGHT_GRAY_WATER.get(), 0xFF9D9D97);
        // Same lime tint as the plain lime pair.
        registerWaterVariant(ModFluids.STILL_CONDENSE_LIME_WATER.get(), ModFluids.FLOWING_CONDENSE_LIME_WATER.get(), 0xFF80C71F);
        registerWaterVariant(ModFluids.STILL_CONDENSE_MAGENTA_WATER.get(), ModFluids.FLOWING_CONDENSE_MAGENTA_WATER.get(), 0xFFC74EBD);
        registerWaterVariant(ModFluids.STILL_CONDENSE_ORANGE_WATER.get(), ModFluids.FLOWING_CONDENSE_ORANGE_WATER.get(), 0xFFF9801D);
        registerWaterVariant(ModFluids.STILL_CONDENSE_PINK_WATER.get(), ModFluids.FLOWING_CONDENSE_PINK_WATER.get(), 0xFFF38BAA);
        // Same purple tint as the plain purple pair.
        registerWaterVariant(ModFluids.STILL_CONDENSE_PURPLE_WATER.get(), ModFluids.FLOWING_CONDENSE_PURPLE_WATER.get(), 0xFF8932B8);
        registerWaterVariant(ModFluids.STILL_CONDENSE_RED_WATER.get(), ModFluids.FLOWING_CONDENSE_RED_WATER.get(), 0xFFB02E26);
        registerWaterVariant(ModFluids.STILL_CONDENSE_WHITE_WATER.get(), ModFluids.FLOWING_CONDENSE_WHITE_WATER.get(), 0xFFF9FFFE);
        // Last condense pair, yellow, with the same tint as plain yellow.
        registerWaterVariant(ModFluids.STILL_CONDENSE_YELLOW_WATER.get(), ModFluids.FLOWING_CONDENSE_YELLOW_WATER.get(), 0xFFFED83D);

        // Luminous variants
        registerWaterVariant(ModFluids.STILL_LUMINOUS_BLACK_WATER.get(), ModFluids.FLOWING_LUMINOUS_BLACK_WATER.get(), 0xFF1D1D21);
        // Luminous blue gets the same tint as plain blue. registerWaterVariant takes nothing but
        // the two fluids and a color, so any difference between luminous and plain fluids does not
        // come from this registration.
        registerWaterVariant(ModFluids.STILL_LUMINOUS_BLUE_WATER.get(), ModFluids.FLOWING_LUMINOUS_BLUE_WATER.get(), 0xFF3C44AA);
        // Same brown tint as the other three groups.
        registerWaterVariant(ModFluids.STILL_LUMINOUS_BROWN_WATER.get(), ModFluids.FLOWING_LUMINOUS_BROWN_WATER.get(), 0xFF835432);
        registerWaterVariant(ModFluids.STILL_LUMINOUS_CYAN_WATER.get(), ModFluids.FLOWING_LUMINOUS_CYAN_WATER.get(), 0xFF169C9C);
        registerWaterVariant(ModFluids.STILL_LUMINOUS_GRAY_WATER.get(), ModFluids.FLOWING_LUMINOUS_GRAY_WATER.get(), 0xFF474F52);
        registerWaterVariant(ModFluids.STILL_LUMINOUS_GREEN_WATER.get(), ModFluids.FLOWING_LUMINOUS_GREEN_WATER.get(), 0xFF5E7C16);
        registerWaterVariant(ModFluids.STILL_LUMINOUS_LIGHT_BLUE_WATER.get(), ModFluids.FLOWING_LUMINOUS_LIGHT_BLUE_WATER.get(), 0xFF3AB3DA);
        // Same light gray tint; the luminous group keeps the plain color order, so a
        // position-by-position comparison with the plain lines still holds.
        registerWaterVariant(ModFluids.STILL_LUMINOUS_LIGHT_GRAY_WATER.get(), ModFluids.FLOWING_LUMINOUS_LIGHT_GRAY_WATER.get(), 0xFF9D9D97);
        registerWaterVariant(ModFluids.STILL_LUMINOUS_LIME_WATER.get(), ModFluids.FLOWING_LUMINOUS_LIME_WATER.get(), 0xFF80C71F);
        registerWaterVariant(ModFluids.STILL_LUMINOUS_MAGENTA_WATER.get(), ModFluids.FLOWING_LUMINOUS_MAGENTA_WATER.get(), 0xFFC74EBD);
        // Same orange tint as the plain orange pair.
        registerWaterVariant(ModFluids.STILL_LUMINOUS_ORANGE_WATER.get(), ModFluids.FLOWING_LUMINOUS_ORANGE_WATER.get(), 0xFFF9801D);
        registerWaterVariant(ModFluids.STILL_LUMINOUS_PINK_WATER.get(), ModFluids.FLOWING_LUMINOUS_PINK_WATER.get(), 0xFFF38BAA);
        registerWaterVariant(ModFluids.STILL_LUMINOUS_PURPLE_WATER.get(), ModFluids.FLOWING_LUMINOUS_PURPLE_WATER.get(), 0xFF8932B8);
        registerWaterVariant(ModFluids.STILL_LUMINOUS_RED_WATER.get(), ModFluids.FLOWING_LUMINOUS_RED_WATER.get(), 0xFFB02E26);
        // Luminous white uses the same off-white value as plain white, not the 0xFFFFFFFF
        // fallback.
        registerWaterVariant(ModFluids.STILL_LUMINOUS_WHITE_WATER.get(), ModFluids.FLOWING_LUMINOUS_WHITE_WATER.get(), 0xFFF9FFFE);
        // Last luminous pair, yellow.
        registerWaterVariant(ModFluids.STILL_LUMINOUS_YELLOW_WATER.get(), ModFluids.FLOWING_LUMINOUS_YELLOW_WATER.get(), 0xFFFED83D);

        // Condense + Luminous variants
        registerWaterVariant(ModFluids.STILL_LUMINOUS_CONDENSE_BLACK_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_BLACK_WATER.get(), 0xFF1D1D21);
        // Luminous-condense blue again uses 0xFF3C44AA. The fluid names put LUMINOUS before
        // CONDENSE, so search for LUMINOUS_CONDENSE when looking these up.
        registerWaterVariant(ModFluids.STILL_LUMINOUS_CONDENSE_BLUE_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_BLUE_WATER.get(), 0xFF3C44AA);
        // Same brown tint as in every other group.
        registerWaterVariant(ModFluids.STILL_LUMINOUS_CONDENSE_BROWN_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_BROWN_WATER.get(), 0xFF835432);
        registerWaterVariant(ModFluids.STILL_LUMINOUS_CONDENSE_CYAN_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_CYAN_WATER.get(), 0xFF169C9C);
        registerWaterVariant(ModFluids.STILL_LUMINOUS_CONDENSE_GRAY_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_GRAY_WATER.get(), 0xFF474F52);
        registerWaterVariant(ModFluids.STILL_LUMINOUS_CONDENSE_GREEN_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_GREEN_WATER.get(), 0xFF5E7C16);
        registerWaterVariant(ModFluids.STILL_LUMINOUS_CONDENSE_LIGHT_BLUE_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_LIGHT_BLUE_WATER.get(), 0xFF3AB3DA);
        // Same light gray tint; the order still matches the plain group.
        registerWaterVariant(ModFluids.STILL_LUMINOUS_CONDENSE_LIGHT_GRAY_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_LIGHT_GRAY_WATER.get(), 0xFF9D9D97);
        registerWaterVariant(ModFluids.STILL_LUMINOUS_CONDENSE_LIME_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_LIME_WATER.get(), 0xFF80C71F);
        registerWaterVariant(ModFluids.STILL_LUMINOUS_CONDENSE_MAGENTA_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_MAGENTA_WATER.get(), 0xFFC74EBD);
        // Same orange tint as in every other group.
        registerWaterVariant(ModFluids.STILL_LUMINOUS_CONDENSE_ORANGE_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_ORANGE_WATER.get(), 0xFFF9801D);
        registerWaterVariant(ModFluids.STILL_LUMINOUS_CONDENSE_PINK_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_PINK_WATER.get(), 0xFFF38BAA);
        registerWaterVariant(ModFluids.STILL_LUMINOUS_CONDENSE_PURPLE_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_PURPLE_WATER.get(), 0xFF8932B8);
        registerWaterVariant(ModFluids.STILL_LUMINOUS_CONDENSE_RED_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_RED_WATER.get(), 0xFFB02E26);
        // Same off-white tint as the other white entries.
        registerWaterVariant(ModFluids.STILL_LUMINOUS_CONDENSE_WHITE_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_WHITE_WATER.get(), 0xFFF9FFFE);
        // Last luminous-condense pair, yellow. This ends the 64 fixed-color registrations: 16
        // colors times 4 groups.
        registerWaterVariant(ModFluids.STILL_LUMINOUS_CONDENSE_YELLOW_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_YELLOW_WATER.get(), 0xFFFED83D);

        // Fluid layers are set per group. Plain and luminous fluids use field_60926, while
        // condense and luminous-condense fluids use field_60923, so the layer follows the condense
        // flag, not the luminous one. Note that putFluids takes the layer first, whereas putBlock
        // below takes it last.
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_BLACK_WATER.get(), ModFluids.FLOWING_BLACK_WATER.get());
        // Each putFluids call passes both the still and the flowing fluid of a pair. If one of
        // them were left out, that form would get no layer from this file.
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_BLUE_WATER.get(), ModFluids.FLOWING_BLUE_WATER.get());
        // Plain brown, same layer as every plain fluid.
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_BROWN_WATER.get(), ModFluids.FLOWING_BROWN_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_CYAN_WATER.get(), ModFluids.FLOWING_CYAN_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_GRAY_WATER.get(), ModFluids.FLOWING_GRAY_WATER.get());
        // Plain green on field_60926.
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_GREEN_WATER.get(), ModFluids.FLOWING_GREEN_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_LIGHT_BLUE_WATER.get(), ModFluids.FLOWING_LIGHT_BLUE_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_LIGHT_GRAY_WATER.get(), ModFluids.FLOWING_LIGHT_GRAY_WATER.get());
        // Plain lime on field_60926.
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_LIME_WATER.get(), ModFluids.FLOWING_LIME_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_MAGENTA_WATER.get(), ModFluids.FLOWING_MAGENTA_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_ORANGE_WATER.get(), ModFluids.FLOWING_ORANGE_WATER.get());
        // Plain pink on field_60926.
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_PINK_WATER.get(), ModFluids.FLOWING_PINK_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_PURPLE_WATER.get(), ModFluids.FLOWING_PURPLE_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_RED_WATER.get(), ModFluids.FLOWING_RED_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_WHITE_WATER.get(), ModFluids.FLOWING_WHITE_WATER.get());
        // Last plain fluid layer, yellow. The order follows the tint registrations above, so the
        // two lists line up entry by entry.
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_YELLOW_WATER.get(), ModFluids.FLOWING_YELLOW_WATER.get());

        // Condense fluids use field_60923, unlike the plain group above. Their cauldrons further
        // down still use field_60926.
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_CONDENSE_BLACK_WATER.get(), ModFluids.FLOWING_CONDENSE_BLACK_WATER.get());
        // Condense blue on field_60923. Moving a condense fluid back to field_60926 would make it
        // match the plain group's layer.
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_CONDENSE_BLUE_WATER.get(), ModFluids.FLOWING_CONDENSE_BLUE_WATER.get());
        // Condense brown on field_60923.
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_CONDENSE_BROWN_WATER.get(), ModFluids.FLOWING_CONDENSE_BROWN_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_CONDENSE_CYAN_WATER.get(), ModFluids.FLOWING_CONDENSE_CYAN_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_CONDENSE_GRAY_WATER.get(), ModFluids.FLOWING_CONDENSE_GRAY_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_CONDENSE_GREEN_WATER.get(), ModFluids.FLOWING_CONDENSE_GREEN_WATER.get());
        // Condense light blue on field_60923.
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_CONDENSE_LIGHT_BLUE_WATER.get(), ModFluids.FLOWING_CONDENSE_LIGHT_BLUE_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_CONDENSE_LIGHT_GRAY_WATER.get(), ModFluids.FLOWING_CONDENSE_LIGHT_GRAY_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_CONDENSE_LIME_WATER.get(), ModFluids.FLOWING_CONDENSE_LIME_WATER.get());
        // Condense magenta on field_60923.
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_CONDENSE_MAGENTA_WATER.get(), ModFluids.FLOWING_CONDENSE_MAGENTA_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_CONDENSE_ORANGE_WATER.get(), ModFluids.FLOWING_CONDENSE_ORANGE_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_CONDENSE_PINK_WATER.get(), ModFluids.FLOWING_CONDENSE_PINK_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_CONDENSE_PURPLE_WATER.get(), ModFluids.FLOWING_CONDENSE_PURPLE_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_CONDENSE_RED_WATER.get(), ModFluids.FLOWING_CONDENSE_RED_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_CONDENSE_WHITE_WATER.get(), ModFluids.FLOWING_CONDENSE_WHITE_WATER.get());
        // Last condense fluid layer, yellow.
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_CONDENSE_YELLOW_WATER.get(), ModFluids.FLOWING_CONDENSE_YELLOW_WATER.get());

        // Luminous fluids share field_60926 with the plain group. Being luminous does not change
        // the layer.
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_LUMINOUS_BLACK_WATER.get(), ModFluids.FLOWING_LUMINOUS_BLACK_WATER.get());
        // Luminous blue on field_60926, the same as plain blue.
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_LUMINOUS_BLUE_WATER.get(), ModFluids.FLOWING_LUMINOUS_BLUE_WATER.get());
        // Luminous brown on field_60926.
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_LUMINOUS_BROWN_WATER.get(), ModFluids.FLOWING_LUMINOUS_BROWN_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_LUMINOUS_CYAN_WATER.get(), ModFluids.FLOWING_LUMINOUS_CYAN_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_LUMINOUS_GRAY_WATER.get(), ModFluids.FLOWING_LUMINOUS_GRAY_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_LUMINOUS_GREEN_WATER.get(), ModFluids.FLOWING_LUMINOUS_GREEN_WATER.get());
        // Luminous light blue on field_60926.
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_LUMINOUS_LIGHT_BLUE_WATER.get(), ModFluids.FLOWING_LUMINOUS_LIGHT_BLUE_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_LUMINOUS_LIGHT_GRAY_WATER.get(), ModFluids.FLOWING_LUMINOUS_LIGHT_GRAY_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_LUMINOUS_LIME_WATER.get(), ModFluids.FLOWING_LUMINOUS_LIME_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_LUMINOUS_MAGENTA_WATER.get(), ModFluids.FLOWING_LUMINOUS_MAGENTA_WATER.get());
        // Luminous orange on field_60926.
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_LUMINOUS_ORANGE_WATER.get(), ModFluids.FLOWING_LUMINOUS_ORANGE_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_LUMINOUS_PINK_WATER.get(), ModFluids.FLOWING_LUMINOUS_PINK_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_LUMINOUS_PURPLE_WATER.get(), ModFluids.FLOWING_LUMINOUS_PURPLE_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_LUMINOUS_RED_WATER.get(), ModFluids.FLOWING_LUMINOUS_RED_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_LUMINOUS_WHITE_WATER.get(), ModFluids.FLOWING_LUMINOUS_WHITE_WATER.get());
        // Last luminous fluid layer, yellow.
        BlockRenderLayerMap.putFluids(class_11515.field_60926, ModFluids.STILL_LUMINOUS_YELLOW_WATER.get(), ModFluids.FLOWING_LUMINOUS_YELLOW_WATER.get());

        // Luminous-condense fluids follow the condense group onto field_60923.
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_LUMINOUS_CONDENSE_BLACK_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_BLACK_WATER.get());
        // Luminous-condense blue on field_60923, because the layer follows the condense flag.
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_LUMINOUS_CONDENSE_BLUE_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_BLUE_WATER.get());
        // Luminous-condense brown on field_60923.
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_LUMINOUS_CONDENSE_BROWN_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_BROWN_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_LUMINOUS_CONDENSE_CYAN_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_CYAN_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_LUMINOUS_CONDENSE_GRAY_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_GRAY_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_LUMINOUS_CONDENSE_GREEN_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_GREEN_WATER.get());
        // Luminous-condense light blue on field_60923.
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_LUMINOUS_CONDENSE_LIGHT_BLUE_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_LIGHT_BLUE_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_LUMINOUS_CONDENSE_LIGHT_GRAY_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_LIGHT_GRAY_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_LUMINOUS_CONDENSE_LIME_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_LIME_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_LUMINOUS_CONDENSE_MAGENTA_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_MAGENTA_WATER.get());
        // Luminous-condense orange on field_60923.
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_LUMINOUS_CONDENSE_ORANGE_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_ORANGE_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_LUMINOUS_CONDENSE_PINK_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_PINK_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_LUMINOUS_CONDENSE_PURPLE_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_PURPLE_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_LUMINOUS_CONDENSE_RED_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_RED_WATER.get());
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_LUMINOUS_CONDENSE_WHITE_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_WHITE_WATER.get());
        // Last fluid layer call. All 128 fluids (64 still, 64 flowing) have been given a layer at
        // this point.
        BlockRenderLayerMap.putFluids(class_11515.field_60923, ModFluids.STILL_LUMINOUS_CONDENSE_YELLOW_WATER.get(), ModFluids.FLOWING_LUMINOUS_CONDENSE_YELLOW_WATER.get());

        // All 64 cauldrons, condense ones included, go on field_60926, so a cauldron's layer does
        // not follow its fluid's layer. Within each group of 16 the colors are listed in a
        // different order than in the fluid lists. When adding or checking a color, match entries
        // by name, not by position.
        BlockRenderLayerMap.putBlock(ModCauldrons.MAGENTA_WATER_CAULDRON.get(), class_11515.field_60926);
        // putBlock takes the block first and the layer second, the reverse of putFluids. Each call
        // covers a single cauldron block, unlike the paired fluid calls.
        BlockRenderLayerMap.putBlock(ModCauldrons.PURPLE_WATER_CAULDRON.get(), class_11515.field_60926);
        // Plain green cauldron on field_60926.
        BlockRenderLayerMap.putBlock(ModCauldrons.GREEN_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.YELLOW_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.LIME_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.PINK_WATER_CAULDRON.get(), class_11515.field_60926);
        // Plain red cauldron on field_60926.
        BlockRenderLayerMap.putBlock(ModCauldrons.RED_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.BLACK_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.BROWN_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.BLUE_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.CYAN_WATER_CAULDRON.get(), class_11515.field_60926);
        // Plain light gray cauldron; in this order it comes before gray, whereas in the fluid
        // lists gray comes first.
        BlockRenderLayerMap.putBlock(ModCauldrons.LIGHT_GRAY_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.GRAY_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.LIGHT_BLUE_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.ORANGE_WATER_CAULDRON.get(), class_11515.field_60926);
        // Last plain cauldron, white. The cauldron order ends with orange and white rather than
        // yellow as in the fluid lists.
        BlockRenderLayerMap.putBlock(ModCauldrons.WHITE_WATER_CAULDRON.get(), class_11515.field_60926);
        // Condense cauldrons stay on field_60926 even though condense fluids use field_60923.
        BlockRenderLayerMap.putBlock(ModCauldrons.CONDENSE_MAGENTA_WATER_CAULDRON.get(), class_11515.field_60926);
        // Condense cauldrons use the same color order as the plain cauldrons: magenta, purple,
        // green, yellow, lime, pink, red, black, brown, blue, cyan, light gray, gray, light blue,
        // orange, white.
        BlockRenderLayerMap.putBlock(ModCauldrons.CONDENSE_PURPLE_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.CONDENSE_GREEN_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.CONDENSE_YELLOW_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.CONDENSE_LIME_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.CONDENSE_PINK_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.CONDENSE_RED_WATER_CAULDRON.get(), class_11515.field_60926);
        // Condense black cauldron on field_60926.
        BlockRenderLayerMap.putBlock(ModCauldrons.CONDENSE_BLACK_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.CONDENSE_BROWN_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.CONDENSE_BLUE_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.CONDENSE_CYAN_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.CONDENSE_LIGHT_GRAY_WATER_CAULDRON.get(), class_11515.field_60926);
        // Condense gray cauldron on field_60926.
        BlockRenderLayerMap.putBlock(ModCauldrons.CONDENSE_GRAY_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.CONDENSE_LIGHT_BLUE_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.CONDENSE_ORANGE_WATER_CAULDRON.get(), class_11515.field_60926);
        // Last condense cauldron, white.
        BlockRenderLayerMap.putBlock(ModCauldrons.CONDENSE_WHITE_WATER_CAULDRON.get(), class_11515.field_60926);
        // Luminous cauldrons start here, in the same color order as the two groups above, and also
        // on field_60926.
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_MAGENTA_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_PURPLE_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_GREEN_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_YELLOW_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_LIME_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_PINK_WATER_CAULDRON.get(), class_11515.field_60926);
        // Luminous red cauldron on field_60926.
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_RED_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_BLACK_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_BROWN_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_BLUE_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_CYAN_WATER_CAULDRON.get(), class_11515.field_60926);
        // Luminous light gray cauldron on field_60926.
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_LIGHT_GRAY_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_GRAY_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_LIGHT_BLUE_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_ORANGE_WATER_CAULDRON.get(), class_11515.field_60926);
        // Last luminous cauldron, white.
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_WHITE_WATER_CAULDRON.get(), class_11515.field_60926);
        // Luminous-condense cauldrons start here. Like the condense cauldrons, they stay on
        // field_60926 even though their fluids use field_60923.
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_CONDENSE_MAGENTA_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_CONDENSE_PURPLE_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_CONDENSE_GREEN_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_CONDENSE_YELLOW_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_CONDENSE_LIME_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_CONDENSE_PINK_WATER_CAULDRON.get(), class_11515.field_60926);
        // Luminous-condense red cauldron on field_60926.
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_CONDENSE_RED_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_CONDENSE_BLACK_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_CONDENSE_BROWN_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_CONDENSE_BLUE_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_CONDENSE_CYAN_WATER_CAULDRON.get(), class_11515.field_60926);
        // Luminous-condense light gray cauldron on field_60926.
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_CONDENSE_LIGHT_GRAY_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_CONDENSE_GRAY_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_CONDENSE_LIGHT_BLUE_WATER_CAULDRON.get(), class_11515.field_60926);
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_CONDENSE_ORANGE_WATER_CAULDRON.get(), class_11515.field_60926);
        // Last of the 64 putBlock calls. A new cauldron block also needs an entry in the color
        // provider's block list below for its tint to apply.
        BlockRenderLayerMap.putBlock(ModCauldrons.LUMINOUS_CONDENSE_WHITE_WATER_CAULDRON.get(), class_11515.field_60926);

        // Tint index 0 is the cauldron's liquid: a colour cauldron's dye colour, or the colored
        // water cauldron's own colour. Other indices stay untinted.
        ColorProviderRegistry.BLOCK.register((state, view, pos, tintIndex) -> {
            // Only tint index 0 is colored. Any other index returns before the world lookup, so
            // untinted faces cost no block entity access.
            if (tintIndex != 0) {
                // As an int, -1 is 0xFFFFFFFF: every channel is 255, including alpha. That is
                // opaque white, the same value the dynamic fluid handler uses as its fallback, so
                // these faces keep their texture colors.
                return -1;
            }
            // A null view or position short-circuits before the lookup. The pattern binding also
            // rejects a null result or a block entity of another type, so every one of those cases
            // falls through to the fallback.
            if (view != null && pos != null && view.method_8321(pos) instanceof ColoredWaterCauldronBlockEntity cauldron) {
                // The stored color is returned as is. Unlike the dynamic fluid handler, no 0xFF
                // alpha byte is OR-ed in at this point.
                return cauldron.getColor();
            }
            // The fallback needs only the state, so it still gives a color when there is no view
            // or position or no ColoredWaterCauldronBlockEntity there. What it returns for each
            // block is decided inside ColoredWaterUtil.getCauldronColor.
            return ColoredWaterUtil.getCauldronColor(state.method_26204());
        }, ModCauldrons.getAllCauldronBlocks());

        // Each particle type gets its provider; the sprites come from assets/colored_water/particles.
        ParticleFactoryRegistry particles = ParticleFactoryRegistry.getInstance();
        // Factory::new is a constructor reference, so no factory is built here. Fabric calls it
        // later with the sprite provider for that particle type.
        particles.register(ModParticles.SPARKLE.get(), SparkleParticle.Factory::new);
        // Binds the underwater particle type to its own factory.
        particles.register(ModParticles.UNDERWATER.get(), UnderwaterParticle.Factory::new);
        // DripParticle supplies three separate providers. Each of the three drip types below gets
        // its own constructor reference rather than one shared factory.
        particles.register(ModParticles.DRIPPING_WATER.get(), DripParticle.WaterHangProvider::new);
        // The falling drip type uses DripParticle's second provider.
        particles.register(ModParticles.FALLING_WATER.get(), DripParticle.WaterFallProvider::new);
        // The dripstone falling type uses DripParticle's third provider, so it is separate from
        // the plain falling drip.
        particles.register(ModParticles.FALLING_DRIPSTONE_WATER.get(), DripParticle.DripstoneWaterFallProvider::new);
        // Binds the splash particle type to SplashParticle's factory.
        particles.register(ModParticles.SPLASH.get(), SplashParticle.Factory::new);
        // Binds the bubble particle type to BubbleParticle's factory.
        particles.register(ModParticles.BUBBLE.get(), BubbleParticle.Factory::new);
        // The FISHING type is bound to WakeParticle's factory. The type name and the class name
        // differ, so look this pairing up here rather than matching by name.
        particles.register(ModParticles.FISHING.get(), WakeParticle.Factory::new);
        // The upward bubble-column type gets its own class, separate from the plain bubble above.
        particles.register(ModParticles.BUBBLE_COLUMN_UP.get(), BubbleColumnUpParticle.Factory::new);
        // Last particle binding. A particle type registered in ModParticles but missing from this
        // list gets no factory from this file.
        particles.register(ModParticles.CURRENT_DOWN.get(), WaterCurrentDownParticle.Factory::new);
    }

    /**
     * Registers one still/flowing pair with a constant tint and no per-position lookup, so every
     * block of that fluid looks the same. Both members of the pair share the vanilla water
     * textures. Every caller passes an alpha byte of 0xFF, so the tint is opaque.
     */
    private static void registerWaterVariant(class_3611 still, class_3611 flowing, int tintColor) {
        // A new handler instance is created for each pair. No state is shared between variants.
        FluidRenderHandlerRegistry.INSTANCE.register(
                still,
                flowing,
                new SimpleFluidRenderHandler(
                        class_2960.method_60655("minecraft", "block/water_still"),
                        class_2960.method_60655("minecraft", "block/water_flow"),
                        tintColor
                )
        );
    }
}
