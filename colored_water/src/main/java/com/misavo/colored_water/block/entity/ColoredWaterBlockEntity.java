package com.misavo.colored_water.block.entity;

import com.misavo.colored_water.block.ColoredWaterBlock;
import com.misavo.colored_water.init.ModBlockEntities;
import com.misavo.colored_water.util.ColoredWaterUtil;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3532;
import net.minecraft.class_7225;
import net.minecraft.class_11368;
import net.minecraft.class_11372;

import org.jetbrains.annotations.Nullable;

/**
 * Holds the colour, condensed flag and luminosity of colored water. It lives under a
 * ColoredWaterBlock and, through the mixins, under waterlogged blocks, frosted ice and bubble
 * columns. The colour is ARGB: the top byte is the water's alpha (0 = unset), -1 = no colour.
 */
public class ColoredWaterBlockEntity extends class_2586 {
    // A saved SourcePos of this value means none: it lies outside any world.
    private static final long NO_SOURCE = Long.MAX_VALUE;

    private int color = -1;
    private boolean condensed;
    private int luminosity;
    private boolean initialized;
    private boolean placedByBucket;
    @Nullable
    private class_2338 sourcePos;
    private int lastClientColor = -1;
    private int lastClientLuminosity;
    private boolean lastClientCondensed;

    public ColoredWaterBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.COLORED_WATER_BE.get(), pos, state);
        // A colored water block already carries condensed and luminosity in its state.
        if (state.method_26204() instanceof ColoredWaterBlock) {
            this.condensed = state.method_11654(ColoredWaterBlock.CONDENSED);
            this.luminosity = state.method_11654(ColoredWaterBlock.LIGHT_LEVEL);
        }
    }

    @Nullable
    public static ColoredWaterBlockEntity getOrCreate(class_1937 level, class_2338 pos, class_2680 state) {
        // Air gets no entity.
        if (state.method_26215()) {
            return null;
        }

        // An existing entity is reused so its current colour is kept.
        class_2586 blockEntity = level.method_8321(pos);
        if (blockEntity instanceof ColoredWaterBlockEntity coloredWaterBlockEntity) {
            return coloredWaterBlockEntity;
        }

        boolean isWaterlogged = state.method_28498(class_2741.field_12508) && state.method_11654(class_2741.field_12508);
        // Only colored water blocks, waterlogged states, bubble columns and frosted ice get a new
        // entity. Other blocks return null.
        if (!(state.method_26204() instanceof ColoredWaterBlock) && !isWaterlogged
                && !state.method_27852(class_2246.field_10422) && !state.method_27852(class_2246.field_10110)) {
            return null;
        }

        ColoredWaterBlockEntity newBlockEntity = new ColoredWaterBlockEntity(pos, state);
        level.method_8438(newBlockEntity);
        return newBlockEntity;
    }

    public int getColor() {
        return color;
    }

    /**
     * parent is the source block this colour came from, or null; initialize marks the colour as
     * set, so the entity counts as custom.
     */
    public void setColor(int color, @Nullable class_2338 parent, boolean initialize) {
        this.color = color;
        this.sourcePos = parent != null ? parent.method_10062() : null;
        if (initialize) {
            this.initialized = true;
        }
        markUpdated();
    }

    public int getLuminosity() {
        return luminosity;
    }

    public void setLuminosity(int luminosity) {
        this.luminosity = class_3532.method_15340(luminosity, 0, 15);
        syncBlockState();
        markUpdated();
    }

    public boolean isCondensed() {
        return condensed;
    }

    public void setCondensed(boolean condensed) {
        this.condensed = condensed;
        syncBlockState();
        markUpdated();
    }

    public boolean hasCustomProperties() {
        return initialized || placedByBucket;
    }

    public void markAsPlacedByBucket() {
        this.placedByBucket = true;
        markUpdated();
    }

    public boolean isInitialized() {
        return initialized;
    }

    @Nullable
    public class_2338 getSourcePos() {
        return sourcePos;
    }

    /**
     * Runs on the server after each fluid tick here: keeps the block state in step with this entity
     * and passes colour and flags to neighbouring colored water that has none.
     */
    public void propagateColor() {
        if (field_11863 == null || field_11863.method_8608()) {
            return;
        }
        syncBlockState();
        if (!hasCustomProperties()) {
            return;
        }
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighborPos = field_11867.method_10093(direction);
            if (field_11863.method_8320(neighborPos).method_26204() instanceof ColoredWaterBlock
                    && field_11863.method_8321(neighborPos) instanceof ColoredWaterBlockEntity neighbor
                    && !neighbor.hasCustomProperties()) {
                ColoredWaterUtil.transferProperties(this, neighbor);
            }
        }
    }

    // On a colored water block the state carries condensed and luminosity: the state is what
    // lights the block.
    private void syncBlockState() {
        class_2680 state = method_11010();
        if (field_11863 == null || field_11863.method_8608() || !(state.method_26204() instanceof ColoredWaterBlock)) {
            return;
        }
        if (state.method_11654(ColoredWaterBlock.CONDENSED) != condensed || state.method_11654(ColoredWaterBlock.LIGHT_LEVEL) != luminosity) {
            field_11863.method_8652(field_11867, state.method_11657(ColoredWaterBlock.CONDENSED, condensed)
                    .method_11657(ColoredWaterBlock.LIGHT_LEVEL, luminosity), 3);
        }
    }

    public void markUpdated() {
        method_5431();
        if (field_11863 != null) {
            // Flag 3 notifies neighbors and clients. The light check follows so lighting is
            // recomputed after the colour changes.
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
            field_11863.method_8398().method_12130().method_15513(field_11867);
        }
    }

    @Override
    protected void method_11014(class_11368 input) {
        super.method_11014(input);

        color = input.method_71424("Color", -1);
        condensed = input.method_71433("Condensed", false);
        luminosity = class_3532.method_15340(input.method_71424("Luminosity", 0), 0, 15);
        initialized = input.method_71433("Initialized", false);
        placedByBucket = input.method_71433("PlacedByBucket", false);
        long source = input.method_71425("SourcePos", NO_SOURCE);
        sourcePos = source == NO_SOURCE ? null : class_2338.method_10092(source);

        // On the client, re-render and re-light the block when the synced colour changes
        if (field_11863 != null && field_11863.method_8608()
                && (color != lastClientColor || luminosity != lastClientLuminosity || condensed != lastClientCondensed)) {
            lastClientColor = color;
            lastClientLuminosity = luminosity;
            lastClientCondensed = condensed;
            class_2680 state = method_11010();
            field_11863.method_8413(field_11867, state, state, 11);
            field_11863.method_8398().method_12130().method_15513(field_11867);
        }
    }

    @Override
    protected void method_11007(class_11372 output) {
        super.method_11007(output);

        output.method_71465("Color", color);
        output.method_71472("Condensed", condensed);
        output.method_71465("Luminosity", luminosity);
        output.method_71472("Initialized", initialized);
        output.method_71472("PlacedByBucket", placedByBucket);
        // A null source writes no key, so a later load reads none.
        if (sourcePos != null) {
            output.method_71466("SourcePos", sourcePos.method_10063());
        }
    }

    @Override
    @Nullable
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        // Full save data is sent so the client's load sees every key, or its absence, and matches
        // the server.
        return method_38244(registries);
    }
}
