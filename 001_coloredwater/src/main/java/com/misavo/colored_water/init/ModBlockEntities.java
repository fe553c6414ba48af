package com.misavo.colored_water.init;

import com.misavo.colored_water.block.entity.WaterloggedColorBlockEntity;

import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ModBlockEntities {
    public static final RegistrationProvider<BlockEntityType<?>> BLOCK_ENTITIES =
            RegistrationProvider.get(Registries.BLOCK_ENTITY_TYPE, "colored_water");

    /**
     * The valid-block set holds only water, so this entity type is accepted only on water blocks.
     */
    public static final Supplier<BlockEntityType<WaterloggedColorBlockEntity>> WATERLOGGED_BE =
            BLOCK_ENTITIES.register("waterlogged_be", () -> new BlockEntityType<>(
                    WaterloggedColorBlockEntity::new,
                    Set.of(Blocks.WATER)
            ));

    /**
     * Calling this loads the class, which runs the static registrations above; it needs no body.
     */
    public static void loadClass() {}
}
