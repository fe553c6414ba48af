package com.misavo.colored_water.block.entity;

import com.misavo.colored_water.fluids.ColorWaterFluid;
import com.misavo.colored_water.init.ModBlockEntities;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

public class WaterloggedColorBlockEntity extends BlockEntity {
    @Nullable
    private ColorWaterFluid fluid;
    @Nullable
    private ColorWaterFluid lastClientFluid;

    public WaterloggedColorBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.WATERLOGGED_BE.get(), pos, state);
    }

    @Nullable
    public static WaterloggedColorBlockEntity getOrCreate(Level level, BlockPos pos, BlockState state) {
        // Air gets no entity.
        if (state.isAir()) {
            return null;
        }

        // An existing entity is reused so its current fluid is kept.
        BlockEntity blockEntity = level.getBlockEntity(pos);
        if (blockEntity instanceof WaterloggedColorBlockEntity waterloggedBe) {
            return waterloggedBe;
        }

        boolean isWaterlogged = state.hasProperty(BlockStateProperties.WATERLOGGED) && state.getValue(BlockStateProperties.WATERLOGGED);
        // Only waterlogged states, bubble columns and frosted ice get a new entity. Other blocks
        // return null.
        if (!isWaterlogged && !state.is(Blocks.BUBBLE_COLUMN) && !state.is(Blocks.FROSTED_ICE)) {
            return null;
        }

        WaterloggedColorBlockEntity newBlockEntity = new WaterloggedColorBlockEntity(pos, state);
        level.setBlockEntity(newBlockEntity);
        return newBlockEntity;
    }

    @Nullable
    public ColorWaterFluid getFluid() {
        return fluid;
    }

    public void setFluid(@Nullable ColorWaterFluid fluid) {
        this.fluid = fluid;
        markUpdated();
    }

    public boolean hasFluid() {
        return fluid != null;
    }

    public void markUpdated() {
        setChanged();
        if (level != null) {
            // Flag 3 notifies neighbors and clients. The light check follows so lighting is
            // recomputed after the fluid changes.
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), 3);
            level.getChunkSource().getLightEngine().checkBlock(worldPosition);
        }
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);

        String fluidId = input.getStringOr("Fluid", "");
        if (!fluidId.isEmpty()) {
            Identifier id = Identifier.tryParse(fluidId);
            if (id != null) {
                Optional<Holder.Reference<Fluid>> ref = BuiltInRegistries.FLUID.get(id);
                // An id that names an unregistered fluid, or one that is not a ColorWaterFluid,
                // clears the field.
                if (ref.isPresent() && ref.get().value() instanceof ColorWaterFluid cwf) {
                    fluid = cwf;
                } else {
                    fluid = null;
                }
            }
        } else {
            fluid = null;
        }

        // On the client, re-render and re-light the block when the synced fluid changes
        if (level != null && level.isClientSide() && fluid != lastClientFluid) {
            lastClientFluid = fluid;
            BlockState state = getBlockState();
            level.sendBlockUpdated(worldPosition, state, state, Block.UPDATE_ALL_IMMEDIATE);
            level.getChunkSource().getLightEngine().checkBlock(worldPosition);
        }
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);

        // A null fluid writes no key, so a later load reads "" and clears the fluid.
        if (fluid != null) {
            Identifier id = BuiltInRegistries.FLUID.getKey(fluid);
            output.putString("Fluid", id.toString());
        }
    }

    @Override
    @Nullable
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // Full save data is sent so the client's loadAdditional sees the "Fluid" key, or its
        // absence, and matches the server.
        return saveWithoutMetadata(registries);
    }
}
