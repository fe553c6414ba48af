package com.misavo.colored_water.block;

import com.misavo.colored_water.block.entity.ColoredWaterCauldronBlockEntity;
import com.misavo.colored_water.cauldrons.ColorAbstractCauldronBlock;
import com.misavo.colored_water.init.ModCauldrons;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_4970;
import net.minecraft.class_5620;

import org.jetbrains.annotations.Nullable;

/**
 * The mod's cauldron: each of the 64 colour cauldrons and the colored water cauldron. Its states
 * carry the level ColorAbstractCauldronBlock reads (1 to 3); only the colored water cauldron keeps
 * its colour in a block entity.
 */
public class ColoredWaterCauldronBlock extends ColorAbstractCauldronBlock implements class_2343 {
    public ColoredWaterCauldronBlock(class_4970.class_2251 properties, class_5620.class_8821 interactions) {
        super(properties, interactions);
        method_9590(field_10647.method_11664().method_11657(getLevelProperty(), 1));
    }

    @Override
    protected MapCodec<ColoredWaterCauldronBlock> method_53969() {
        return MapCodec.unit(this);
    }

    @Override
    public boolean method_32766(class_2680 state) {
        return getFluidLevel(state) == getMaxLevel();
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(getLevelProperty());
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return this == ModCauldrons.COLORED_WATER_CAULDRON.get() ? new ColoredWaterCauldronBlockEntity(pos, state) : null;
    }
}
