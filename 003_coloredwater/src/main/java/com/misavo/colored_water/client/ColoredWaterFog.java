package com.misavo.colored_water.client;

import com.misavo.colored_water.block.entity.WaterloggedColorBlockEntity;
import com.misavo.colored_water.fluids.ColorWaterFluid;
import com.misavo.colored_water.util.ColoredWaterUtil;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.material.FluidState;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector4f;

/**
 * Handles fog rendering immersion when underwater
 * Tints fog with the color of colored water you're submerged in.
 */
public final class ColoredWaterFog {

    private ColoredWaterFog() {
    }

    /**
     * FluidFogProperties holds the block color, luminosity, condensed state and position
     */
    public static class FluidFogProperties {
        public final int color;
        public final int luminosity;
        public final boolean condensed;
        public final BlockPos pos;

        public FluidFogProperties(int color, int luminosity, boolean condensed, BlockPos pos) {
            this.color = color;
            this.luminosity = luminosity;
            this.condensed = condensed;
            this.pos = pos;
        }
    }

    /**
     * Looks at the camera's block first, then at a point 0.1 below it. At camera y 64.05 the first
     * check reads block 64 and the second reads block 63. Returns null if neither holds colored
     * fluid.
     */
    @Nullable
    public static FluidFogProperties getFogProperties(ClientLevel level, Camera camera) {
        // Check at camera position
        BlockPos pos = camera.blockPosition();
        FluidFogProperties props = getPropertiesAt(level, pos);
        if (props != null) {
            return props;
        }

        // Check slightly below camera
        BlockPos subPos = BlockPos.containing(
                camera.position().x,
                camera.position().y - 0.1,
                camera.position().z);
        props = getPropertiesAt(level, subPos);
        return props;
    }

    @Nullable
    private static FluidFogProperties getPropertiesAt(ClientLevel level, BlockPos pos) {
        // Check for colored fluid
        FluidState fluidState = level.getFluidState(pos);
        // A colored fluid state wins over a waterlogged block entity at the same position.
        if (fluidState.getType() instanceof ColorWaterFluid waterFluid) {
            return new FluidFogProperties(
                    waterFluid.getTintColor(),
                    waterFluid.isLuminous() ? 15 : 0,
                    waterFluid.isCondensed(),
                    pos);
        }

        // Check for waterlogged block entity
        BlockEntity be = level.getBlockEntity(pos);
        if (be instanceof WaterloggedColorBlockEntity waterloggedBe && waterloggedBe.hasFluid()) {
            var fluid = waterloggedBe.getFluid();
            return new FluidFogProperties(
                    fluid.getTintColor(),
                    fluid.isLuminous() ? 15 : 0,
                    fluid.isCondensed(),
                    pos);
        }

        return null;
    }

    /**
     * Returns defaultColor unchanged, which may be null, when the camera is not in colored fluid.
     */
    @Nullable
    public static Vector4f getFogColor(Camera camera, float partialTick, ClientLevel level,
            @Nullable Vector4f defaultColor) {
        var props = getFogProperties(level, camera);
        if (props == null) {
            return defaultColor;
        }
        int color = props.color;
        int luminosity = props.luminosity;
        BlockPos activePos = props.pos;
        // Light is read where the fluid was found, which may be the lower position.
        float ambientLight = LightTexture.getBrightness(level.dimensionType(),
                level.getMaxLocalRawBrightness(activePos));
        float lumFactor = Mth.clamp(luminosity, 0, 15) / 15.0f;

        // Use maximum of ambient and luminosity for brightness
        float effectiveLight = Math.max(ambientLight, lumFactor);

        float waterVision = 1.0f;
        if (camera.entity() instanceof LocalPlayer player) {
            waterVision = player.getWaterVision();
        }

        float baseR = ColoredWaterUtil.getRed(color) / 255f;
        float baseG = ColoredWaterUtil.getGreen(color) / 255f;
        float baseB = ColoredWaterUtil.getBlue(color) / 255f;

        float maxC = Math.max(baseR, Math.max(baseG, baseB));

        // Apply brightness scaling with a minimum of 0.45
        float lightScale = 0.45f + 0.55f * effectiveLight;
        // Vision 0 gives 0.35 and vision 1 gives 1.0. In the dark, not luminous, at vision 0: 0.45
        // * 0.35 = 0.1575.
        float visionBrightness = Mth.lerp(waterVision, 0.35f, 1.0f);
        float fogFactor = lightScale * visionBrightness;

        // Luminous fluid adds 0.25 on top, capped at 1. Its effectiveLight is 1, so the factor is
        // already 1.0 before the bonus.
        fogFactor = Math.min(fogFactor + lumFactor * 0.25f, 1.0f);

        // Preserve color hue - don't fully normalize, just scale by brightness
        // This keeps red as red, blue as blue, while still applying brightness
        float r = baseR * fogFactor;
        float g = baseG * fogFactor;
        float b = baseB * fogFactor;

        // Boost saturation toward the brightest channel as water vision improves
        if (maxC > 0) {
            float boost = 1.0f / maxC; // Normalize to max channel for saturation
            r = Mth.lerp(waterVision * 0.5f, r, baseR * boost * fogFactor);
            g = Mth.lerp(waterVision * 0.5f, g, baseG * boost * fogFactor);
            b = Mth.lerp(waterVision * 0.5f, b, baseB * boost * fogFactor);
        }

        // Keep the default alpha if there is one
        float alpha = defaultColor != null ? defaultColor.w : 1.0f;

        return new Vector4f(r, g, b, alpha);
    }

    /**
     * Modifies fog distances based on condensed state and luminosity
     * Condensed fluids (alpha 255) = 16 blocks
     * Non-condensed fluids (alpha 180, about 0.706) = 96 blocks
     * Luminous fluids extend visibility by 2x
     * Water vision shortens the distance further, more so at higher alpha
     * 
     * @return true if fog was modified
     */
    public static boolean modifyFogRender(Camera camera, ClientLevel level, float renderDistance, FogData fogData) {
        var props = getFogProperties(level, camera);
        if (props == null) {
            return false;
        }

        int luminosity = props.luminosity;
        boolean condensed = props.condensed;

        // Only two alphas occur. 180/255 ≈ 0.70588 falls just under 0.706 and takes the first
        // branch, giving about 96. 255 gives exactly 16.
        int alpha = condensed ? 255 : 180;
        float normalizedAlpha = alpha / 255f;
        
        // Base fog distances: 96 at 0.706 alpha, linear interpolation to 16 at 1.0 alpha
        float baseDistance;

        if (normalizedAlpha <= 0.706f) {
            // Linear curve: 128 at 0, 96 at 0.706
            float t = normalizedAlpha / 0.706f; // normalize 0 → 0.706 to 0 → 1
            baseDistance = Mth.lerp(t, 128.0f, 96.0f);
        } else {
            // Drop hard to 16 at alpha=1.0
            float t = (normalizedAlpha - 0.706f) / (1.0f - 0.706f);
            baseDistance = Mth.lerp(t, 96.0f, 16.0f);
        }

        // 1.0 when not luminous and 2.0 when luminous, since luminosity is only 0 or 15.
        float lightMultiplier = 1.0f + (Mth.clamp(luminosity, 0, 15) / 15.0f);
        float maxDistance = baseDistance * lightMultiplier;

        float waterVision = 1.0f;
        if (camera.entity() instanceof LocalPlayer player) {
            waterVision = player.getWaterVision();
        }

        // Additional trimming near extreme alpha, scaled by water vision
        float alphaProgress = Mth.clamp((normalizedAlpha - 0.706f) / (1.0f - 0.706f), 0.0f, 1.0f);
        float minVisionRatio = Mth.lerp(alphaProgress, 0.25f, 0.4f);
        float visionProgress = Mth.lerp(waterVision, minVisionRatio, 1.0f);

        // Falls back to render distance in chunks times 16 blocks when no end is set. The fog end
        // never goes past this horizon.
        float horizon = fogData.renderDistanceEnd > 0 ? fogData.renderDistanceEnd : renderDistance * 16.0f;
        float end = Math.min(maxDistance * visionProgress, horizon);
        // A negative start (-8 or -4) means the fog is already partly present at the camera.
        float start = Mth.lerp(alphaProgress, -8.0f, -4.0f);
        
        fogData.environmentalStart = start;
        fogData.environmentalEnd = end;
        // Sky and clouds end at the same distance, so they cannot show through the fog.
        fogData.skyEnd = end;
        fogData.cloudEnd = end;

        return true;
    }

}
