/*
 * Creates sixteen interaction maps as constants, one for each dye colour's cauldron that is both
 * luminous and condense. Each is built by class_5620.method_32206 under its own name when the
 * class first loads. The fields are final, so each field always points at the same map, while
 * entries can still be put into that map afterwards. The set mirrors the plain, condense and
 * luminous maps colour for colour and carries both prefixes.
 */
package com.misavo.colored_water.cauldrons.behaviour;

import net.minecraft.class_5620;

/**
 * Luminous condense colour cauldrons: one interaction map per dye colour, filled by CauldronBehaviorHelper.init().
 */
public final class LuminousCondenseCauldronBehavior {
    /**
     * Names read luminous_condense_, then the colour, then _water. The two prefixes come in the
     * same order as in the field names, luminous before condense, which keeps each name and field
     * easy to match.
     */
    public static final class_5620.class_8821 LUMINOUS_CONDENSE_WHITE_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_condense_white_water");
    public static final class_5620.class_8821 LUMINOUS_CONDENSE_ORANGE_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_condense_orange_water");
    public static final class_5620.class_8821 LUMINOUS_CONDENSE_MAGENTA_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_condense_magenta_water");
    public static final class_5620.class_8821 LUMINOUS_CONDENSE_LIGHT_BLUE_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_condense_light_blue_water");
    public static final class_5620.class_8821 LUMINOUS_CONDENSE_YELLOW_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_condense_yellow_water");
    public static final class_5620.class_8821 LUMINOUS_CONDENSE_LIME_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_condense_lime_water");
    public static final class_5620.class_8821 LUMINOUS_CONDENSE_PINK_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_condense_pink_water");
    public static final class_5620.class_8821 LUMINOUS_CONDENSE_GRAY_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_condense_gray_water");
    public static final class_5620.class_8821 LUMINOUS_CONDENSE_LIGHT_GRAY_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_condense_light_gray_water");
    public static final class_5620.class_8821 LUMINOUS_CONDENSE_CYAN_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_condense_cyan_water");
    public static final class_5620.class_8821 LUMINOUS_CONDENSE_PURPLE_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_condense_purple_water");
    public static final class_5620.class_8821 LUMINOUS_CONDENSE_BLUE_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_condense_blue_water");
    public static final class_5620.class_8821 LUMINOUS_CONDENSE_BROWN_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_condense_brown_water");
    public static final class_5620.class_8821 LUMINOUS_CONDENSE_GREEN_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_condense_green_water");
    public static final class_5620.class_8821 LUMINOUS_CONDENSE_RED_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_condense_red_water");
    /**
     * Black closes the sixteen, as it does in the other three behaviour classes, so every colour
     * appears once in each.
     */
    public static final class_5620.class_8821 LUMINOUS_CONDENSE_BLACK_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_condense_black_water");

    /**
     * No instances are made: the private constructor leaves only the static fields to use.
     */
    private LuminousCondenseCauldronBehavior() {
    }
}
