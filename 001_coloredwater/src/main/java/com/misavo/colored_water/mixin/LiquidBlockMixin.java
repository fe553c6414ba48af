package com.misavo.colored_water.mixin;

import com.misavo.colored_water.fluids.BaseColorWater;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BubbleColumnBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.redstone.Orientation;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Intercepts {@link LiquidBlock} fluid block behaviors to ensure that lava
 * correctly interacts with custom colored water fluids (turning the lava
 * into obsidian or cobblestone), as well as triggering bubble columns.
 */
@Mixin(LiquidBlock.class)
public abstract class LiquidBlockMixin {

    /**
     * Server-side only. When colored water is placed, it reacts with lava and may start a bubble
     * column, as vanilla water does.
     */
    @Inject(method = "onPlace", at = @At("RETURN"))
    private void coloredWater$onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving, CallbackInfo ci) {
        if (!level.isClientSide() && state.getBlock() instanceof LiquidBlock && state.getFluidState().getType() instanceof BaseColorWater) {
            checkLavaInteraction(level, pos);
            // Only a source block can start a column, and only above soul sand, magma, or an
            // existing bubble column.
            if (state.getFluidState().isSource()) {
                BlockState below = level.getBlockState(pos.below());
                if (below.is(Blocks.SOUL_SAND) || below.is(Blocks.MAGMA_BLOCK) || below.is(Blocks.BUBBLE_COLUMN)) {
                    BubbleColumnBlock.updateColumn(level, pos, below);
                }
            }
        }
    }

    /**
     * Same checks as onPlace, so the reactions also fire when a neighbor changes.
     */
    @Inject(method = "neighborChanged", at = @At("RETURN"))
    private void coloredWater$neighborChanged(BlockState state, Level level, BlockPos pos, Block block, @Nullable Orientation orientation, boolean movedByPiston, CallbackInfo ci) {
        if (!level.isClientSide() && state.getBlock() instanceof LiquidBlock && state.getFluidState().getType() instanceof BaseColorWater) {
            checkLavaInteraction(level, pos);

            if (state.getFluidState().isSource()) {
                BlockState below = level.getBlockState(pos.below());
                if (below.is(Blocks.SOUL_SAND) || below.is(Blocks.MAGMA_BLOCK) || below.is(Blocks.BUBBLE_COLUMN)) {
                    BubbleColumnBlock.updateColumn(level, pos, below);
                }
            }
        }
    }

    /**
     * Checks the four horizontal neighbors only. Above and below are never checked.
     */
    private static void checkLavaInteraction(Level level, BlockPos pos) {
        // Returns early on the client, so world changes happen only on the server.
        if (level.isClientSide()) return;
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            BlockPos neighborPos = pos.relative(direction);
            FluidState neighborFluid = level.getFluidState(neighborPos);
            if (neighborFluid.is(FluidTags.LAVA)) {
                // Source lava becomes obsidian.
                if (neighborFluid.isSource()) {
                    level.setBlockAndUpdate(neighborPos, Blocks.OBSIDIAN.defaultBlockState());
                    level.levelEvent(1501, neighborPos, 0);
                } else if (neighborFluid.getHeight(level, neighborPos) >= 0.44444445F) {
                    level.setBlockAndUpdate(neighborPos, Blocks.COBBLESTONE.defaultBlockState());
                    level.levelEvent(1501, neighborPos, 0);
                }
            }
        }
    }
}
