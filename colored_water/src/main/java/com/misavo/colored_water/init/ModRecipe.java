package com.misavo.colored_water.init;

import com.misavo.colored_water.ColoredWater;
import com.misavo.colored_water.recipe.ColoredWaterBucketDyeRecipe;

import net.minecraft.class_1865;
import net.minecraft.class_7924;

public class ModRecipe {
    public static final RegistrationProvider<class_1865<?>> RECIPE_SERIALIZERS = RegistrationProvider.get(class_7924.field_41216, ColoredWater.MOD_ID);

    /**
     * The type argument is a wildcard, so the recipe can cast it to its own serializer type.
     */
    public static final RegistryObject<class_1865<?>> COLORED_WATER_BUCKET_DYE =
            RECIPE_SERIALIZERS.register("colored_water_bucket_dye", ColoredWaterBucketDyeRecipe.Serializer::new);

    /**
     * Calling this loads the class, which runs the static registrations above.
     */
    public static void loadClass() {
    }
}
