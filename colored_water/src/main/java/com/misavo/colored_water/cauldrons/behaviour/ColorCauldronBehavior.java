/*
 * Creates the interaction maps for plain colour cauldrons as constants: sixteen, one per dye
 * colour, plus one for the colored water cauldron, seventeen in all. Each map is made by
 * class_5620.method_32206 under its own name when the class first loads, so it exists before any
 * code can read its field. The fields are final, so each one always points at the same map, while
 * entries can still be put into that map afterwards.
 */
package com.misavo.colored_water.cauldrons.behaviour;

import net.minecraft.class_5620;

/**
 * Plain colour cauldrons: one interaction map per dye colour, filled by CauldronBehaviorHelper.init().
 */
public final class ColorCauldronBehavior {
    /**
     * Names take the form colour then _water with no prefix. That sets them apart from the
     * condense and luminous maps, whose names use the same colour words.
     */
    public static final class_5620.class_8821 WHITE_CAULDRON_BEHAVIOR = class_5620.method_32206("white_water");
    public static final class_5620.class_8821 ORANGE_CAULDRON_BEHAVIOR = class_5620.method_32206("orange_water");
    public static final class_5620.class_8821 MAGENTA_CAULDRON_BEHAVIOR = class_5620.method_32206("magenta_water");
    public static final class_5620.class_8821 LIGHT_BLUE_CAULDRON_BEHAVIOR = class_5620.method_32206("light_blue_water");
    public static final class_5620.class_8821 YELLOW_CAULDRON_BEHAVIOR = class_5620.method_32206("yellow_water");
    public static final class_5620.class_8821 LIME_CAULDRON_BEHAVIOR = class_5620.method_32206("lime_water");
    public static final class_5620.class_8821 PINK_CAULDRON_BEHAVIOR = class_5620.method_32206("pink_water");
    public static final class_5620.class_8821 GRAY_CAULDRON_BEHAVIOR = class_5620.method_32206("gray_water");
    public static final class_5620.class_8821 LIGHT_GRAY_CAULDRON_BEHAVIOR = class_5620.method_32206("light_gray_water");
    public static final class_5620.class_8821 CYAN_CAULDRON_BEHAVIOR = class_5620.method_32206("cyan_water");
    public static final class_5620.class_8821 PURPLE_CAULDRON_BEHAVIOR = class_5620.method_32206("purple_water");
    public static final class_5620.class_8821 BLUE_CAULDRON_BEHAVIOR = class_5620.method_32206("blue_water");
    public static final class_5620.class_8821 BROWN_CAULDRON_BEHAVIOR = class_5620.method_32206("brown_water");
    public static final class_5620.class_8821 GREEN_CAULDRON_BEHAVIOR = class_5620.method_32206("green_water");
    public static final class_5620.class_8821 RED_CAULDRON_BEHAVIOR = class_5620.method_32206("red_water");
    public static final class_5620.class_8821 BLACK_CAULDRON_BEHAVIOR = class_5620.method_32206("black_water");

    /**
     * The colored water cauldron, whose colour lives in its block entity.
     */
    public static final class_5620.class_8821 COLORED_WATER_CAULDRON_BEHAVIOR = class_5620.method_32206("colored_water");

    /**
     * The private constructor blocks instances, leaving only the static fields to use.
     */
    private ColorCauldronBehavior() {
    }
}
