/*
 * Registers every coloured-water cauldron variant through the BLOCKS provider and keeps the
 * returned handles in declaration order. Each entry field calls cauldron(), which hands BLOCKS a
 * supplier and then appends the handle it gets back to ALL. When that supplier runs, it builds a
 * ColoredWaterCauldronBlock from copied base properties, a key under MOD_ID, the variant's
 * interaction map and, for luminous variants, a constant light level. The statics run once, top to
 * bottom, when the class first loads, so BLOCKS and ALL must stay declared above the entries.
 * getAllCauldronBlocks later resolves each recorded handle.
 */
package com.misavo.colored_water.init;

import com.misavo.colored_water.ColoredWater;
import com.misavo.colored_water.block.ColoredWaterCauldronBlock;
import com.misavo.colored_water.cauldrons.behaviour.ColorCauldronBehavior;
import com.misavo.colored_water.cauldrons.behaviour.CondenseCauldronBehavior;
import com.misavo.colored_water.cauldrons.behaviour.LuminousCauldronBehavior;
import com.misavo.colored_water.cauldrons.behaviour.LuminousCondenseCauldronBehavior;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_5620;
import net.minecraft.class_7924;

/**
 * Holds only static state. There are 65 entries: one generic cauldron, then four groups of sixteen
 * colours, each group in the same white-to-black order.
 */
public class ModCauldrons {
    /**
     * Provider for the registry named by class_7924.field_41254 under MOD_ID. cauldron() builds
     * each block's key from the same class_7924.field_41254 and MOD_ID, so the id the provider
     * registers and the key stored in the properties name the same entry as long as both keep
     * using this pair.
     */
    public static final RegistrationProvider<class_2248> BLOCKS = RegistrationProvider.get(class_7924.field_41254, ColoredWater.MOD_ID);
    /**
     * Filled only by cauldron(), one handle per call, in call order. It must be initialised before
     * the first entry field: Java runs static initializers in textual order, so moving this below
     * COLORED_WATER_CAULDRON would leave it null when cauldron() first adds to it, and class
     * initialisation would fail.
     */
    private static final List<RegistryObject<class_2248>> ALL = new ArrayList<>();

    /**
     * The generic coloured-water cauldron, not luminous. As the first cauldron() call, it sits at
     * index 0 of ALL and of the array from getAllCauldronBlocks.
     */
    public static final RegistryObject<class_2248> COLORED_WATER_CAULDRON = cauldron("colored_water_cauldron", ColorCauldronBehavior.COLORED_WATER_CAULDRON_BEHAVIOR, false);

    /**
     * Sixteen plain colours, each with its ColorCauldronBehavior map and no added light. They
     * occupy indices 1 to 16 of ALL in this order, e.g. WHITE at 1 and BLACK at 16. The name
     * string becomes the path of both the registered id and the block's key.
     */
    public static final RegistryObject<class_2248> WHITE_WATER_CAULDRON = cauldron("white_water_cauldron", ColorCauldronBehavior.WHITE_CAULDRON_BEHAVIOR, false);
    public static final RegistryObject<class_2248> ORANGE_WATER_CAULDRON = cauldron("orange_water_cauldron", ColorCauldronBehavior.ORANGE_CAULDRON_BEHAVIOR, false);
    public static final RegistryObject<class_2248> MAGENTA_WATER_CAULDRON = cauldron("magenta_water_cauldron", ColorCauldronBehavior.MAGENTA_CAULDRON_BEHAVIOR, false);
    public static final RegistryObject<class_2248> LIGHT_BLUE_WATER_CAULDRON = cauldron("light_blue_water_cauldron", ColorCauldronBehavior.LIGHT_BLUE_CAULDRON_BEHAVIOR, false);
    public static final RegistryObject<class_2248> YELLOW_WATER_CAULDRON = cauldron("yellow_water_cauldron", ColorCauldronBehavior.YELLOW_CAULDRON_BEHAVIOR, false);
    public static final RegistryObject<class_2248> LIME_WATER_CAULDRON = cauldron("lime_water_cauldron", ColorCauldronBehavior.LIME_CAULDRON_BEHAVIOR, false);
    public static final RegistryObject<class_2248> PINK_WATER_CAULDRON = cauldron("pink_water_cauldron", ColorCauldronBehavior.PINK_CAULDRON_BEHAVIOR, false);
    public static final RegistryObject<class_2248> GRAY_WATER_CAULDRON = cauldron("gray_water_cauldron", ColorCauldronBehavior.GRAY_CAULDRON_BEHAVIOR, false);
    public static final RegistryObject<class_2248> LIGHT_GRAY_WATER_CAULDRON = cauldron("light_gray_water_cauldron", ColorCauldronBehavior.LIGHT_GRAY_CAULDRON_BEHAVIOR, false);
    public static final RegistryObject<class_2248> CYAN_WATER_CAULDRON = cauldron("cyan_water_cauldron", ColorCauldronBehavior.CYAN_CAULDRON_BEHAVIOR, false);
    public static final RegistryObject<class_2248> PURPLE_WATER_CAULDRON = cauldron("purple_water_cauldron", ColorCauldronBehavior.PURPLE_CAULDRON_BEHAVIOR, false);
    public static final RegistryObject<class_2248> BLUE_WATER_CAULDRON = cauldron("blue_water_cauldron", ColorCauldronBehavior.BLUE_CAULDRON_BEHAVIOR, false);
    public static final RegistryObject<class_2248> BROWN_WATER_CAULDRON = cauldron("brown_water_cauldron", ColorCauldronBehavior.BROWN_CAULDRON_BEHAVIOR, false);
    public static final RegistryObject<class_2248> GREEN_WATER_CAULDRON = cauldron("green_water_cauldron", ColorCauldronBehavior.GREEN_CAULDRON_BEHAVIOR, false);
    public static final RegistryObject<class_2248> RED_WATER_CAULDRON = cauldron("red_water_cauldron", ColorCauldronBehavior.RED_CAULDRON_BEHAVIOR, false);
    public static final RegistryObject<class_2248> BLACK_WATER_CAULDRON = cauldron("black_water_cauldron", ColorCauldronBehavior.BLACK_CAULDRON_BEHAVIOR, false);
    /**
     * Condense variants use the CondenseCauldronBehavior maps and stay unlit; they take indices 17
     * (white) to 32 (black).
     */
    public static final RegistryObject<class_2248> CONDENSE_WHITE_WATER_CAULDRON = cauldron("condense_white_water_cauldron", CondenseCauldronBehavior.CONDENSE_WHITE_CAULDRON_BEHAVIOR, false);
    public static final RegistryObject<class_2248> CONDENSE_ORANGE_WATER_CAULDRON = cauldron("condense_orange_water_cauldron", CondenseCauldronBehavior.CONDENSE_ORANGE_CAULDRON_BEHAVIOR, false);
    public static final RegistryObject<class_2248> CONDENSE_MAGENTA_WATER_CAULDRON = cauldron("condense_magenta_water_cauldron", CondenseCauldronBehavior.CONDENSE_MAGENTA_CAULDRON_BEHAVIOR, false);
    public static final RegistryObject<class_2248> CONDENSE_LIGHT_BLUE_WATER_CAULDRON = cauldron("condense_light_blue_water_cauldron", CondenseCauldronBehavior.CONDENSE_LIGHT_BLUE_CAULDRON_BEHAVIOR, false);
    public static final RegistryObject<class_2248> CONDENSE_YELLOW_WATER_CAULDRON = cauldron("condense_yellow_water_cauldron", CondenseCauldronBehavior.CONDENSE_YELLOW_CAULDRON_BEHAVIOR, false);
    public static final RegistryObject<class_2248> CONDENSE_LIME_WATER_CAULDRON = cauldron("condense_lime_water_cauldron", CondenseCauldronBehavior.CONDENSE_LIME_CAULDRON_BEHAVIOR, false);
    public static final RegistryObject<class_2248> CONDENSE_PINK_WATER_CAULDRON = cauldron("condense_pink_water_cauldron", CondenseCauldronBehavior.CONDENSE_PINK_CAULDRON_BEHAVIOR, false);
    public static final RegistryObject<class_2248> CONDENSE_GRAY_WATER_CAULDRON = cauldron("condense_gray_water_cauldron", CondenseCauldronBehavior.CONDENSE_GRAY_CAULDRON_BEHAVIOR, false);
    public static final RegistryObject<class_2248> CONDENSE_LIGHT_GRAY_WATER_CAULDRON = cauldron("condense_light_gray_water_cauldron", CondenseCauldronBehavior.CONDENSE_LIGHT_GRAY_CAULDRON_BEHAVIOR, false);
    public static final RegistryObject<class_2248> CONDENSE_CYAN_WATER_CAULDRON = cauldron("condense_cyan_water_cauldron", CondenseCauldronBehavior.CONDENSE_CYAN_CAULDRON_BEHAVIOR, false);
    public static final RegistryObject<class_2248> CONDENSE_PURPLE_WATER_CAULDRON = cauldron("condense_purple_water_cauldron", CondenseCauldronBehavior.CONDENSE_PURPLE_CAULDRON_BEHAVIOR, false);
    public static final RegistryObject<class_2248> CONDENSE_BLUE_WATER_CAULDRON = cauldron("condense_blue_water_cauldron", CondenseCauldronBehavior.CONDENSE_BLUE_CAULDRON_BEHAVIOR, false);
    public static final RegistryObject<class_2248> CONDENSE_BROWN_WATER_CAULDRON = cauldron("condense_brown_water_cauldron", CondenseCauldronBehavior.CONDENSE_BROWN_CAULDRON_BEHAVIOR, false);
    public static final RegistryObject<class_2248> CONDENSE_GREEN_WATER_CAULDRON = cauldron("condense_green_water_cauldron", CondenseCauldronBehavior.CONDENSE_GREEN_CAULDRON_BEHAVIOR, false);
    public static final RegistryObject<class_2248> CONDENSE_RED_WATER_CAULDRON = cauldron("condense_red_water_cauldron", CondenseCauldronBehavior.CONDENSE_RED_CAULDRON_BEHAVIOR, false);
    public static final RegistryObject<class_2248> CONDENSE_BLACK_WATER_CAULDRON = cauldron("condense_black_water_cauldron", CondenseCauldronBehavior.CONDENSE_BLACK_CAULDRON_BEHAVIOR, false);
    /**
     * From here on luminous is true, so cauldron() sets a light level of 15. The plain luminous
     * colours take indices 33 to 48 and use LuminousCauldronBehavior maps.
     */
    public static final RegistryObject<class_2248> LUMINOUS_WHITE_WATER_CAULDRON = cauldron("luminous_white_water_cauldron", LuminousCauldronBehavior.LUMINOUS_WHITE_CAULDRON_BEHAVIOR, true);
    public static final RegistryObject<class_2248> LUMINOUS_ORANGE_WATER_CAULDRON = cauldron("luminous_orange_water_cauldron", LuminousCauldronBehavior.LUMINOUS_ORANGE_CAULDRON_BEHAVIOR, true);
    public static final RegistryObject<class_2248> LUMINOUS_MAGENTA_WATER_CAULDRON = cauldron("luminous_magenta_water_cauldron", LuminousCauldronBehavior.LUMINOUS_MAGENTA_CAULDRON_BEHAVIOR, true);
    public static final RegistryObject<class_2248> LUMINOUS_LIGHT_BLUE_WATER_CAULDRON = cauldron("luminous_light_blue_water_cauldron", LuminousCauldronBehavior.LUMINOUS_LIGHT_BLUE_CAULDRON_BEHAVIOR, true);
    public static final RegistryObject<class_2248> LUMINOUS_YELLOW_WATER_CAULDRON = cauldron("luminous_yellow_water_cauldron", LuminousCauldronBehavior.LUMINOUS_YELLOW_CAULDRON_BEHAVIOR, true);
    public static final RegistryObject<class_2248> LUMINOUS_LIME_WATER_CAULDRON = cauldron("luminous_lime_water_cauldron", LuminousCauldronBehavior.LUMINOUS_LIME_CAULDRON_BEHAVIOR, true);
    public static final RegistryObject<class_2248> LUMINOUS_PINK_WATER_CAULDRON = cauldron("luminous_pink_water_cauldron", LuminousCauldronBehavior.LUMINOUS_PINK_CAULDRON_BEHAVIOR, true);
    public static final RegistryObject<class_2248> LUMINOUS_GRAY_WATER_CAULDRON = cauldron("luminous_gray_water_cauldron", LuminousCauldronBehavior.LUMINOUS_GRAY_CAULDRON_BEHAVIOR, true);
    public static final RegistryObject<class_2248> LUMINOUS_LIGHT_GRAY_WATER_CAULDRON = cauldron("luminous_light_gray_water_cauldron", LuminousCauldronBehavior.LUMINOUS_LIGHT_GRAY_CAULDRON_BEHAVIOR, true);
    public static final RegistryObject<class_2248> LUMINOUS_CYAN_WATER_CAULDRON = cauldron("luminous_cyan_water_cauldron", LuminousCauldronBehavior.LUMINOUS_CYAN_CAULDRON_BEHAVIOR, true);
    public static final RegistryObject<class_2248> LUMINOUS_PURPLE_WATER_CAULDRON = cauldron("luminous_purple_water_cauldron", LuminousCauldronBehavior.LUMINOUS_PURPLE_CAULDRON_BEHAVIOR, true);
    public static final RegistryObject<class_2248> LUMINOUS_BLUE_WATER_CAULDRON = cauldron("luminous_blue_water_cauldron", LuminousCauldronBehavior.LUMINOUS_BLUE_CAULDRON_BEHAVIOR, true);
    public static final RegistryObject<class_2248> LUMINOUS_BROWN_WATER_CAULDRON = cauldron("luminous_brown_water_cauldron", LuminousCauldronBehavior.LUMINOUS_BROWN_CAULDRON_BEHAVIOR, true);
    public static final RegistryObject<class_2248> LUMINOUS_GREEN_WATER_CAULDRON = cauldron("luminous_green_water_cauldron", LuminousCauldronBehavior.LUMINOUS_GREEN_CAULDRON_BEHAVIOR, true);
    public static final RegistryObject<class_2248> LUMINOUS_RED_WATER_CAULDRON = cauldron("luminous_red_water_cauldron", LuminousCauldronBehavior.LUMINOUS_RED_CAULDRON_BEHAVIOR, true);
    public static final RegistryObject<class_2248> LUMINOUS_BLACK_WATER_CAULDRON = cauldron("luminous_black_water_cauldron", LuminousCauldronBehavior.LUMINOUS_BLACK_CAULDRON_BEHAVIOR, true);
    /**
     * Luminous condense variants are also lit and take indices 49 to 64; this last group brings
     * ALL to 65 handles.
     */
    public static final RegistryObject<class_2248> LUMINOUS_CONDENSE_WHITE_WATER_CAULDRON = cauldron("luminous_condense_white_water_cauldron", LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_WHITE_CAULDRON_BEHAVIOR, true);
    public static final RegistryObject<class_2248> LUMINOUS_CONDENSE_ORANGE_WATER_CAULDRON = cauldron("luminous_condense_orange_water_cauldron", LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_ORANGE_CAULDRON_BEHAVIOR, true);
    public static final RegistryObject<class_2248> LUMINOUS_CONDENSE_MAGENTA_WATER_CAULDRON = cauldron("luminous_condense_magenta_water_cauldron", LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_MAGENTA_CAULDRON_BEHAVIOR, true);
    public static final RegistryObject<class_2248> LUMINOUS_CONDENSE_LIGHT_BLUE_WATER_CAULDRON = cauldron("luminous_condense_light_blue_water_cauldron", LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_LIGHT_BLUE_CAULDRON_BEHAVIOR, true);
    public static final RegistryObject<class_2248> LUMINOUS_CONDENSE_YELLOW_WATER_CAULDRON = cauldron("luminous_condense_yellow_water_cauldron", LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_YELLOW_CAULDRON_BEHAVIOR, true);
    public static final RegistryObject<class_2248> LUMINOUS_CONDENSE_LIME_WATER_CAULDRON = cauldron("luminous_condense_lime_water_cauldron", LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_LIME_CAULDRON_BEHAVIOR, true);
    public static final RegistryObject<class_2248> LUMINOUS_CONDENSE_PINK_WATER_CAULDRON = cauldron("luminous_condense_pink_water_cauldron", LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_PINK_CAULDRON_BEHAVIOR, true);
    public static final RegistryObject<class_2248> LUMINOUS_CONDENSE_GRAY_WATER_CAULDRON = cauldron("luminous_condense_gray_water_cauldron", LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_GRAY_CAULDRON_BEHAVIOR, true);
    public static final RegistryObject<class_2248> LUMINOUS_CONDENSE_LIGHT_GRAY_WATER_CAULDRON = cauldron("luminous_condense_light_gray_water_cauldron", LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_LIGHT_GRAY_CAULDRON_BEHAVIOR, true);
    public static final RegistryObject<class_2248> LUMINOUS_CONDENSE_CYAN_WATER_CAULDRON = cauldron("luminous_condense_cyan_water_cauldron", LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_CYAN_CAULDRON_BEHAVIOR, true);
    public static final RegistryObject<class_2248> LUMINOUS_CONDENSE_PURPLE_WATER_CAULDRON = cauldron("luminous_condense_purple_water_cauldron", LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_PURPLE_CAULDRON_BEHAVIOR, true);
    public static final RegistryObject<class_2248> LUMINOUS_CONDENSE_BLUE_WATER_CAULDRON = cauldron("luminous_condense_blue_water_cauldron", LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_BLUE_CAULDRON_BEHAVIOR, true);
    public static final RegistryObject<class_2248> LUMINOUS_CONDENSE_BROWN_WATER_CAULDRON = cauldron("luminous_condense_brown_water_cauldron", LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_BROWN_CAULDRON_BEHAVIOR, true);
    public static final RegistryObject<class_2248> LUMINOUS_CONDENSE_GREEN_WATER_CAULDRON = cauldron("luminous_condense_green_water_cauldron", LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_GREEN_CAULDRON_BEHAVIOR, true);
    public static final RegistryObject<class_2248> LUMINOUS_CONDENSE_RED_WATER_CAULDRON = cauldron("luminous_condense_red_water_cauldron", LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_RED_CAULDRON_BEHAVIOR, true);
    public static final RegistryObject<class_2248> LUMINOUS_CONDENSE_BLACK_WATER_CAULDRON = cauldron("luminous_condense_black_water_cauldron", LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_BLACK_CAULDRON_BEHAVIOR, true);

    /**
     * A cauldron with the vanilla cauldron's properties and its registry key; luminous ones give
     * light 15.
     */
    private static RegistryObject<class_2248> cauldron(String name, class_5620.class_8821 interactions, boolean luminous) {
        // The block is built inside the supplier, which captures name, interactions and luminous.
        // Each invocation therefore creates its own properties object and block, with no
        // properties shared across variants.
        RegistryObject<class_2248> cauldron = BLOCKS.register(name, () -> {
            // Starts from a copy of class_2246.field_10593's properties, then sets the key
            // MOD_ID:name in the class_7924.field_41254 registry. The key and the registered id
            // both come from the same name argument, so a variant registered as
            // "red_water_cauldron" carries the key MOD_ID:red_water_cauldron.
            class_4970.class_2251 properties = class_4970.class_2251.method_9630(class_2246.field_10593)
                    .method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(ColoredWater.MOD_ID, name)));
            // The light function ignores the state and returns 15 for every state of a luminous
            // block; non-luminous variants keep whatever light setting the copied properties
            // already had. The interaction map goes to the block unchanged, so a variant's
            // behaviours are decided entirely by the argument chosen in its field.
            return new ColoredWaterCauldronBlock(luminous ? properties.method_9631(state -> 15) : properties, interactions);
        });
        // Appended only after register returns. If register throws, nothing is added and class
        // initialisation stops, so ALL never holds a handle the provider did not hand back.
        ALL.add(cauldron);
        return cauldron;
    }

    /**
     * Returns a new array on every call, sized to ALL (65 with the fields above) and in the same
     * order, for callers that need every cauldron block at once.
     */
    public static class_2248[] getAllCauldronBlocks() {
        // Each handle is resolved with get() at call time, so the result depends on what the
        // provider holds at that moment. Call this only once registration has produced the blocks.
        return ALL.stream().map(RegistryObject::get).toArray(class_2248[]::new);
    }

    /**
     * Calling this loads the class, which runs the static registrations above.
     */
    public static void loadClass() {
    }
}
