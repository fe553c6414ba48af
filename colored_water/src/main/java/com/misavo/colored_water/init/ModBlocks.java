/*
 * Registers the mod's coloured water blocks in one block registry, one static field per block,
 * each built by a supplier handed to BLOCKS.register. Each block is given the still fluid of its
 * matching ModFluids entry and the settings returned by waterProperties, which also attach a
 * registry key under the same name passed to register. The plain and condense groups keep those
 * settings unchanged, the two luminous groups add a light function, and the first block reads its
 * light from its own state. Static initializers run in declaration order when the class is first
 * loaded, which loadClass forces from outside.
 */
package com.misavo.colored_water.init;

import com.misavo.colored_water.ColoredWater;
import com.misavo.colored_water.block.ColoredWaterBlock;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2404;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * Holds only static state, the registry handle and the RegistryObject fields; other classes read
 * these fields, for example the fluid classes whose method_15790 takes the default state of one of
 * these blocks and sets its level from the fluid state.
 */
public class ModBlocks {
    /**
     * Every field below registers through this single provider, keyed to class_7924.field_41254
     * and ColoredWater.MOD_ID; waterProperties builds its keys against the same registry and
     * namespace, so the registered id and the stored key agree only while both places use these
     * values.
     */
    public static final RegistrationProvider<class_2248> BLOCKS = RegistrationProvider.get(class_7924.field_41254, ColoredWater.MOD_ID);

    /**
     * Water's properties; the light comes from the block's luminosity property.
     */
    public static final RegistryObject<ColoredWaterBlock> COLORED_WATER_BLOCK = BLOCKS.register("colored_water_block",
            () -> new ColoredWaterBlock(ModFluids.STILL_COLORED_WATER, waterProperties("colored_water_block")
                    .method_9631(state -> state.method_11654(ColoredWaterBlock.LIGHT_LEVEL))));

    /**
     * The fixed-colour waters: the luminous and luminous-condense ones give light 15.
     */
    public static final RegistryObject<class_2404> BLACK_WATER_BLOCK = BLOCKS.register("black_water_block",
            () -> new class_2404(ModFluids.STILL_BLACK_WATER.get(), waterProperties("black_water_block")));
    /**
     * The string given to register and the one given to waterProperties must match: with
     * "blue_water_block" in both, the registered id and the key stored in the settings are both
     * MOD_ID:blue_water_block, while a mismatch would give the block a key different from its
     * registered id.
     */
    public static final RegistryObject<class_2404> BLUE_WATER_BLOCK = BLOCKS.register("blue_water_block",
            () -> new class_2404(ModFluids.STILL_BLUE_WATER.get(), waterProperties("blue_water_block")));
    /**
     * ModFluids.STILL_BROWN_WATER.get() sits inside the lambda, so the fluid is read only when the
     * supplier is invoked, not while ModBlocks itself is being initialized.
     */
    public static final RegistryObject<class_2404> BROWN_WATER_BLOCK = BLOCKS.register("brown_water_block",
            () -> new class_2404(ModFluids.STILL_BROWN_WATER.get(), waterProperties("brown_water_block")));
    public static final RegistryObject<class_2404> CYAN_WATER_BLOCK = BLOCKS.register("cyan_water_block",
            () -> new class_2404(ModFluids.STILL_CYAN_WATER.get(), waterProperties("cyan_water_block")));
    public static final RegistryObject<class_2404> GRAY_WATER_BLOCK = BLOCKS.register("gray_water_block",
            () -> new class_2404(ModFluids.STILL_GRAY_WATER.get(), waterProperties("gray_water_block")));
    /**
     * Fields, names and fluids follow one pattern, GREEN_WATER_BLOCK with "green_water_block" and
     * STILL_GREEN_WATER, so adding a colour means changing all three together.
     */
    public static final RegistryObject<class_2404> GREEN_WATER_BLOCK = BLOCKS.register("green_water_block",
            () -> new class_2404(ModFluids.STILL_GREEN_WATER.get(), waterProperties("green_water_block")));
    public static final RegistryObject<class_2404> LIGHT_BLUE_WATER_BLOCK = BLOCKS.register("light_blue_water_block",
            () -> new class_2404(ModFluids.STILL_LIGHT_BLUE_WATER.get(), waterProperties("light_blue_water_block")));
    public static final RegistryObject<class_2404> LIGHT_GRAY_WATER_BLOCK = BLOCKS.register("light_gray_water_block",
            () -> new class_2404(ModFluids.STILL_LIGHT_GRAY_WATER.get(), waterProperties("light_gray_water_block")));
    public static final RegistryObject<class_2404> LIME_WATER_BLOCK = BLOCKS.register("lime_water_block",
            () -> new class_2404(ModFluids.STILL_LIME_WATER.get(), waterProperties("lime_water_block")));
    public static final RegistryObject<class_2404> MAGENTA_WATER_BLOCK = BLOCKS.register("magenta_water_block",
            () -> new class_2404(ModFluids.STILL_MAGENTA_WATER.get(), waterProperties("magenta_water_block")));
    /**
     * Each plain colour has its own STILL_ fluid that no other field in this class uses, so no two
     * blocks here share a fluid.
     */
    public static final RegistryObject<class_2404> ORANGE_WATER_BLOCK = BLOCKS.register("orange_water_block",
            () -> new class_2404(ModFluids.STILL_ORANGE_WATER.get(), waterProperties("orange_water_block")));
    public static final RegistryObject<class_2404> PINK_WATER_BLOCK = BLOCKS.register("pink_water_block",
            () -> new class_2404(ModFluids.STILL_PINK_WATER.get(), waterProperties("pink_water_block")));
    public static final RegistryObject<class_2404> PURPLE_WATER_BLOCK = BLOCKS.register("purple_water_block",
            () -> new class_2404(ModFluids.STILL_PURPLE_WATER.get(), waterProperties("purple_water_block")));
    public static final RegistryObject<class_2404> RED_WATER_BLOCK = BLOCKS.register("red_water_block",
            () -> new class_2404(ModFluids.STILL_RED_WATER.get(), waterProperties("red_water_block")));
    public static final RegistryObject<class_2404> WHITE_WATER_BLOCK = BLOCKS.register("white_water_block",
            () -> new class_2404(ModFluids.STILL_WHITE_WATER.get(), waterProperties("white_water_block")));
    public static final RegistryObject<class_2404> YELLOW_WATER_BLOCK = BLOCKS.register("yellow_water_block",
            () -> new class_2404(ModFluids.STILL_YELLOW_WATER.get(), waterProperties("yellow_water_block")));
    /**
     * The condense group repeats the same sixteen colours in the same order, with a condense
     * prefix on the field, the fluid and the name, and like the plain group adds nothing to the
     * settings from waterProperties.
     */
    public static final RegistryObject<class_2404> CONDENSE_BLACK_WATER_BLOCK = BLOCKS.register("condense_black_water_block",
            () -> new class_2404(ModFluids.STILL_CONDENSE_BLACK_WATER.get(), waterProperties("condense_black_water_block")));
    public static final RegistryObject<class_2404> CONDENSE_BLUE_WATER_BLOCK = BLOCKS.register("condense_blue_water_block",
            () -> new class_2404(ModFluids.STILL_CONDENSE_BLUE_WATER.get(), waterProperties("condense_blue_water_block")));
    public static final RegistryObject<class_2404> CONDENSE_BROWN_WATER_BLOCK = BLOCKS.register("condense_brown_water_block",
            () -> new class_2404(ModFluids.STILL_CONDENSE_BROWN_WATER.get(), waterProperties("condense_brown_water_block")));
    public static final RegistryObject<class_2404> CONDENSE_CYAN_WATER_BLOCK = BLOCKS.register("condense_cyan_water_block",
            () -> new class_2404(ModFluids.STILL_CONDENSE_CYAN_WATER.get(), waterProperties("condense_cyan_water_block")));
    public static final RegistryObject<class_2404> CONDENSE_GRAY_WATER_BLOCK = BLOCKS.register("condense_gray_water_block",
            () -> new class_2404(ModFluids.STILL_CONDENSE_GRAY_WATER.get(), waterProperties("condense_gray_water_block")));
    public static final RegistryObject<class_2404> CONDENSE_GREEN_WATER_BLOCK = BLOCKS.register("condense_green_water_block",
            () -> new class_2404(ModFluids.STILL_CONDENSE_GREEN_WATER.get(), waterProperties("condense_green_water_block")));
    /**
     * Each condense block is handed its STILL_CONDENSE_ fluid and never the plain one, so the
     * plain and condense fluids of one colour stay on separate blocks.
     */
    public static final RegistryObject<class_2404> CONDENSE_LIGHT_BLUE_WATER_BLOCK = BLOCKS.register("condense_light_blue_water_block",
            () -> new class_2404(ModFluids.STILL_CONDENSE_LIGHT_BLUE_WATER.get(), waterProperties("condense_light_blue_water_block")));
    public static final RegistryObject<class_2404> CONDENSE_LIGHT_GRAY_WATER_BLOCK = BLOCKS.register("condense_light_gray_water_block",
            () -> new class_2404(ModFluids.STILL_CONDENSE_LIGHT_GRAY_WATER.get(), waterProperties("condense_light_gray_water_block")));
    public static final RegistryObject<class_2404> CONDENSE_LIME_WATER_BLOCK = BLOCKS.register("condense_lime_water_block",
            () -> new class_2404(ModFluids.STILL_CONDENSE_LIME_WATER.get(), waterProperties("condense_lime_water_block")));
    public static final RegistryObject<class_2404> CONDENSE_MAGENTA_WATER_BLOCK = BLOCKS.register("condense_magenta_water_block",
            () -> new class_2404(ModFluids.STILL_CONDENSE_MAGENTA_WATER.get(), waterProperties("condense_magenta_water_block")));
    public static final RegistryObject<class_2404> CONDENSE_ORANGE_WATER_BLOCK = BLOCKS.register("condense_orange_water_block",
            () -> new class_2404(ModFluids.STILL_CONDENSE_ORANGE_WATER.get(), waterProperties("condense_orange_water_block")));
    public static final RegistryObject<class_2404> CONDENSE_PINK_WATER_BLOCK = BLOCKS.register("condense_pink_water_block",
            () -> new class_2404(ModFluids.STILL_CONDENSE_PINK_WATER.get(), waterProperties("condense_pink_water_block")));
    public static final RegistryObject<class_2404> CONDENSE_PURPLE_WATER_BLOCK = BLOCKS.register("condense_purple_water_block",
            () -> new class_2404(ModFluids.STILL_CONDENSE_PURPLE_WATER.get(), waterProperties("condense_purple_water_block")));
    public static final RegistryObject<class_2404> CONDENSE_RED_WATER_BLOCK = BLOCKS.register("condense_red_water_block",
            () -> new class_2404(ModFluids.STILL_CONDENSE_RED_WATER.get(), waterProperties("condense_red_water_block")));
    public static final RegistryObject<class_2404> CONDENSE_WHITE_WATER_BLOCK = BLOCKS.register("condense_white_water_block",
            () -> new class_2404(ModFluids.STILL_CONDENSE_WHITE_WATER.get(), waterProperties("condense_white_water_block")));
    /**
     * CondenseYellowWater.method_15790 returns this block's default state with the level set, so
     * the pairing runs both ways: this block is built on STILL_CONDENSE_YELLOW_WATER, and that
     * fluid turns its states back into this block.
     */
    public static final RegistryObject<class_2404> CONDENSE_YELLOW_WATER_BLOCK = BLOCKS.register("condense_yellow_water_block",
            () -> new class_2404(ModFluids.STILL_CONDENSE_YELLOW_WATER.get(), waterProperties("condense_yellow_water_block")));
    /**
     * The light lambda ignores the state it is given, so a source and a thin flowing level give
     * the same light; a flowing state that LuminousBlackWater.method_15790 maps to block level 7
     * still reports 15.
     */
    public static final RegistryObject<class_2404> LUMINOUS_BLACK_WATER_BLOCK = BLOCKS.register("luminous_black_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_BLACK_WATER.get(), waterProperties("luminous_black_water_block").method_9631(state -> 15)));
    /**
     * The blue, brown, cyan, gray and green entries pair with the luminous fluid classes whose
     * method_15790 returns these blocks; those fluids spawn sparkle particles on their own,
     * separate from the light set here.
     */
    public static final RegistryObject<class_2404> LUMINOUS_BLUE_WATER_BLOCK = BLOCKS.register("luminous_blue_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_BLUE_WATER.get(), waterProperties("luminous_blue_water_block").method_9631(state -> 15)));
    public static final RegistryObject<class_2404> LUMINOUS_BROWN_WATER_BLOCK = BLOCKS.register("luminous_brown_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_BROWN_WATER.get(), waterProperties("luminous_brown_water_block").method_9631(state -> 15)));
    public static final RegistryObject<class_2404> LUMINOUS_CYAN_WATER_BLOCK = BLOCKS.register("luminous_cyan_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_CYAN_WATER.get(), waterProperties("luminous_cyan_water_block").method_9631(state -> 15)));
    public static final RegistryObject<class_2404> LUMINOUS_GRAY_WATER_BLOCK = BLOCKS.register("luminous_gray_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_GRAY_WATER.get(), waterProperties("luminous_gray_water_block").method_9631(state -> 15)));
    public static final RegistryObject<class_2404> LUMINOUS_GREEN_WATER_BLOCK = BLOCKS.register("luminous_green_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_GREEN_WATER.get(), waterProperties("luminous_green_water_block").method_9631(state -> 15)));
    public static final RegistryObject<class_2404> LUMINOUS_LIGHT_BLUE_WATER_BLOCK = BLOCKS.register("luminous_light_blue_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_LIGHT_BLUE_WATER.get(), waterProperties("luminous_light_blue_water_block").method_9631(state -> 15)));
    /**
     * Without the method_9631 call this block would keep only the settings from waterProperties,
     * the same as its plain and condense counterparts.
     */
    public static final RegistryObject<class_2404> LUMINOUS_LIGHT_GRAY_WATER_BLOCK = BLOCKS.register("luminous_light_gray_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_LIGHT_GRAY_WATER.get(), waterProperties("luminous_light_gray_water_block").method_9631(state -> 15)));
    public static final RegistryObject<class_2404> LUMINOUS_LIME_WATER_BLOCK = BLOCKS.register("luminous_lime_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_LIME_WATER.get(), waterProperties("luminous_lime_water_block").method_9631(state -> 15)));
    public static final RegistryObject<class_2404> LUMINOUS_MAGENTA_WATER_BLOCK = BLOCKS.register("luminous_magenta_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_MAGENTA_WATER.get(), waterProperties("luminous_magenta_water_block").method_9631(state -> 15)));
    public static final RegistryObject<class_2404> LUMINOUS_ORANGE_WATER_BLOCK = BLOCKS.register("luminous_orange_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_ORANGE_WATER.get(), waterProperties("luminous_orange_water_block").method_9631(state -> 15)));
    public static final RegistryObject<class_2404> LUMINOUS_PINK_WATER_BLOCK = BLOCKS.register("luminous_pink_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_PINK_WATER.get(), waterProperties("luminous_pink_water_block").method_9631(state -> 15)));
    public static final RegistryObject<class_2404> LUMINOUS_PURPLE_WATER_BLOCK = BLOCKS.register("luminous_purple_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_PURPLE_WATER.get(), waterProperties("luminous_purple_water_block").method_9631(state -> 15)));
    public static final RegistryObject<class_2404> LUMINOUS_RED_WATER_BLOCK = BLOCKS.register("luminous_red_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_RED_WATER.get(), waterProperties("luminous_red_water_block").method_9631(state -> 15)));
    public static final RegistryObject<class_2404> LUMINOUS_WHITE_WATER_BLOCK = BLOCKS.register("luminous_white_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_WHITE_WATER.get(), waterProperties("luminous_white_water_block").method_9631(state -> 15)));
    public static final RegistryObject<class_2404> LUMINOUS_YELLOW_WATER_BLOCK = BLOCKS.register("luminous_yellow_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_YELLOW_WATER.get(), waterProperties("luminous_yellow_water_block").method_9631(state -> 15)));
    /**
     * The luminous condense group combines both prefixes, luminous first, in the field, the fluid
     * and the name alike, and gets the same constant light as the plain luminous group, so
     * thirty-two blocks in this class report 15.
     */
    public static final RegistryObject<class_2404> LUMINOUS_CONDENSE_BLACK_WATER_BLOCK = BLOCKS.register("luminous_condense_black_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_CONDENSE_BLACK_WATER.get(), waterProperties("luminous_condense_black_water_block").method_9631(state -> 15)));
    public static final RegistryObject<class_2404> LUMINOUS_CONDENSE_BLUE_WATER_BLOCK = BLOCKS.register("luminous_condense_blue_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_CONDENSE_BLUE_WATER.get(), waterProperties("luminous_condense_blue_water_block").method_9631(state -> 15)));
    public static final RegistryObject<class_2404> LUMINOUS_CONDENSE_BROWN_WATER_BLOCK = BLOCKS.register("luminous_condense_brown_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_CONDENSE_BROWN_WATER.get(), waterProperties("luminous_condense_brown_water_block").method_9631(state -> 15)));
    public static final RegistryObject<class_2404> LUMINOUS_CONDENSE_CYAN_WATER_BLOCK = BLOCKS.register("luminous_condense_cyan_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_CONDENSE_CYAN_WATER.get(), waterProperties("luminous_condense_cyan_water_block").method_9631(state -> 15)));
    public static final RegistryObject<class_2404> LUMINOUS_CONDENSE_GRAY_WATER_BLOCK = BLOCKS.register("luminous_condense_gray_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_CONDENSE_GRAY_WATER.get(), waterProperties("luminous_condense_gray_water_block").method_9631(state -> 15)));
    public static final RegistryObject<class_2404> LUMINOUS_CONDENSE_GREEN_WATER_BLOCK = BLOCKS.register("luminous_condense_green_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_CONDENSE_GREEN_WATER.get(), waterProperties("luminous_condense_green_water_block").method_9631(state -> 15)));
    public static final RegistryObject<class_2404> LUMINOUS_CONDENSE_LIGHT_BLUE_WATER_BLOCK = BLOCKS.register("luminous_condense_light_blue_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_CONDENSE_LIGHT_BLUE_WATER.get(), waterProperties("luminous_condense_light_blue_water_block").method_9631(state -> 15)));
    public static final RegistryObject<class_2404> LUMINOUS_CONDENSE_LIGHT_GRAY_WATER_BLOCK = BLOCKS.register("luminous_condense_light_gray_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_CONDENSE_LIGHT_GRAY_WATER.get(), waterProperties("luminous_condense_light_gray_water_block").method_9631(state -> 15)));
    public static final RegistryObject<class_2404> LUMINOUS_CONDENSE_LIME_WATER_BLOCK = BLOCKS.register("luminous_condense_lime_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_CONDENSE_LIME_WATER.get(), waterProperties("luminous_condense_lime_water_block").method_9631(state -> 15)));
    public static final RegistryObject<class_2404> LUMINOUS_CONDENSE_MAGENTA_WATER_BLOCK = BLOCKS.register("luminous_condense_magenta_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_CONDENSE_MAGENTA_WATER.get(), waterProperties("luminous_condense_magenta_water_block").method_9631(state -> 15)));
    public static final RegistryObject<class_2404> LUMINOUS_CONDENSE_ORANGE_WATER_BLOCK = BLOCKS.register("luminous_condense_orange_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_CONDENSE_ORANGE_WATER.get(), waterProperties("luminous_condense_orange_water_block").method_9631(state -> 15)));
    public static final RegistryObject<class_2404> LUMINOUS_CONDENSE_PINK_WATER_BLOCK = BLOCKS.register("luminous_condense_pink_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_CONDENSE_PINK_WATER.get(), waterProperties("luminous_condense_pink_water_block").method_9631(state -> 15)));
    public static final RegistryObject<class_2404> LUMINOUS_CONDENSE_PURPLE_WATER_BLOCK = BLOCKS.register("luminous_condense_purple_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_CONDENSE_PURPLE_WATER.get(), waterProperties("luminous_condense_purple_water_block").method_9631(state -> 15)));
    public static final RegistryObject<class_2404> LUMINOUS_CONDENSE_RED_WATER_BLOCK = BLOCKS.register("luminous_condense_red_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_CONDENSE_RED_WATER.get(), waterProperties("luminous_condense_red_water_block").method_9631(state -> 15)));
    public static final RegistryObject<class_2404> LUMINOUS_CONDENSE_WHITE_WATER_BLOCK = BLOCKS.register("luminous_condense_white_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_CONDENSE_WHITE_WATER.get(), waterProperties("luminous_condense_white_water_block").method_9631(state -> 15)));
    /**
     * Field initializers run top to bottom, so this is the last register call made when the class
     * loads.
     */
    public static final RegistryObject<class_2404> LUMINOUS_CONDENSE_YELLOW_WATER_BLOCK = BLOCKS.register("luminous_condense_yellow_water_block",
            () -> new class_2404(ModFluids.STILL_LUMINOUS_CONDENSE_YELLOW_WATER.get(), waterProperties("luminous_condense_yellow_water_block").method_9631(state -> 15)));

    /**
     * Block properties carry their registry key before the block is built.
     */
    static class_4970.class_2251 waterProperties(String name) {
        // The builder starts from the settings of class_2246.field_10382, and method_63500 then
        // attaches a key made from class_7924.field_41254 and the namespaced id MOD_ID:name; for
        // "red_water_block" that is MOD_ID:red_water_block, the same id RED_WATER_BLOCK registers
        // under. Callers may chain more settings onto the result, as the luminous fields do with
        // method_9631.
        return class_4970.class_2251.method_9630(class_2246.field_10382)
                .method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(ColoredWater.MOD_ID, name)));
    }

    /**
     * Calling this loads the class, which runs the static registrations above.
     */
    public static void loadClass() {
    }
}
