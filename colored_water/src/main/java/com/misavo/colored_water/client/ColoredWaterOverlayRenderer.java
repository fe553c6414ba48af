/*
 * Draws a tinted, textured quad over the view while the player's eyes are in colored water. The
 * water is searched at the eye block, then 0.1111111 below eye height. Its alpha sets how opaque
 * the overlay is, and its RGB is darkened by world light or the block entity's luminosity,
 * whichever is stronger. Returns false without drawing when there is no player, no level or no
 * colored water.
 */
package com.misavo.colored_water.client;

import com.misavo.colored_water.ColoredWater;
import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;
import com.misavo.colored_water.util.ColoredWaterUtil;

import net.minecraft.class_12249;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_765;
import net.minecraft.class_9848;

import org.joml.Matrix4f;

public class ColoredWaterOverlayRenderer {

    /**
     * The texture drawn on the overlay quad, kept in the mod's own namespace.
     */
    public static final class_2960 COLORED_WATER_OVERLAY_LOCATION =
            class_2960.method_60655(ColoredWater.MOD_ID, "textures/block/water_overlay.png");

    public static boolean renderOverlay(class_310 minecraft, class_4587 poseStack, class_4597 bufferSource) {
        // Both the player and the level are read below, so nothing is drawn while either one is
        // missing.
        if (minecraft.field_1724 == null || minecraft.field_1687 == null) {
            return false;
        }

        class_2338 eyePos = class_2338.method_49637(
                minecraft.field_1724.method_23317(),
                minecraft.field_1724.method_23320(),
                minecraft.field_1724.method_23321()
        );

        int color = ColoredWaterUtil.getColoredWaterAt(minecraft.field_1687, eyePos);

        // Fall back to the block slightly below eye level
        if (color == -1) {
            // Only used when the eye block has no colored water. It keeps the overlay showing when
            // the eyes are just above a block boundary.
            eyePos = class_2338.method_49637(
                    minecraft.field_1724.method_23317(),
                    minecraft.field_1724.method_23320() - 0.1111111,
                    minecraft.field_1724.method_23321()
            );
            color = ColoredWaterUtil.getColoredWaterAt(minecraft.field_1687, eyePos);
        }

        if (color == -1) {
            return false;
        }

        float brightness = class_765.method_23284(
                minecraft.field_1724.method_73183().method_8597(),
                minecraft.field_1724.method_73183().method_22339(eyePos)
        );

        class_2586 be = minecraft.field_1724.method_73183().method_8321(eyePos);
        // If no block entity is at the matched position, the block below eye height is tried, so
        // luminosity and the condensed flag can still be found.
        if (be == null) {
            be = minecraft.field_1724.method_73183().method_8321(
                    class_2338.method_49637(
                            minecraft.field_1724.method_23317(),
                            minecraft.field_1724.method_23320() - 0.1111111,
                            minecraft.field_1724.method_23321()
                    )
            );
        }

        int r = ColoredWaterUtil.getRed(color);
        int g = ColoredWaterUtil.getGreen(color);
        int b = ColoredWaterUtil.getBlue(color);
        int alpha = ColoredWaterUtil.getAlpha(color);
        int luminosity = be instanceof ColoredWaterBlockEntity cwbe ? cwbe.getLuminosity() : 0;
        // An alpha of 0 means unset: condensed water is treated as fully opaque (255) and other
        // water as 180, the same defaults the fog uses.
        if (alpha == 0) {
            boolean condensed = be instanceof ColoredWaterBlockEntity cwbe && cwbe.isCondensed();
            alpha = condensed ? 255 : 180;
        }

        float normalizedAlpha = alpha / 255.0F;

        float minOverlayAlpha = 0.05F;
        float normalOverlayAlpha = 0.10F;
        float maxOverlayAlpha = 0.22F;

        float overlayAlpha;
        // The 0.706 split matches the fog code. At or below it the overlay alpha depends on the
        // minimum and normal values, and above it on the normal and maximum values. The default
        // 180 falls just below the split.
        if (normalizedAlpha <= 0.706F) {
            float t = normalizedAlpha / 0.706F;
            overlayAlpha = class_3532.method_16439(t, minOverlayAlpha, normalOverlayAlpha);
        } else {
            float t = (normalizedAlpha - 0.706F) / 0.29400003F;
            overlayAlpha = class_3532.method_16439(t, normalOverlayAlpha, maxOverlayAlpha);
        }

        float lumBonus = class_3532.method_15340(luminosity, 0, 15) / 15.0F;
        float effectiveLight = Math.max(brightness, lumBonus);
        // For effectiveLight from 0 to 1 this is 0.45 to 1.0. A luminosity of 15 gives full color
        // even in the dark.
        float light = class_3532.method_15363(0.45F + 0.55F * effectiveLight, 0.0F, 1.0F);

        float red = r / 255.0F * light;
        float green = g / 255.0F * light;
        float blue = b / 255.0F * light;
        // The overlay alpha and the lit RGB are packed into one color int shared by all four
        // vertices.
        int vertexColor = class_9848.method_61318(overlayAlpha, red, green, blue);

        // UV offsets come from the player's method_36454 and method_36455 values divided by 64, so
        // the texture shifts as those change.
        float offsetU = -minecraft.field_1724.method_36454() / 64.0F;
        float offsetV = minecraft.field_1724.method_36455() / 64.0F;
        Matrix4f matrix4f = poseStack.method_23760().method_23761();

        class_4588 vertexconsumer = bufferSource.method_73477(
                class_12249.method_75942(COLORED_WATER_OVERLAY_LOCATION)
        );

        // Positions span -1 to 1 on both axes at depth -0.5. U runs from 4 at the left edge down
        // to 0 at the right, and V runs from 4 at the bottom down to 0 at the top.
        vertexconsumer.method_22918(matrix4f, -1.0F, -1.0F, -0.5F).method_22913(4.0F + offsetU, 4.0F + offsetV).method_39415(vertexColor);
        vertexconsumer.method_22918(matrix4f, 1.0F, -1.0F, -0.5F).method_22913(0.0F + offsetU, 4.0F + offsetV).method_39415(vertexColor);
        vertexconsumer.method_22918(matrix4f, 1.0F, 1.0F, -0.5F).method_22913(0.0F + offsetU, 0.0F + offsetV).method_39415(vertexColor);
        vertexconsumer.method_22918(matrix4f, -1.0F, 1.0F, -0.5F).method_22913(4.0F + offsetU, 0.0F + offsetV).method_39415(vertexColor);

        return true;
    }
}
