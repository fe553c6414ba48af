/*
 * Registers two block entity types under the mod id: one for colored water blocks and one for the
 * colored water cauldron. Each type is created inside a lambda, so the block suppliers it reads
 * are only queried when the registration provider invokes that lambda.
 */
package com.misavo.colored_water.init;

import com.misavo.colored_water.ColoredWater;
import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;
import com.misavo.colored_water.block.entity.ColoredWaterCauldronBlockEntity;

import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.class_2246;
import net.minecraft.class_2591;
import net.minecraft.class_7924;

public class ModBlockEntities {
    public static final RegistrationProvider<class_2591<?>> BLOCK_ENTITIES =
            RegistrationProvider.get(class_7924.field_41255, ColoredWater.MOD_ID);

    /**
     * The valid-block set holds the colored water block and water; BlockEntityTypeMixin adds
     * waterlogged blocks, frosted ice and bubble columns.
     */
    public static final Supplier<class_2591<ColoredWaterBlockEntity>> COLORED_WATER_BE =
            BLOCK_ENTITIES.register("waterlogged_be", () -> new class_2591<>(
                    ColoredWaterBlockEntity::new,
                    Set.of(ModBlocks.COLORED_WATER_BLOCK.get(), class_2246.field_10382)
            ));

    /**
     * Only the colored water cauldron block is a valid host for this type.
     */
    public static final Supplier<class_2591<ColoredWaterCauldronBlockEntity>> COLORED_WATER_CAULDRON_BE =
            BLOCK_ENTITIES.register("colored_water_cauldron", () -> new class_2591<>(
                    ColoredWaterCauldronBlockEntity::new,
                    Set.of(ModCauldrons.COLORED_WATER_CAULDRON.get())
            ));

    /**
     * Calling this empty method forces the class to initialize, which runs both static register
     * calls.
     */
    public static void loadClass() {}
}
