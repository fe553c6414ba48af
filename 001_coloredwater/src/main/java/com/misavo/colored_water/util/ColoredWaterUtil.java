package com.misavo.colored_water.util;

import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;
import com.misavo.colored_water.init.ModItems;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_9279;
import net.minecraft.class_9282;
import net.minecraft.class_9334;

/**
 * Colour helpers shared by the blocks, fluids, mixins and client code. A colour is ARGB whose top
 * byte is the water's alpha (0 = unset); -1 means no colour.
 */
public final class ColoredWaterUtil {
    private ColoredWaterUtil() {
    }

    /**
     * The colour of the colored water at pos (a colored water block, a colored waterlogged block or
     * bubble column), or -1 when there is none.
     */
    public static int getColoredWaterAt(class_1937 level, class_2338 pos) {
        if (level.method_8316(pos).method_15769()) {
            return -1;
        }
        class_2586 blockEntity = level.method_8321(pos);
        return blockEntity instanceof ColoredWaterBlockEntity coloredWaterBlockEntity ? coloredWaterBlockEntity.getColor() : -1;
    }

    public static int getRed(int color) {
        return (color >> 16) & 255;
    }

    public static int getGreen(int color) {
        return (color >> 8) & 255;
    }

    public static int getBlue(int color) {
        return color & 255;
    }

    public static int getAlpha(int color) {
        return (color >>> 24) & 255;
    }

    /**
     * A colored water bucket carrying the entity's colour (DYED_COLOR, RGB only) and its flags
     * (CUSTOM_DATA {Condensed, Luminosity, Alpha}, the keys the dye recipe reads).
     */
    public static class_1799 createBucketStack(ColoredWaterBlockEntity blockEntity) {
        class_1799 stack = new class_1799(ModItems.COLORED_WATER_BUCKET.get());
        int color = blockEntity.getColor();
        if (color != -1) {
            stack.method_57379(class_9334.field_49644, new class_9282(color & 0xFFFFFF));
        }
        class_2487 tag = new class_2487();
        tag.method_10556("Condensed", blockEntity.isCondensed());
        tag.method_10569("Luminosity", blockEntity.getLuminosity());
        tag.method_10569("Alpha", color == -1 ? 0 : getAlpha(color));
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(tag));
        return stack;
    }

    /**
     * Copies colour, alpha, condensed, luminosity and flags from an entity with custom properties
     * into one without: a colour already set is never overwritten. The parent is the source
     * position when the source holds source water, else the source's own parent, so a whole chain
     * keeps pointing at one origin.
     */
    public static void transferProperties(ColoredWaterBlockEntity from, ColoredWaterBlockEntity to) {
        if (!from.hasCustomProperties() || to.hasCustomProperties()) {
            return;
        }
        class_2338 parent = from.method_11010().method_26227().method_15771() ? from.method_11016() : from.getSourcePos();
        to.setCondensed(from.isCondensed());
        to.setLuminosity(from.getLuminosity());
        if (!from.isInitialized()) {
            to.markAsPlacedByBucket();
        }
        to.setColor(from.getColor(), parent, from.isInitialized());
    }

    public static boolean getBucketCondensed(class_1799 stack) {
        class_9279 data = stack.method_58694(class_9334.field_49628);
        return data != null && data.method_57461().method_68566("Condensed", false);
    }

    public static int getBucketLuminosity(class_1799 stack) {
        class_9279 data = stack.method_58694(class_9334.field_49628);
        return data == null ? 0 : data.method_57461().method_68083("Luminosity", 0);
    }

    public static int getBucketAlpha(class_1799 stack) {
        class_9279 data = stack.method_58694(class_9334.field_49628);
        return data == null ? 0 : data.method_57461().method_68083("Alpha", 0);
    }
}
