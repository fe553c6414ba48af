/*
 * Creates sixteen interaction maps as constants, one for each dye colour's condense cauldron. Each
 * is built by class_5620.method_32206 under its own name when the class first loads. The fields
 * are final, so each field always points at the same map, while entries can still be put into that
 * map afterwards. The set mirrors the plain colour maps colour for colour and differs only by the
 * condense_ prefix on each name.
 */
package com.misavo.colored_water.cauldrons.behaviour;

import net.minecraft.class_5620;

/**
 * Condense colour cauldrons: one interaction map per dye colour, filled by CauldronBehaviorHelper.init().
 */
public final class CondenseCauldronBehavior {
    /**
     * Names read condense_, then the colour, then _water. The colours follow the same white to
     * black order as the other three behaviour classes, so the lists line up entry by entry.
     */
    public static final class_5620.class_8821 CONDENSE_WHITE_CAULDRON_BEHAVIOR = class_5620.method_32206("condense_white_water");
    public static final class_5620.class_8821 CONDENSE_ORANGE_CAULDRON_BEHAVIOR = class_5620.method_32206("condense_orange_water");
    public static final class_5620.class_8821 CONDENSE_MAGENTA_CAULDRON_BEHAVIOR = class_5620.method_32206("condense_magenta_water");
    public static final class_5620.class_8821 CONDENSE_LIGHT_BLUE_CAULDRON_BEHAVIOR = class_5620.method_32206("condense_light_blue_water");
    public static final class_5620.class_8821 CONDENSE_YELLOW_CAULDRON_BEHAVIOR = class_5620.method_32206("condense_yellow_water");
    public static final class_5620.class_8821 CONDENSE_LIME_CAULDRON_BEHAVIOR = class_5620.method_32206("condense_lime_water");
    public static final class_5620.class_8821 CONDENSE_PINK_CAULDRON_BEHAVIOR = class_5620.method_32206("condense_pink_water");
    public static final class_5620.class_8821 CONDENSE_GRAY_CAULDRON_BEHAVIOR = class_5620.method_32206("condense_gray_water");
    public static final class_5620.class_8821 CONDENSE_LIGHT_GRAY_CAULDRON_BEHAVIOR = class_5620.method_32206("condense_light_gray_water");
    public static final class_5620.class_8821 CONDENSE_CYAN_CAULDRON_BEHAVIOR = class_5620.method_32206("condense_cyan_water");
    public static final class_5620.class_8821 CONDENSE_PURPLE_CAULDRON_BEHAVIOR = class_5620.method_32206("condense_purple_water");
    public static final class_5620.class_8821 CONDENSE_BLUE_CAULDRON_BEHAVIOR = class_5620.method_32206("condense_blue_water");
    public static final class_5620.class_8821 CONDENSE_BROWN_CAULDRON_BEHAVIOR = class_5620.method_32206("condense_brown_water");
    public static final class_5620.class_8821 CONDENSE_GREEN_CAULDRON_BEHAVIOR = class_5620.method_32206("condense_green_water");
    public static final class_5620.class_8821 CONDENSE_RED_CAULDRON_BEHAVIOR = class_5620.method_32206("condense_red_water");
    public static final class_5620.class_8821 CONDENSE_BLACK_CAULDRON_BEHAVIOR = class_5620.method_32206("condense_black_water");

    /**
     * No instances are made: the private constructor leaves only the static fields to use.
     */
    private CondenseCauldronBehavior() {
    }
}
