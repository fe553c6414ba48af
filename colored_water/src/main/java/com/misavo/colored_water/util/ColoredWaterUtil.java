package com.misavo.colored_water.util;

import com.misavo.colored_water.block.ColoredWaterCauldronBlock;
import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;
import com.misavo.colored_water.cauldrons.behaviour.CauldronBehaviorHelper;
import com.misavo.colored_water.init.ModItems;

import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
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
     * (CUSTOM_DATA {Condensed, Luminosity, Alpha}, the keys the dye recipe reads). Empty for an
     * entity without custom properties: its water is the default, held by the plain bucket.
     */
    public static class_1799 createBucketStack(ColoredWaterBlockEntity blockEntity) {
        if (!blockEntity.hasCustomProperties()) {
            return class_1799.field_8037;
        }
        int color = blockEntity.getColor();
        return createBucketStack(color == -1 ? -1 : color & 0xFFFFFF, color == -1 ? 0 : getAlpha(color), blockEntity.isCondensed(), blockEntity.getLuminosity());
    }

    /**
     * The same bucket from the values themselves: rgb -1 for no colour, alpha 0 for unset.
     */
    public static class_1799 createBucketStack(int rgb, int alpha, boolean condensed, int luminosity) {
        class_1799 stack = new class_1799(ModItems.COLORED_WATER_BUCKET.get());
        if (rgb != -1) {
            stack.method_57379(class_9334.field_49644, new class_9282(rgb));
        }
        class_2487 tag = new class_2487();
        tag.method_10556("Condensed", condensed);
        tag.method_10569("Luminosity", luminosity);
        tag.method_10569("Alpha", alpha);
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

    /**
     * The dye colour (RGB) of a colour cauldron, in any of its four variants; -1 for any other block.
     */
    public static int getCauldronColor(class_2248 block) {
        for (class_1767 color : class_1767.values()) {
            CauldronBehaviorHelper.CauldronGroup group = CauldronBehaviorHelper.getGroup(color);
            if (group != null && (group.normalCauldron().get() == block || group.condenseCauldron().get() == block
                    || group.luminousCauldron().get() == block || group.luminousCondenseCauldron().get() == block)) {
                return color.method_7787() & 0xFFFFFF;
            }
        }
        return -1;
    }

    /**
     * The weighted average of two RGB colours, channel by channel.
     */
    public static int blendRgb(int first, int firstWeight, int second, int secondWeight) {
        int total = firstWeight + secondWeight;
        int red = (getRed(first) * firstWeight + getRed(second) * secondWeight) / total;
        int green = (getGreen(first) * firstWeight + getGreen(second) * secondWeight) / total;
        int blue = (getBlue(first) * firstWeight + getBlue(second) * secondWeight) / total;
        return red << 16 | green << 8 | blue;
    }

    public static boolean isModCauldron(class_2248 block) {
        return block instanceof ColoredWaterCauldronBlock;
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
