/*
 * Creates sixteen interaction maps as constants, one for each dye colour's luminous cauldron. Each
 * is built by class_5620.method_32206 under its own name when the class first loads. The fields
 * are final, so each field always points at the same map, while entries can still be put into that
 * map afterwards. The set mirrors the plain colour maps colour for colour and differs only by the
 * luminous_ prefix on each name.
 */
package com.misavo.colored_water.cauldrons.behaviour;

import net.minecraft.class_5620;

/**
 * Luminous colour cauldrons: one interaction map per dye colour, filled by CauldronBehaviorHelper.init().
 */
public final class LuminousCauldronBehavior {
    /**
     * Names read luminous_, then the colour, then _water. The colours follow the same white to
     * black order as the other three behaviour classes, so the lists line up entry by entry.
     */
    public static final class_5620.class_8821 LUMINOUS_WHITE_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_white_water");
    public static final class_5620.class_8821 LUMINOUS_ORANGE_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_orange_water");
    public static final class_5620.class_8821 LUMINOUS_MAGENTA_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_magenta_water");
    public static final class_5620.class_8821 LUMINOUS_LIGHT_BLUE_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_light_blue_water");
    public static final class_5620.class_8821 LUMINOUS_YELLOW_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_yellow_water");
    public static final class_5620.class_8821 LUMINOUS_LIME_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_lime_water");
    public static final class_5620.class_8821 LUMINOUS_PINK_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_pink_water");
    public static final class_5620.class_8821 LUMINOUS_GRAY_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_gray_water");
    public static final class_5620.class_8821 LUMINOUS_LIGHT_GRAY_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_light_gray_water");
    public static final class_5620.class_8821 LUMINOUS_CYAN_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_cyan_water");
    public static final class_5620.class_8821 LUMINOUS_PURPLE_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_purple_water");
    public static final class_5620.class_8821 LUMINOUS_BLUE_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_blue_water");
    public static final class_5620.class_8821 LUMINOUS_BROWN_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_brown_water");
    public static final class_5620.class_8821 LUMINOUS_GREEN_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_green_water");
    public static final class_5620.class_8821 LUMINOUS_RED_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_red_water");
    public static final class_5620.class_8821 LUMINOUS_BLACK_CAULDRON_BEHAVIOR = class_5620.method_32206("luminous_black_water");

    /**
     * No instances are made: the private constructor leaves only the static fields to use.
     */
    private LuminousCauldronBehavior() {
    }
}
