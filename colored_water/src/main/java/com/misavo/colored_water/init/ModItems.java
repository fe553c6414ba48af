/*
 * Registers one bucket item for each coloured fluid handle in ModFluids, all through ITEMS and all
 * with properties from bucketProperties. The generic coloured water gets ColoredWaterBucketItem,
 * and the sixteen plain and sixteen condense colours use class_1755 directly. The sixteen luminous
 * and sixteen luminous-condense colours use FoilBucketItem. Each supplier reads its fluid with
 * get() only when it runs, so the ModFluids entries must be available by the time ITEMS invokes
 * the suppliers. Field initializers run once, at class load, in textual order.
 */
package com.misavo.colored_water.init;

import com.misavo.colored_water.ColoredWater;
import com.misavo.colored_water.items.ColoredWaterBucketItem;
import com.misavo.colored_water.items.FoilBucketItem;

import net.minecraft.class_1755;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * Static-only holder of 65 item handles. Unlike ModCauldrons, it keeps no list of them, so code
 * that needs every bucket has to name the fields itself.
 */
public class ModItems {
    /**
     * Provider for the registry named by class_7924.field_41197 under MOD_ID. bucketProperties
     * builds each item's key from the same class_7924.field_41197, so the provider and the key
     * agree on the registry. It must stay declared before the entry fields, or their initializers
     * would call register on a null reference during class initialisation.
     */
    public static final RegistrationProvider<class_1792> ITEMS = RegistrationProvider.get(class_7924.field_41197, ColoredWater.MOD_ID);

    /**
     * The only entry built as ColoredWaterBucketItem, paired with STILL_COLORED_WATER. The id
     * string appears twice: once for register and once for bucketProperties, where it becomes the
     * key stored in the properties. If the two copies differ, the item carries a key that does not
     * match the id it is registered under.
     */
    public static final RegistryObject<class_1792> COLORED_WATER_BUCKET = ITEMS.register("colored_water_bucket",
            () -> new ColoredWaterBucketItem(ModFluids.STILL_COLORED_WATER.get(), bucketProperties("colored_water_bucket")));

    /**
     * The fixed-colour buckets: the luminous and luminous-condense ones always show the glint.
     */
    public static final RegistryObject<class_1792> BLACK_WATER_BUCKET = ITEMS.register("black_water_bucket",
            () -> new class_1755(ModFluids.STILL_BLACK_WATER.get(), bucketProperties("black_water_bucket")));
    /**
     * Here the plain colours run in alphabetical order, black to yellow, not the white-to-black
     * order of ModCauldrons. No index is derived from field order in this class, so reordering
     * these fields changes only the order of the register calls.
     */
    public static final RegistryObject<class_1792> BLUE_WATER_BUCKET = ITEMS.register("blue_water_bucket",
            () -> new class_1755(ModFluids.STILL_BLUE_WATER.get(), bucketProperties("blue_water_bucket")));
    public static final RegistryObject<class_1792> BROWN_WATER_BUCKET = ITEMS.register("brown_water_bucket",
            () -> new class_1755(ModFluids.STILL_BROWN_WATER.get(), bucketProperties("brown_water_bucket")));
    public static final RegistryObject<class_1792> CYAN_WATER_BUCKET = ITEMS.register("cyan_water_bucket",
            () -> new class_1755(ModFluids.STILL_CYAN_WATER.get(), bucketProperties("cyan_water_bucket")));
    public static final RegistryObject<class_1792> GRAY_WATER_BUCKET = ITEMS.register("gray_water_bucket",
            () -> new class_1755(ModFluids.STILL_GRAY_WATER.get(), bucketProperties("gray_water_bucket")));
    /**
     * For example, this entry registers MOD_ID:green_water_bucket, and its properties carry the
     * key MOD_ID:green_water_bucket with 1 passed to method_7889.
     */
    public static final RegistryObject<class_1792> GREEN_WATER_BUCKET = ITEMS.register("green_water_bucket",
            () -> new class_1755(ModFluids.STILL_GREEN_WATER.get(), bucketProperties("green_water_bucket")));
    /**
     * light_blue and light_gray differ by one word. In each entry the id, the ModFluids handle and
     * the bucketProperties string must all name the same colour, since nothing here checks that
     * they agree.
     */
    public static final RegistryObject<class_1792> LIGHT_BLUE_WATER_BUCKET = ITEMS.register("light_blue_water_bucket",
            () -> new class_1755(ModFluids.STILL_LIGHT_BLUE_WATER.get(), bucketProperties("light_blue_water_bucket")));
    public static final RegistryObject<class_1792> LIGHT_GRAY_WATER_BUCKET = ITEMS.register("light_gray_water_bucket",
            () -> new class_1755(ModFluids.STILL_LIGHT_GRAY_WATER.get(), bucketProperties("light_gray_water_bucket")));
    public static final RegistryObject<class_1792> LIME_WATER_BUCKET = ITEMS.register("lime_water_bucket",
            () -> new class_1755(ModFluids.STILL_LIME_WATER.get(), bucketProperties("lime_water_bucket")));
    public static final RegistryObject<class_1792> MAGENTA_WATER_BUCKET = ITEMS.register("magenta_water_bucket",
            () -> new class_1755(ModFluids.STILL_MAGENTA_WATER.get(), bucketProperties("magenta_water_bucket")));
    public static final RegistryObject<class_1792> ORANGE_WATER_BUCKET = ITEMS.register("orange_water_bucket",
            () -> new class_1755(ModFluids.STILL_ORANGE_WATER.get(), bucketProperties("orange_water_bucket")));
    public static final RegistryObject<class_1792> PINK_WATER_BUCKET = ITEMS.register("pink_water_bucket",
            () -> new class_1755(ModFluids.STILL_PINK_WATER.get(), bucketProperties("pink_water_bucket")));
    public static final RegistryObject<class_1792> PURPLE_WATER_BUCKET = ITEMS.register("purple_water_bucket",
            () -> new class_1755(ModFluids.STILL_PURPLE_WATER.get(), bucketProperties("purple_water_bucket")));
    public static final RegistryObject<class_1792> RED_WATER_BUCKET = ITEMS.register("red_water_bucket",
            () -> new class_1755(ModFluids.STILL_RED_WATER.get(), bucketProperties("red_water_bucket")));
    public static final RegistryObject<class_1792> WHITE_WATER_BUCKET = ITEMS.register("white_water_bucket",
            () -> new class_1755(ModFluids.STILL_WHITE_WATER.get(), bucketProperties("white_water_bucket")));
    public static final RegistryObject<class_1792> YELLOW_WATER_BUCKET = ITEMS.register("yellow_water_bucket",
            () -> new class_1755(ModFluids.STILL_YELLOW_WATER.get(), bucketProperties("yellow_water_bucket")));
    /**
     * Condense colours are still plain class_1755 buckets, each wired to the matching
     * STILL_CONDENSE_ fluid. The condense_ prefix must appear in both the id and the
     * bucketProperties argument.
     */
    public static final RegistryObject<class_1792> CONDENSE_BLACK_WATER_BUCKET = ITEMS.register("condense_black_water_bucket",
            () -> new class_1755(ModFluids.STILL_CONDENSE_BLACK_WATER.get(), bucketProperties("condense_black_water_bucket")));
    public static final RegistryObject<class_1792> CONDENSE_BLUE_WATER_BUCKET = ITEMS.register("condense_blue_water_bucket",
            () -> new class_1755(ModFluids.STILL_CONDENSE_BLUE_WATER.get(), bucketProperties("condense_blue_water_bucket")));
    public static final RegistryObject<class_1792> CONDENSE_BROWN_WATER_BUCKET = ITEMS.register("condense_brown_water_bucket",
            () -> new class_1755(ModFluids.STILL_CONDENSE_BROWN_WATER.get(), bucketProperties("condense_brown_water_bucket")));
    public static final RegistryObject<class_1792> CONDENSE_CYAN_WATER_BUCKET = ITEMS.register("condense_cyan_water_bucket",
            () -> new class_1755(ModFluids.STILL_CONDENSE_CYAN_WATER.get(), bucketProperties("condense_cyan_water_bucket")));
    public static final RegistryObject<class_1792> CONDENSE_GRAY_WATER_BUCKET = ITEMS.register("condense_gray_water_bucket",
            () -> new class_1755(ModFluids.STILL_CONDENSE_GRAY_WATER.get(), bucketProperties("condense_gray_water_bucket")));
    public static final RegistryObject<class_1792> CONDENSE_GREEN_WATER_BUCKET = ITEMS.register("condense_green_water_bucket",
            () -> new class_1755(ModFluids.STILL_CONDENSE_GREEN_WATER.get(), bucketProperties("condense_green_water_bucket")));
    /**
     * Worked case: "condense_light_blue_water_bucket" gives the id and the key
     * MOD_ID:condense_light_blue_water_bucket, and the supplier reads
     * STILL_CONDENSE_LIGHT_BLUE_WATER.
     */
    public static final RegistryObject<class_1792> CONDENSE_LIGHT_BLUE_WATER_BUCKET = ITEMS.register("condense_light_blue_water_bucket",
            () -> new class_1755(ModFluids.STILL_CONDENSE_LIGHT_BLUE_WATER.get(), bucketProperties("condense_light_blue_water_bucket")));
    public static final RegistryObject<class_1792> CONDENSE_LIGHT_GRAY_WATER_BUCKET = ITEMS.register("condense_light_gray_water_bucket",
            () -> new class_1755(ModFluids.STILL_CONDENSE_LIGHT_GRAY_WATER.get(), bucketProperties("condense_light_gray_water_bucket")));
    public static final RegistryObject<class_1792> CONDENSE_LIME_WATER_BUCKET = ITEMS.register("condense_lime_water_bucket",
            () -> new class_1755(ModFluids.STILL_CONDENSE_LIME_WATER.get(), bucketProperties("condense_lime_water_bucket")));
    public static final RegistryObject<class_1792> CONDENSE_MAGENTA_WATER_BUCKET = ITEMS.register("condense_magenta_water_bucket",
            () -> new class_1755(ModFluids.STILL_CONDENSE_MAGENTA_WATER.get(), bucketProperties("condense_magenta_water_bucket")));
    public static final RegistryObject<class_1792> CONDENSE_ORANGE_WATER_BUCKET = ITEMS.register("condense_orange_water_bucket",
            () -> new class_1755(ModFluids.STILL_CONDENSE_ORANGE_WATER.get(), bucketProperties("condense_orange_water_bucket")));
    public static final RegistryObject<class_1792> CONDENSE_PINK_WATER_BUCKET = ITEMS.register("condense_pink_water_bucket",
            () -> new class_1755(ModFluids.STILL_CONDENSE_PINK_WATER.get(), bucketProperties("condense_pink_water_bucket")));
    public static final RegistryObject<class_1792> CONDENSE_PURPLE_WATER_BUCKET = ITEMS.register("condense_purple_water_bucket",
            () -> new class_1755(ModFluids.STILL_CONDENSE_PURPLE_WATER.get(), bucketProperties("condense_purple_water_bucket")));
    public static final RegistryObject<class_1792> CONDENSE_RED_WATER_BUCKET = ITEMS.register("condense_red_water_bucket",
            () -> new class_1755(ModFluids.STILL_CONDENSE_RED_WATER.get(), bucketProperties("condense_red_water_bucket")));
    public static final RegistryObject<class_1792> CONDENSE_WHITE_WATER_BUCKET = ITEMS.register("condense_white_water_bucket",
            () -> new class_1755(ModFluids.STILL_CONDENSE_WHITE_WATER.get(), bucketProperties("condense_white_water_bucket")));
    public static final RegistryObject<class_1792> CONDENSE_YELLOW_WATER_BUCKET = ITEMS.register("condense_yellow_water_bucket",
            () -> new class_1755(ModFluids.STILL_CONDENSE_YELLOW_WATER.get(), bucketProperties("condense_yellow_water_bucket")));
    /**
     * From here the luminous colours use FoilBucketItem instead of class_1755. They take the same
     * fluid-and-properties constructor arguments, so apart from the fluid, the item class is the
     * only thing that differs from the plain entries.
     */
    public static final RegistryObject<class_1792> LUMINOUS_BLACK_WATER_BUCKET = ITEMS.register("luminous_black_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_BLACK_WATER.get(), bucketProperties("luminous_black_water_bucket")));
    public static final RegistryObject<class_1792> LUMINOUS_BLUE_WATER_BUCKET = ITEMS.register("luminous_blue_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_BLUE_WATER.get(), bucketProperties("luminous_blue_water_bucket")));
    public static final RegistryObject<class_1792> LUMINOUS_BROWN_WATER_BUCKET = ITEMS.register("luminous_brown_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_BROWN_WATER.get(), bucketProperties("luminous_brown_water_bucket")));
    public static final RegistryObject<class_1792> LUMINOUS_CYAN_WATER_BUCKET = ITEMS.register("luminous_cyan_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_CYAN_WATER.get(), bucketProperties("luminous_cyan_water_bucket")));
    public static final RegistryObject<class_1792> LUMINOUS_GRAY_WATER_BUCKET = ITEMS.register("luminous_gray_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_GRAY_WATER.get(), bucketProperties("luminous_gray_water_bucket")));
    public static final RegistryObject<class_1792> LUMINOUS_GREEN_WATER_BUCKET = ITEMS.register("luminous_green_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_GREEN_WATER.get(), bucketProperties("luminous_green_water_bucket")));
    public static final RegistryObject<class_1792> LUMINOUS_LIGHT_BLUE_WATER_BUCKET = ITEMS.register("luminous_light_blue_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_LIGHT_BLUE_WATER.get(), bucketProperties("luminous_light_blue_water_bucket")));
    public static final RegistryObject<class_1792> LUMINOUS_LIGHT_GRAY_WATER_BUCKET = ITEMS.register("luminous_light_gray_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_LIGHT_GRAY_WATER.get(), bucketProperties("luminous_light_gray_water_bucket")));
    public static final RegistryObject<class_1792> LUMINOUS_LIME_WATER_BUCKET = ITEMS.register("luminous_lime_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_LIME_WATER.get(), bucketProperties("luminous_lime_water_bucket")));
    public static final RegistryObject<class_1792> LUMINOUS_MAGENTA_WATER_BUCKET = ITEMS.register("luminous_magenta_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_MAGENTA_WATER.get(), bucketProperties("luminous_magenta_water_bucket")));
    public static final RegistryObject<class_1792> LUMINOUS_ORANGE_WATER_BUCKET = ITEMS.register("luminous_orange_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_ORANGE_WATER.get(), bucketProperties("luminous_orange_water_bucket")));
    public static final RegistryObject<class_1792> LUMINOUS_PINK_WATER_BUCKET = ITEMS.register("luminous_pink_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_PINK_WATER.get(), bucketProperties("luminous_pink_water_bucket")));
    public static final RegistryObject<class_1792> LUMINOUS_PURPLE_WATER_BUCKET = ITEMS.register("luminous_purple_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_PURPLE_WATER.get(), bucketProperties("luminous_purple_water_bucket")));
    public static final RegistryObject<class_1792> LUMINOUS_RED_WATER_BUCKET = ITEMS.register("luminous_red_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_RED_WATER.get(), bucketProperties("luminous_red_water_bucket")));
    public static final RegistryObject<class_1792> LUMINOUS_WHITE_WATER_BUCKET = ITEMS.register("luminous_white_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_WHITE_WATER.get(), bucketProperties("luminous_white_water_bucket")));
    public static final RegistryObject<class_1792> LUMINOUS_YELLOW_WATER_BUCKET = ITEMS.register("luminous_yellow_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_YELLOW_WATER.get(), bucketProperties("luminous_yellow_water_bucket")));
    /**
     * Luminous condense colours complete the set: sixteen more FoilBucketItem entries tied to
     * STILL_LUMINOUS_CONDENSE_ fluids, bringing the total registered by this class to 65.
     */
    public static final RegistryObject<class_1792> LUMINOUS_CONDENSE_BLACK_WATER_BUCKET = ITEMS.register("luminous_condense_black_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_CONDENSE_BLACK_WATER.get(), bucketProperties("luminous_condense_black_water_bucket")));
    public static final RegistryObject<class_1792> LUMINOUS_CONDENSE_BLUE_WATER_BUCKET = ITEMS.register("luminous_condense_blue_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_CONDENSE_BLUE_WATER.get(), bucketProperties("luminous_condense_blue_water_bucket")));
    public static final RegistryObject<class_1792> LUMINOUS_CONDENSE_BROWN_WATER_BUCKET = ITEMS.register("luminous_condense_brown_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_CONDENSE_BROWN_WATER.get(), bucketProperties("luminous_condense_brown_water_bucket")));
    public static final RegistryObject<class_1792> LUMINOUS_CONDENSE_CYAN_WATER_BUCKET = ITEMS.register("luminous_condense_cyan_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_CONDENSE_CYAN_WATER.get(), bucketProperties("luminous_condense_cyan_water_bucket")));
    public static final RegistryObject<class_1792> LUMINOUS_CONDENSE_GRAY_WATER_BUCKET = ITEMS.register("luminous_condense_gray_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_CONDENSE_GRAY_WATER.get(), bucketProperties("luminous_condense_gray_water_bucket")));
    public static final RegistryObject<class_1792> LUMINOUS_CONDENSE_GREEN_WATER_BUCKET = ITEMS.register("luminous_condense_green_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_CONDENSE_GREEN_WATER.get(), bucketProperties("luminous_condense_green_water_bucket")));
    public static final RegistryObject<class_1792> LUMINOUS_CONDENSE_LIGHT_BLUE_WATER_BUCKET = ITEMS.register("luminous_condense_light_blue_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_CONDENSE_LIGHT_BLUE_WATER.get(), bucketProperties("luminous_condense_light_blue_water_bucket")));
    public static final RegistryObject<class_1792> LUMINOUS_CONDENSE_LIGHT_GRAY_WATER_BUCKET = ITEMS.register("luminous_condense_light_gray_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_CONDENSE_LIGHT_GRAY_WATER.get(), bucketProperties("luminous_condense_light_gray_water_bucket")));
    public static final RegistryObject<class_1792> LUMINOUS_CONDENSE_LIME_WATER_BUCKET = ITEMS.register("luminous_condense_lime_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_CONDENSE_LIME_WATER.get(), bucketProperties("luminous_condense_lime_water_bucket")));
    public static final RegistryObject<class_1792> LUMINOUS_CONDENSE_MAGENTA_WATER_BUCKET = ITEMS.register("luminous_condense_magenta_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_CONDENSE_MAGENTA_WATER.get(), bucketProperties("luminous_condense_magenta_water_bucket")));
    public static final RegistryObject<class_1792> LUMINOUS_CONDENSE_ORANGE_WATER_BUCKET = ITEMS.register("luminous_condense_orange_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_CONDENSE_ORANGE_WATER.get(), bucketProperties("luminous_condense_orange_water_bucket")));
    public static final RegistryObject<class_1792> LUMINOUS_CONDENSE_PINK_WATER_BUCKET = ITEMS.register("luminous_condense_pink_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_CONDENSE_PINK_WATER.get(), bucketProperties("luminous_condense_pink_water_bucket")));
    public static final RegistryObject<class_1792> LUMINOUS_CONDENSE_PURPLE_WATER_BUCKET = ITEMS.register("luminous_condense_purple_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_CONDENSE_PURPLE_WATER.get(), bucketProperties("luminous_condense_purple_water_bucket")));
    public static final RegistryObject<class_1792> LUMINOUS_CONDENSE_RED_WATER_BUCKET = ITEMS.register("luminous_condense_red_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_CONDENSE_RED_WATER.get(), bucketProperties("luminous_condense_red_water_bucket")));
    public static final RegistryObject<class_1792> LUMINOUS_CONDENSE_WHITE_WATER_BUCKET = ITEMS.register("luminous_condense_white_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_CONDENSE_WHITE_WATER.get(), bucketProperties("luminous_condense_white_water_bucket")));
    /**
     * Last entry. Adding a bucket for another fluid takes a field like these, a matching ModFluids
     * handle, and the same name repeated in bucketProperties.
     */
    public static final RegistryObject<class_1792> LUMINOUS_CONDENSE_YELLOW_WATER_BUCKET = ITEMS.register("luminous_condense_yellow_water_bucket",
            () -> new FoilBucketItem(ModFluids.STILL_LUMINOUS_CONDENSE_YELLOW_WATER.get(), bucketProperties("luminous_condense_yellow_water_bucket")));

    /**
     * Item properties carry their registry key before the item is built; a bucket stacks to one
     * and leaves an empty bucket.
     */
    static class_1792.class_1793 bucketProperties(String name) {
        // A new class_1793 is built on every call, so no properties object is shared between
        // items. The key is the MOD_ID:name location in the class_7924.field_41197 registry.
        // method_7889 receives 1 and method_7896 receives class_1802.field_8550, the same values
        // for every bucket here, so only the key differs between items. The method has no access
        // modifier, so other classes in this package can get the same settings for a name of their
        // own.
        return new class_1792.class_1793()
                .method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(ColoredWater.MOD_ID, name)))
                .method_7889(1)
                .method_7896(class_1802.field_8550);
    }

    /**
     * Calling this loads the class, which runs the static registrations above.
     */
    public static void loadClass() {
    }
}
