package com.misavo.colored_water.init;

import com.misavo.colored_water.ColoredWater;
import com.misavo.colored_water.block.ColoredWaterBlock;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class ModBlocks {
    public static final RegistrationProvider<class_2248> BLOCKS = RegistrationProvider.get(class_7924.field_41254, ColoredWater.MOD_ID);

    /**
     * Water's properties; the light comes from the block's luminosity property.
     */
    public static final RegistryObject<ColoredWaterBlock> COLORED_WATER_BLOCK = BLOCKS.register("colored_water_block",
            () -> new ColoredWaterBlock(ModFluids.STILL_COLORED_WATER, waterProperties("colored_water_block")
                    .method_9631(state -> state.method_11654(ColoredWaterBlock.LIGHT_LEVEL))));

    /**
     * Block properties carry their registry key before the block is built.
     */
    static class_4970.class_2251 waterProperties(String name) {
        return class_4970.class_2251.method_9630(class_2246.field_10382)
                .method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(ColoredWater.MOD_ID, name)));
    }

    /**
     * Calling this loads the class, which runs the static registrations above.
     */
    public static void loadClass() {
    }
}
