/*
 * Swaps the fluid state the liquid renderer draws, so waterlogged blocks and bubble columns backed
 * by a WaterloggedColorBlockEntity are drawn with their stored colored fluid.
 */
package com.misavo.colored_water.mixin;

import com.misavo.colored_water.block.entity.WaterloggedColorBlockEntity;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.block.LiquidBlockRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.FluidState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Intercepts {@link LiquidBlockRenderer} so that blocks with a
 * {@link WaterloggedColorBlockEntity} render with the correct colored fluid
 * instead of plain water.
 */
@Mixin(LiquidBlockRenderer.class)
public class LiquidBlockRendererMixin {

    /**
     * Rewrites the FluidState argument at the start of tesselate or render; require = 0 lets
     * loading continue when neither target matches.
     */
    @ModifyVariable(
            method = {"tesselate", "render"},
            at = @At("HEAD"),
            argsOnly = true,
            require = 0
    )
    private FluidState coloredWater$modifyWaterloggedFluidState(
            FluidState fluidState,
            BlockAndTintGetter level,
            BlockPos pos,
            VertexConsumer buffer,
            BlockState blockState
    ) {
        // hasProperty is checked first because getValue throws on a state that lacks the property.
        boolean isWaterlogged = blockState != null
                && blockState.hasProperty(BlockStateProperties.WATERLOGGED)
                && blockState.getValue(BlockStateProperties.WATERLOGGED);
        // Bubble columns carry no waterlogged property, so they need their own check.
        boolean isBubbleColumn = blockState != null
                && blockState.is(Blocks.BUBBLE_COLUMN);

        // The block entity lookup needs both level and pos; a null for either keeps the original
        // fluid.
        if ((isWaterlogged || isBubbleColumn) && level != null && pos != null) {
            BlockEntity blockEntity = level.getBlockEntity(pos);
            if (blockEntity instanceof WaterloggedColorBlockEntity waterloggedBe && waterloggedBe.hasFluid()) {
                // Hands back the non-falling source state of the stored fluid, so the renderer
                // never sees a flowing level here.
                return waterloggedBe.getFluid().getSource(false);
            }
        }

        return fluidState;
    }
}
