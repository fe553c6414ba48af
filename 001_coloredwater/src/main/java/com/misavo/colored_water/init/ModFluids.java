package com.misavo.colored_water.init;

import com.misavo.colored_water.ColoredWater;
import com.misavo.colored_water.fluids.ColoredWaterFluid;

import net.minecraft.class_3609;
import net.minecraft.class_3611;
import net.minecraft.class_7924;

public class ModFluids {
    public static final RegistrationProvider<class_3611> FLUIDS = RegistrationProvider.get(class_7924.field_41270, ColoredWater.MOD_ID);

    public static final RegistryObject<class_3609> STILL_COLORED_WATER = FLUIDS.register("still_colored_water", ColoredWaterFluid.Source::new);
    public static final RegistryObject<class_3609> FLOWING_COLORED_WATER = FLUIDS.register("flowing_colored_water", ColoredWaterFluid.Flowing::new);

    /**
     * Calling this loads the class, which runs the static registrations above.
     */
    public static void loadClass() {
    }
}
