package com.misavo.colored_water.init;

import com.misavo.colored_water.ColoredWater;
import com.misavo.colored_water.items.ColoredWaterBucketItem;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class ModItems {
    public static final RegistrationProvider<class_1792> ITEMS = RegistrationProvider.get(class_7924.field_41197, ColoredWater.MOD_ID);

    public static final RegistryObject<class_1792> COLORED_WATER_BUCKET = ITEMS.register("colored_water_bucket",
            () -> new ColoredWaterBucketItem(ModFluids.STILL_COLORED_WATER.get(), bucketProperties("colored_water_bucket")));

    /**
     * Item properties carry their registry key before the item is built; a bucket stacks to one
     * and leaves an empty bucket.
     */
    static class_1792.class_1793 bucketProperties(String name) {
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
