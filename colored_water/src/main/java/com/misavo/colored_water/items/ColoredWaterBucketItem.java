package com.misavo.colored_water.items;

import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;
import com.misavo.colored_water.util.ColoredWaterUtil;

import net.minecraft.class_1309;
import net.minecraft.class_1755;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3611;
import net.minecraft.class_9282;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

/**
 * The colored water bucket: after the water is placed, the stack's colour (DYED_COLOR) and flags
 * (CUSTOM_DATA) go into the placed water's block entity.
 */
public class ColoredWaterBucketItem extends class_1755 {
    public ColoredWaterBucketItem(class_3611 fluid, class_1792.class_1793 properties) {
        super(fluid, properties);
    }

    @Override
    public void method_7728(@Nullable class_1309 user, class_1937 level, class_1799 stack, class_2338 pos) {
        super.method_7728(user, level, stack, pos);
        class_9282 dyedColor = stack.method_58694(class_9334.field_49644);
        // A bucket with neither colour nor flags places default colored water.
        if (dyedColor == null && stack.method_58694(class_9334.field_49628) == null) {
            return;
        }
        if (level.method_8321(pos) instanceof ColoredWaterBlockEntity blockEntity) {
            blockEntity.markAsPlacedByBucket();
            blockEntity.setCondensed(ColoredWaterUtil.getBucketCondensed(stack));
            blockEntity.setLuminosity(ColoredWaterUtil.getBucketLuminosity(stack));
            if (dyedColor != null) {
                blockEntity.setColor(ColoredWaterUtil.getBucketAlpha(stack) << 24 | dyedColor.comp_2384() & 0xFFFFFF, null, true);
            }
        }
    }
}
