/*
 * Works out the color and distances of the fog seen from inside colored water. Both public methods
 * look for colored water first in the camera's block, then at a point 0.1 below the camera, and
 * treat -1 from ColoredWaterUtil.getColoredWaterAt as no colored water. getFogColor mixes the
 * water's RGB with world light, the block entity's luminosity and the player's water vision.
 * modifyFogRender turns the water's alpha and luminosity into fog start and end values and writes
 * them into the passed fog data. The two methods share no state, so either can be called alone.
 */
package com.misavo.colored_water.client;

import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;
import com.misavo.colored_water.util.ColoredWaterUtil;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_3532;
import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_7285;
import net.minecraft.class_746;
import net.minecraft.class_765;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector4f;

public final class ColoredWaterFog {
    private ColoredWaterFog() {
    }

    @Nullable
    public static Vector4f getFogColor(class_4184 camera, float partialTick, class_638 level, @Nullable Vector4f defaultColor) {
        class_2338 pos = camera.method_19328();
        int color = ColoredWaterUtil.getColoredWaterAt(level, pos);
        class_2338 activePos = pos;

        // Fall back to the block just below the camera
        if (color == -1) {
            // The second probe uses the camera's exact position shifted down by 0.1, which picks
            // the block below when the camera sits just above a block boundary.
            activePos = class_2338.method_49637(
                    camera.method_71156().field_1352,
                    camera.method_71156().field_1351 - 0.1D,
                    camera.method_71156().field_1350
            );
            color = ColoredWaterUtil.getColoredWaterAt(level, activePos);
        }

        if (color == -1) {
            // With no colored water the caller's color passes through unchanged, so the result is
            // null whenever defaultColor is null.
            return defaultColor;
        }

        class_2586 be = level.method_8321(activePos);
        // The block entity is read at activePos, the position that matched, so luminosity comes
        // from the same block as the color.
        int luminosity = be instanceof ColoredWaterBlockEntity cwbe
                ? class_3532.method_15340(cwbe.getLuminosity(), 0, 15)
                : 0;

        float ambientLight = class_765.method_23284(level.method_8597(), level.method_22339(activePos));
        float lumFactor = luminosity / 15.0F;
        // Luminosity acts as a light floor: luminosity 15 gives lumFactor 1.0, so effectiveLight
        // is 1.0 even in darkness.
        float effectiveLight = Math.max(ambientLight, lumFactor);

        float waterVision = 1.0F;
        if (camera.method_19331() instanceof class_746 player) {
            waterVision = player.method_3140();
        }

        float baseR = ColoredWaterUtil.getRed(color) / 255.0F;
        float baseG = ColoredWaterUtil.getGreen(color) / 255.0F;
        float baseB = ColoredWaterUtil.getBlue(color) / 255.0F;

        float maxC = Math.max(baseR, Math.max(baseG, baseB));
        // For effectiveLight from 0 to 1 this runs from 0.45 to 1.0, so unlit water is darkened
        // but never fully black.
        float lightScale = 0.45F + 0.55F * effectiveLight;
        float visionBrightness = class_3532.method_16439(waterVision, 0.35F, 1.0F);

        float fogFactor = lightScale * visionBrightness;
        // Luminosity adds up to 0.25 more, but the factor is capped at 1.0, so the fog is never
        // brighter than the base color.
        fogFactor = Math.min(fogFactor + lumFactor * 0.25F, 1.0F);

        float r = baseR * fogFactor;
        float g = baseG * fogFactor;
        float b = baseB * fogFactor;

        // Blend towards a saturated version of the color as water vision improves
        if (maxC > 0) {
            // The check on maxC avoids dividing by zero for pure black. The boost scales the
            // brightest channel to 1.0: base (0.5, 0.25, 0) becomes (1.0, 0.5, 0) before fogFactor
            // is applied, and the blend weight is waterVision times 0.5.
            float boost = 1.0F / maxC;
            r = class_3532.method_16439(waterVision * 0.5F, r, baseR * boost * fogFactor);
            g = class_3532.method_16439(waterVision * 0.5F, g, baseG * boost * fogFactor);
            b = class_3532.method_16439(waterVision * 0.5F, b, baseB * boost * fogFactor);
        }

        // The caller's alpha is kept so only the hue changes, with 1.0 used when there is no
        // default color.
        float alpha = defaultColor != null ? defaultColor.w : 1.0F;
        return new Vector4f(r, g, b, alpha);
    }

    /**
     * Returns false and leaves fogData untouched when no colored water is found. Otherwise it
     * overwrites the fog start and all end distances and returns true.
     */
    public static boolean modifyFogRender(class_4184 camera, class_638 level, float renderDistance, class_7285 fogData) {
        class_2338 pos = camera.method_19328();
        class_2338 activePos = pos;
        int color = ColoredWaterUtil.getColoredWaterAt(level, pos);
        if (color == -1) {
            activePos = class_2338.method_49637(
                    camera.method_71156().field_1352,
                    camera.method_71156().field_1351 - 0.1D,
                    camera.method_71156().field_1350
            );
            color = ColoredWaterUtil.getColoredWaterAt(level, activePos);
        }

        if (color == -1) {
            return false;
        }

        class_2586 be = level.method_8321(activePos);
        int luminosity = be instanceof ColoredWaterBlockEntity cwbe
                ? class_3532.method_15340(cwbe.getLuminosity(), 0, 15)
                : 0;
        boolean condensed = be instanceof ColoredWaterBlockEntity cwbe && cwbe.isCondensed();

        int alpha = ColoredWaterUtil.getAlpha(color);
        if (alpha == 0) {
            // An alpha of 0 is treated as unset, so a default is used: 255 for condensed water and
            // 180 otherwise.
            alpha = condensed ? 255 : 180;
        }
        float normalizedAlpha = alpha / 255.0F;

        // Map alpha to fog distance: low alpha -> far fog, high alpha -> close fog
        float baseDistance;
        // 0.706 splits alpha into two ranges, with t running 0 to 1 in each. The default 180 gives
        // 180/255 ≈ 0.7059, just below the split, so t ≈ 0.9998. Condensed 255 gives 1.0, so t in
        // the second range is about 1.
        if (normalizedAlpha <= 0.706F) {
            float t = normalizedAlpha / 0.706F;
            baseDistance = class_3532.method_16439(t, 128.0F, 96.0F);
        } else {
            float t = (normalizedAlpha - 0.706F) / 0.29400003F;
            baseDistance = class_3532.method_16439(t, 96.0F, 16.0F);
        }

        // Luminosity stretches visibility: luminosity 15 gives a multiplier of 2, doubling
        // maxDistance.
        float lightMultiplier = 1.0F + luminosity / 15.0F;
        float maxDistance = baseDistance * lightMultiplier;

        float waterVision = 1.0F;
        if (camera.method_19331() instanceof class_746 player) {
            waterVision = player.method_3140();
        }

        // Only alphas above 0.706 give a nonzero value here, so every alpha at or below the split
        // shares the same vision floor and fog start.
        float alphaProgress = class_3532.method_15363((normalizedAlpha - 0.706F) / 0.29400003F, 0.0F, 1.0F);
        float minVisionRatio = class_3532.method_16439(alphaProgress, 0.25F, 0.40F);
        float visionProgress = class_3532.method_16439(waterVision, minVisionRatio, 1.0F);
        // A non-positive value in the existing fog data falls back to renderDistance times 16.
        float horizon = fogData.field_60585 > 0 ? fogData.field_60585 : renderDistance * 16.0F;
        // The end distance never goes past the horizon, however much luminosity lengthens it.
        float end = Math.min(maxDistance * visionProgress, horizon);
        // Start depends only on alphaProgress, not on light or vision.
        float start = class_3532.method_16439(alphaProgress, -8.0F, -4.0F);

        // Every distance field except start gets the same end value.
        fogData.field_60582 = start;
        fogData.field_60584 = end;
        fogData.field_60099 = end;
        fogData.field_60100 = end;

        return true;
    }
}
