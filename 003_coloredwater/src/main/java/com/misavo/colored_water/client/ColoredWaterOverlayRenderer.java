package com.misavo.colored_water.client;

import com.misavo.colored_water.block.entity.WaterloggedColorBlockEntity;
import com.misavo.colored_water.fluids.ColorWaterFluid;
import com.misavo.colored_water.util.ColoredWaterUtil;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ARGB;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.material.FluidState;

import org.joml.Matrix4f;

/**
 * Overlay for underwater immersion
 * Tint the screen with block color the player is submerged in.
 * The overlay opacity is determined by the alpha value of the fluid.
 * Luminous blocks make the overlay render brighter.
 */
public class ColoredWaterOverlayRenderer {

    /**
     * Screen-tint overlay for a player whose eye is in colored water or a waterlogged colored
     * block.
     */
    public static final Identifier COLORED_WATER_OVERLAY_LOCATION = Identifier.fromNamespaceAndPath("colored_water", "textures/block/water_overlay.png");

    public static boolean renderOverlay(Minecraft minecraft, PoseStack poseStack,
            MultiBufferSource bufferSource) {
        // Nothing is drawn without a player and level, and false is returned.
        if (minecraft.player == null || minecraft.level == null) {
            return false;
        }

        BlockPos eyePos = BlockPos.containing(
                minecraft.player.getX(),
                minecraft.player.getEyeY(),
                minecraft.player.getZ());

        // Check if player is actually in colored water
        int color = ColoredWaterUtil.getColoredWaterAt(minecraft.level, eyePos);

        // Check slightly below eye
        if (color == -1) {
            // A -1 color means no colored water. Reassigning eyePos makes the light and fluid
            // lookups below use the block where the color was found.
            eyePos = BlockPos.containing(
                    minecraft.player.getX(),
                    minecraft.player.getEyeY() - 0.1111111,
                    minecraft.player.getZ());
            color = ColoredWaterUtil.getColoredWaterAt(minecraft.level, eyePos);
        }

        if (color == -1) {
            return false;
        }

        // Calculate light at eye position using both block and sky light
        float brightness = LightTexture.getBrightness(minecraft.player.level().dimensionType(), minecraft.player.level().getMaxLocalRawBrightness(eyePos));
        boolean condensed = false;
        int luminosity = 0;

        // Check for luminosity + extract alpha like fog does
        FluidState fluidState = minecraft.level.getFluidState(eyePos);
        // Same precedence as the fog: the fluid state first, then the block entity.
        if (fluidState.getType() instanceof ColorWaterFluid waterFluid) {
            condensed = waterFluid.isCondensed();
            luminosity = waterFluid.isLuminous() ? 15 : 0;
        } else {
            BlockEntity be = minecraft.level.getBlockEntity(eyePos);
            if (be instanceof WaterloggedColorBlockEntity waterloggedBe
                    && waterloggedBe.hasFluid()) {
                condensed = waterloggedBe.getFluid().isCondensed();
                luminosity = waterloggedBe.getFluid().isLuminous() ? 15 : 0;
            }
        }

        int r = ColoredWaterUtil.getRed(color);
        int g = ColoredWaterUtil.getGreen(color);
        int b = ColoredWaterUtil.getBlue(color);

        // Dynamic alpha: 0.10 for normal fluids (180/255: 0.706), up to 0.22 for condensed (255/255)
        int alpha = condensed ? 255 : 180;
        float normalizedAlpha = alpha / 255f;
        float minOverlayAlpha = 0.05f;
        float normalOverlayAlpha = 0.10f;   // base block (alpha 0.706)
        float maxOverlayAlpha = 0.22f;    // fully opaque
        float overlayAlpha;

        if (normalizedAlpha <= 0.706f) {
            // From 0 up to normal (0.706)
            float t = normalizedAlpha / 0.706f; // normalize 0 → 0.706 to 0 → 1
            overlayAlpha = Mth.lerp(t, minOverlayAlpha, normalOverlayAlpha);
        } else {
            // From normal (0.706) → fully opaque (1.0)
            float t = (normalizedAlpha - 0.706f) / (1.0f - 0.706f);
            overlayAlpha = Mth.lerp(t, normalOverlayAlpha, maxOverlayAlpha);
        }

        // Scale brightness based on effective light
        // Use max of ambient light and luminosity-based light for consistency
        float lumBonus = Mth.clamp(luminosity, 0, 15) / 15.0f;
        float effectiveLight = Math.max(brightness, lumBonus);

        float minBrightness = 0.45f;
        float maxBoost = 0.55f;
        // Light ranges from 0.45 to 1.0. In the dark and not luminous, (200,100,50) becomes about
        // (0.353, 0.176, 0.088).
        float light = Mth.clamp(minBrightness + maxBoost * effectiveLight, 0.0f, 1.0f);

        // Scale the color channels by the light level
        float red = (r / 255.0f) * light;
        float green = (g / 255.0f) * light;
        float blue = (b / 255.0f) * light;

        // The order is alpha first, then red, green, blue.
        int vertexColor = ARGB.colorFromFloat(overlayAlpha, red, green, blue);

        // Turning 64 degrees scrolls the texture by one full tile, so the tint appears to stay
        // fixed in the world.
        float uOffset = -minecraft.player.getYRot() / 64.0f;
        float vOffset = minecraft.player.getXRot() / 64.0f;

        Matrix4f matrix = poseStack.last().pose();
        VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderTypes.blockScreenEffect(COLORED_WATER_OVERLAY_LOCATION));

        // This is a full-screen quad at z -0.5 with UVs spanning 4, which tiles the texture 4
        // times per axis. U runs from 4 at the left to 0 at the right. The corners go around the
        // quad in one direction, and swapping any two would twist it.
        vertexConsumer.addVertex(matrix, -1.0f, -1.0f, -0.5f)
                .setUv(4.0f + uOffset, 4.0f + vOffset)
                .setColor(vertexColor);
        vertexConsumer.addVertex(matrix, 1.0f, -1.0f, -0.5f)
                .setUv(0.0f + uOffset, 4.0f + vOffset)
                .setColor(vertexColor);
        vertexConsumer.addVertex(matrix, 1.0f, 1.0f, -0.5f)
                .setUv(0.0f + uOffset, 0.0f + vOffset)
                .setColor(vertexColor);
        vertexConsumer.addVertex(matrix, -1.0f, 1.0f, -0.5f)
                .setUv(4.0f + uOffset, 0.0f + vOffset)
                .setColor(vertexColor);

        // True only when the tint quad was queued.
        return true;
    }
}
