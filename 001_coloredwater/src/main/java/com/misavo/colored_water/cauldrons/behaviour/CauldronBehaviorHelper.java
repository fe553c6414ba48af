package com.misavo.colored_water.cauldrons.behaviour;

import com.misavo.colored_water.init.ModCauldrons;
import com.misavo.colored_water.init.ModItems;
import com.misavo.colored_water.util.ColoredWaterUtil;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.level.block.BannerBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.level.gameevent.GameEvent;

/**
 * This fills the cauldron interaction maps of every colored water variant. It also adds entries to
 * the vanilla EMPTY and WATER maps.
 */
public final class CauldronBehaviorHelper {

    /**
     * This holds one dye color's four variants: normal, condensed, luminous and luminous
     * condensed. The cauldron, bucket and interaction map in the same position of each group of
     * fields belong together.
     */
    public record CauldronGroup(
            DyeColor dyeColor,
            Supplier<Block> normalCauldron,
            Supplier<Block> condenseCauldron,
            Supplier<Block> luminousCauldron,
            Supplier<Block> luminousCondenseCauldron,
            Supplier<Item> normalBucket,
            Supplier<Item> condenseBucket,
            Supplier<Item> luminousBucket,
            Supplier<Item> luminousCondenseBucket,
            CauldronInteraction.InteractionMap normalMap,
            CauldronInteraction.InteractionMap condenseMap,
            CauldronInteraction.InteractionMap luminousMap,
            CauldronInteraction.InteractionMap luminousCondenseMap
    ) {
    }

    /**
     * The EnumMap serves lookups by dye color. The list keeps registration order, and init()
     * iterates it.
     */
    private static final Map<DyeColor, CauldronGroup> GROUPS_BY_COLOR = new EnumMap<>(DyeColor.class);
    private static final List<CauldronGroup> ALL_GROUPS = new ArrayList<>();

    // --- Registration ---

    static {
        // Only the suppliers are stored here; nothing calls get() until init() runs or an
        // interaction fires. That lets this class load before the blocks and items are registered.
        registerGroup(DyeColor.WHITE,
                ModCauldrons.WHITE_WATER_CAULDRON, ModCauldrons.CONDENSE_WHITE_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_WHITE_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_WHITE_WATER_CAULDRON,
                ModItems.WHITE_WATER_BUCKET, ModItems.CONDENSE_WHITE_WATER_BUCKET,
                ModItems.LUMINOUS_WHITE_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_WHITE_WATER_BUCKET,
                ColorCauldronBehavior.WHITE_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_WHITE_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_WHITE_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_WHITE_CAULDRON_BEHAVIOR
        );
        registerGroup(DyeColor.ORANGE,
                ModCauldrons.ORANGE_WATER_CAULDRON, ModCauldrons.CONDENSE_ORANGE_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_ORANGE_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_ORANGE_WATER_CAULDRON,
                ModItems.ORANGE_WATER_BUCKET, ModItems.CONDENSE_ORANGE_WATER_BUCKET,
                ModItems.LUMINOUS_ORANGE_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_ORANGE_WATER_BUCKET,
                ColorCauldronBehavior.ORANGE_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_ORANGE_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_ORANGE_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_ORANGE_CAULDRON_BEHAVIOR
        );
        registerGroup(DyeColor.MAGENTA,
                ModCauldrons.MAGENTA_WATER_CAULDRON, ModCauldrons.CONDENSE_MAGENTA_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_MAGENTA_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_MAGENTA_WATER_CAULDRON,
                ModItems.MAGENTA_WATER_BUCKET, ModItems.CONDENSE_MAGENTA_WATER_BUCKET,
                ModItems.LUMINOUS_MAGENTA_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_MAGENTA_WATER_BUCKET,
                ColorCauldronBehavior.MAGENTA_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_MAGENTA_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_MAGENTA_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_MAGENTA_CAULDRON_BEHAVIOR
        );
        registerGroup(DyeColor.LIGHT_BLUE,
                ModCauldrons.LIGHT_BLUE_WATER_CAULDRON, ModCauldrons.CONDENSE_LIGHT_BLUE_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_LIGHT_BLUE_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_LIGHT_BLUE_WATER_CAULDRON,
                ModItems.LIGHT_BLUE_WATER_BUCKET, ModItems.CONDENSE_LIGHT_BLUE_WATER_BUCKET,
                ModItems.LUMINOUS_LIGHT_BLUE_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_LIGHT_BLUE_WATER_BUCKET,
                ColorCauldronBehavior.LIGHT_BLUE_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_LIGHT_BLUE_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_LIGHT_BLUE_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_LIGHT_BLUE_CAULDRON_BEHAVIOR
        );
        registerGroup(DyeColor.YELLOW,
                ModCauldrons.YELLOW_WATER_CAULDRON, ModCauldrons.CONDENSE_YELLOW_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_YELLOW_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_YELLOW_WATER_CAULDRON,
                ModItems.YELLOW_WATER_BUCKET, ModItems.CONDENSE_YELLOW_WATER_BUCKET,
                ModItems.LUMINOUS_YELLOW_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_YELLOW_WATER_BUCKET,
                ColorCauldronBehavior.YELLOW_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_YELLOW_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_YELLOW_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_YELLOW_CAULDRON_BEHAVIOR
        );
        registerGroup(DyeColor.LIME,
                ModCauldrons.LIME_WATER_CAULDRON, ModCauldrons.CONDENSE_LIME_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_LIME_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_LIME_WATER_CAULDRON,
                ModItems.LIME_WATER_BUCKET, ModItems.CONDENSE_LIME_WATER_BUCKET,
                ModItems.LUMINOUS_LIME_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_LIME_WATER_BUCKET,
                ColorCauldronBehavior.LIME_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_LIME_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_LIME_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_LIME_CAULDRON_BEHAVIOR
        );
        registerGroup(DyeColor.PINK,
                ModCauldrons.PINK_WATER_CAULDRON, ModCauldrons.CONDENSE_PINK_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_PINK_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_PINK_WATER_CAULDRON,
                ModItems.PINK_WATER_BUCKET, ModItems.CONDENSE_PINK_WATER_BUCKET,
                ModItems.LUMINOUS_PINK_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_PINK_WATER_BUCKET,
                ColorCauldronBehavior.PINK_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_PINK_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_PINK_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_PINK_CAULDRON_BEHAVIOR
        );
        registerGroup(DyeColor.GRAY,
                ModCauldrons.GRAY_WATER_CAULDRON, ModCauldrons.CONDENSE_GRAY_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_GRAY_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_GRAY_WATER_CAULDRON,
                ModItems.GRAY_WATER_BUCKET, ModItems.CONDENSE_GRAY_WATER_BUCKET,
                ModItems.LUMINOUS_GRAY_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_GRAY_WATER_BUCKET,
                ColorCauldronBehavior.GRAY_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_GRAY_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_GRAY_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_GRAY_CAULDRON_BEHAVIOR
        );
        registerGroup(DyeColor.LIGHT_GRAY,
                ModCauldrons.LIGHT_GRAY_WATER_CAULDRON, ModCauldrons.CONDENSE_LIGHT_GRAY_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_LIGHT_GRAY_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_LIGHT_GRAY_WATER_CAULDRON,
                ModItems.LIGHT_GRAY_WATER_BUCKET, ModItems.CONDENSE_LIGHT_GRAY_WATER_BUCKET,
                ModItems.LUMINOUS_LIGHT_GRAY_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_LIGHT_GRAY_WATER_BUCKET,
                ColorCauldronBehavior.LIGHT_GRAY_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_LIGHT_GRAY_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_LIGHT_GRAY_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_LIGHT_GRAY_CAULDRON_BEHAVIOR
        );
        registerGroup(DyeColor.CYAN,
                ModCauldrons.CYAN_WATER_CAULDRON, ModCauldrons.CONDENSE_CYAN_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_CYAN_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_CYAN_WATER_CAULDRON,
                ModItems.CYAN_WATER_BUCKET, ModItems.CONDENSE_CYAN_WATER_BUCKET,
                ModItems.LUMINOUS_CYAN_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_CYAN_WATER_BUCKET,
                ColorCauldronBehavior.CYAN_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_CYAN_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_CYAN_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_CYAN_CAULDRON_BEHAVIOR
        );
        registerGroup(DyeColor.PURPLE,
                ModCauldrons.PURPLE_WATER_CAULDRON, ModCauldrons.CONDENSE_PURPLE_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_PURPLE_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_PURPLE_WATER_CAULDRON,
                ModItems.PURPLE_WATER_BUCKET, ModItems.CONDENSE_PURPLE_WATER_BUCKET,
                ModItems.LUMINOUS_PURPLE_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_PURPLE_WATER_BUCKET,
                ColorCauldronBehavior.PURPLE_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_PURPLE_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_PURPLE_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_PURPLE_CAULDRON_BEHAVIOR
        );
        registerGroup(DyeColor.BLUE,
                ModCauldrons.BLUE_WATER_CAULDRON, ModCauldrons.CONDENSE_BLUE_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_BLUE_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_BLUE_WATER_CAULDRON,
                ModItems.BLUE_WATER_BUCKET, ModItems.CONDENSE_BLUE_WATER_BUCKET,
                ModItems.LUMINOUS_BLUE_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_BLUE_WATER_BUCKET,
                ColorCauldronBehavior.BLUE_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_BLUE_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_BLUE_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_BLUE_CAULDRON_BEHAVIOR
        );
        registerGroup(DyeColor.BROWN,
                ModCauldrons.BROWN_WATER_CAULDRON, ModCauldrons.CONDENSE_BROWN_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_BROWN_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_BROWN_WATER_CAULDRON,
                ModItems.BROWN_WATER_BUCKET, ModItems.CONDENSE_BROWN_WATER_BUCKET,
                ModItems.LUMINOUS_BROWN_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_BROWN_WATER_BUCKET,
                ColorCauldronBehavior.BROWN_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_BROWN_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_BROWN_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_BROWN_CAULDRON_BEHAVIOR
        );
        registerGroup(DyeColor.GREEN,
                ModCauldrons.GREEN_WATER_CAULDRON, ModCauldrons.CONDENSE_GREEN_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_GREEN_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_GREEN_WATER_CAULDRON,
                ModItems.GREEN_WATER_BUCKET, ModItems.CONDENSE_GREEN_WATER_BUCKET,
                ModItems.LUMINOUS_GREEN_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_GREEN_WATER_BUCKET,
                ColorCauldronBehavior.GREEN_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_GREEN_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_GREEN_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_GREEN_CAULDRON_BEHAVIOR
        );
        registerGroup(DyeColor.RED,
                ModCauldrons.RED_WATER_CAULDRON, ModCauldrons.CONDENSE_RED_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_RED_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_RED_WATER_CAULDRON,
                ModItems.RED_WATER_BUCKET, ModItems.CONDENSE_RED_WATER_BUCKET,
                ModItems.LUMINOUS_RED_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_RED_WATER_BUCKET,
                ColorCauldronBehavior.RED_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_RED_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_RED_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_RED_CAULDRON_BEHAVIOR
        );
        registerGroup(DyeColor.BLACK,
                ModCauldrons.BLACK_WATER_CAULDRON, ModCauldrons.CONDENSE_BLACK_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_BLACK_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_BLACK_WATER_CAULDRON,
                ModItems.BLACK_WATER_BUCKET, ModItems.CONDENSE_BLACK_WATER_BUCKET,
                ModItems.LUMINOUS_BLACK_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_BLACK_WATER_BUCKET,
                ColorCauldronBehavior.BLACK_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_BLACK_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_BLACK_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_BLACK_CAULDRON_BEHAVIOR
        );
    }

    private static void registerGroup(
            DyeColor color,
            Supplier<Block> normalCauldron, Supplier<Block> condenseCauldron,
            Supplier<Block> luminousCauldron, Supplier<Block> luminousCondenseCauldron,
            Supplier<Item> normalBucket, Supplier<Item> condenseBucket,
            Supplier<Item> luminousBucket, Supplier<Item> luminousCondenseBucket,
            CauldronInteraction.InteractionMap normalMap,
            CauldronInteraction.InteractionMap condenseMap,
            CauldronInteraction.InteractionMap luminousMap,
            CauldronInteraction.InteractionMap luminousCondenseMap
    ) {
        CauldronGroup group = new CauldronGroup(
                color, normalCauldron, condenseCauldron, luminousCauldron, luminousCondenseCauldron,
                normalBucket, condenseBucket, luminousBucket, luminousCondenseBucket,
                normalMap, condenseMap, luminousMap, luminousCondenseMap
        );
        // Registering the same color twice replaces its map entry but leaves both groups in
        // ALL_GROUPS. init() would then set up both groups.
        GROUPS_BY_COLOR.put(color, group);
        ALL_GROUPS.add(group);
    }

    public static CauldronGroup getGroup(DyeColor color) {
        // This returns null for a color that was never registered.
        return GROUPS_BY_COLOR.get(color);
    }

    // --- Interaction population ---

    public static synchronized void init() {
        // init() resolves every supplier and walks BuiltInRegistries.ITEM, so it must run after
        // all blocks and items are registered. A second call re-puts the same keys, replacing
        // entries rather than adding more.
        for (CauldronGroup group : ALL_GROUPS) {
            setupBucketFillOnEmpty(group);
            setupGroup(group, group.normalMap(), group.normalBucket(), group.normalCauldron(), Variant.NORMAL);
            setupGroup(group, group.condenseMap(), group.condenseBucket(), group.condenseCauldron(), Variant.CONDENSED);
            setupGroup(group, group.luminousMap(), group.luminousBucket(), group.luminousCauldron(), Variant.LUMINOUS);
            setupGroup(group, group.luminousCondenseMap(), group.luminousCondenseBucket(), group.luminousCondenseCauldron(), Variant.LUMINOUS_CONDENSED);
        }

        // Clean water → fill all dye cauldrons via any DyeItem
        for (Item item : BuiltInRegistries.ITEM) {
            if (item instanceof DyeItem dye) {
                // This writes into the shared vanilla WATER map and replaces any handler already
                // stored for that dye item. A water cauldron then becomes the normal colored
                // cauldron of the dye's color.
                CauldronInteraction.WATER.map().put(item, (state, level, pos, player, hand, stack) -> {
                    CauldronGroup targetGroup = GROUPS_BY_COLOR.get(dye.getDyeColor());
                    // If a dye color has no registered group, the interaction passes and neither
                    // the water nor the dye is touched.
                    if (targetGroup == null) return InteractionResult.PASS;
                    if (!level.isClientSide()) {
                        // The water level is carried over. For example, a level-2 water cauldron
                        // becomes a level-2 colored cauldron, so adding dye never changes the
                        // amount of liquid.
                        int currentLevel = state.getValue(LayeredCauldronBlock.LEVEL);
                        // Flag 3 both notifies neighbours and sends the change to clients.
                        level.setBlock(pos, targetGroup.normalCauldron().get().defaultBlockState().setValue(LayeredCauldronBlock.LEVEL, currentLevel), 3);
                        // In creative mode the dye stack is not reduced.
                        if (!player.isCreative()) stack.shrink(1);
                        player.awardStat(Stats.USE_CAULDRON);
                        level.playSound(null, pos, SoundEvents.BOTTLE_EMPTY, SoundSource.BLOCKS, 1.0F, 1.0F);
                    }
                    // SUCCESS is returned on both sides so the client shows the hand swing, while
                    // only the server changes the block, the item and the stats.
                    return InteractionResult.SUCCESS;
                });
            }
        }
    }

    // --- Setup Groups ---

    private enum Variant {NORMAL, CONDENSED, LUMINOUS, LUMINOUS_CONDENSED}

    /**
     * Each of the four buckets, used on an empty cauldron, creates the cauldron of its own
     * variant.
     */
    private static void setupBucketFillOnEmpty(CauldronGroup group) {
        registerBucketToEmpty(group.normalBucket().get(), group.normalCauldron());
        registerBucketToEmpty(group.condenseBucket().get(), group.condenseCauldron());
        registerBucketToEmpty(group.luminousBucket().get(), group.luminousCauldron());
        registerBucketToEmpty(group.luminousCondenseBucket().get(), group.luminousCondenseCauldron());
    }

    private static void registerBucketToEmpty(Item bucket, Supplier<Block> targetCauldron) {
        CauldronInteraction.EMPTY.map().put(bucket, (state, level, pos, player, hand, stack) -> {
            if (!level.isClientSide()) {
                player.setItemInHand(hand, BucketItem.getEmptySuccessItem(stack, player));
                player.awardStat(Stats.USE_CAULDRON);
                // The stat is credited to the captured colored bucket item, not to the stack that
                // remains after emptying.
                player.awardStat(Stats.ITEM_USED.get(bucket));
                // An empty cauldron always receives exactly level 1 from a colored bucket. A
                // bucket emptied into a partly filled cauldron of the same kind adds one level
                // instead.
                level.setBlockAndUpdate(pos, targetCauldron.get().defaultBlockState().setValue(LayeredCauldronBlock.LEVEL, 1));
                level.playSound(null, pos, SoundEvents.BUCKET_EMPTY, SoundSource.BLOCKS, 1.0F, 1.0F);
                level.gameEvent(null, GameEvent.FLUID_PLACE, pos);
            }
            return InteractionResult.SUCCESS;
        });
    }

    /**
     * This fills one variant's map with bucket, dyeing, shulker box, banner, catalyst and recolor
     * handlers.
     */
    private static void setupGroup(CauldronGroup group, CauldronInteraction.InteractionMap map,
                                   Supplier<Item> selfBucket, Supplier<Block> selfCauldron, Variant variant) {
        var m = map.map();

        // Bucket interactions
        m.put(Items.BUCKET, (state, level, pos, player, hand, stack) -> {
            // getValue would throw on a state without LEVEL, so such states are passed through
            // untouched. The same guard opens each handler below.
            if (!state.hasProperty(LayeredCauldronBlock.LEVEL)) return InteractionResult.PASS;
            int currentLevel = state.getValue(LayeredCauldronBlock.LEVEL);
            // A bucket can be filled at any level from 1 to 3, and the cauldron is always emptied
            // to a plain cauldron. Picking up at level 1 or at level 3 gives the same full bucket.
            if (currentLevel <= 0) return InteractionResult.PASS;

            if (!level.isClientSide()) {
                ItemStack filledBucket = new ItemStack(selfBucket.get());
                // createFilledResult takes one empty bucket from the held stack and places the
                // filled bucket in the hand or the inventory. It handles both single buckets and
                // stacks.
                player.setItemInHand(hand, ItemUtils.createFilledResult(stack, player, filledBucket));
                player.awardStat(Stats.USE_CAULDRON);
                player.awardStat(Stats.ITEM_USED.get(Items.BUCKET));
                level.setBlock(pos, Blocks.CAULDRON.defaultBlockState(), 3);
                level.playSound(null, pos, SoundEvents.BUCKET_FILL, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            return InteractionResult.SUCCESS;
        });

        m.put(selfBucket.get(), (state, level, pos, player, hand, stack) -> {
            if (!state.hasProperty(LayeredCauldronBlock.LEVEL)) return InteractionResult.PASS;
            int currentLevel = state.getValue(LayeredCauldronBlock.LEVEL);
            // Level 3 is full, so the bucket is refused there and stays in hand. Otherwise one
            // level is added; for example, 2 becomes 3.
            if (currentLevel >= 3) return InteractionResult.PASS;

            if (!level.isClientSide()) {
                player.setItemInHand(hand, BucketItem.getEmptySuccessItem(stack, player));
                player.awardStat(Stats.USE_CAULDRON);
                player.awardStat(Stats.ITEM_USED.get(selfBucket.get()));
                // Only LEVEL changes on the existing state, so the block, color and variant stay
                // the same.
                level.setBlockAndUpdate(pos, state.setValue(LayeredCauldronBlock.LEVEL, currentLevel + 1));
                level.playSound(null, pos, SoundEvents.BUCKET_EMPTY, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            return InteractionResult.SUCCESS;
        });

        // Leather Armor Dyeing
        CauldronInteraction dyeableInteraction = (state, level, pos, player, hand, stack) -> {
            if (!state.hasProperty(LayeredCauldronBlock.LEVEL)) return InteractionResult.PASS;
            int currentLevel = state.getValue(LayeredCauldronBlock.LEVEL);
            if (currentLevel <= 0) return InteractionResult.PASS;

            if (!level.isClientSide()) {
                // The alpha byte is masked off so that only the 24-bit RGB value reaches the blend
                // and the DyedItemColor.
                int cauldronRgb = ColoredWaterUtil.getCauldronColor(state.getBlock()) & 0xFFFFFF;
                int finalRgb = cauldronRgb;

                DyedItemColor existing = stack.get(DataComponents.DYED_COLOR);
                if (existing != null) {
                    // The existing item color and the cauldron color are blended with equal
                    // weights of 1 and 1. An item with no dye component takes the cauldron color
                    // unchanged.
                    finalRgb = ColoredWaterUtil.blendRgb(existing.rgb() & 0xFFFFFF, 1, cauldronRgb, 1);
                }

                // A single item is recolored in place. From a larger stack, one item is split off
                // and dyed; the rest stays in the hand and the dyed copy goes to the player.
                if (stack.getCount() == 1) {
                    stack.set(DataComponents.DYED_COLOR, new DyedItemColor(finalRgb));
                } else {
                    ItemStack dyedResult = stack.split(1);
                    dyedResult.set(DataComponents.DYED_COLOR, new DyedItemColor(finalRgb));
                    player.setItemInHand(hand, ItemUtils.createFilledResult(stack, player, dyedResult));
                }

                player.awardStat(Stats.USE_CAULDRON);
                // Each dyeing uses one level. LEVEL on a layered cauldron ranges from 1 to 3, so
                // dropping below 1 replaces the block with a plain cauldron. For example, level 1
                // becomes an empty cauldron.
                int newLevel = currentLevel - 1;
                if (newLevel <= 0) {
                    level.setBlock(pos, Blocks.CAULDRON.defaultBlockState(), 3);
                } else {
                    level.setBlock(pos, state.setValue(LayeredCauldronBlock.LEVEL, newLevel), 3);
                }
                level.playSound(null, pos, SoundEvents.ARMOR_EQUIP_LEATHER.value(), SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            return InteractionResult.SUCCESS;
        };
        m.put(Items.LEATHER_HELMET, dyeableInteraction);
        m.put(Items.LEATHER_CHESTPLATE, dyeableInteraction);
        m.put(Items.LEATHER_LEGGINGS, dyeableInteraction);
        m.put(Items.LEATHER_BOOTS, dyeableInteraction);
        m.put(Items.LEATHER_HORSE_ARMOR, dyeableInteraction);
        // Leather armor, leather horse armor and wolf armor all share the same dyeing handler.
        m.put(Items.WOLF_ARMOR, dyeableInteraction);

        // Shulker Boxes
        DyeColor dyeColor = group.dyeColor();
        // The target items are resolved once per group and captured by the handlers below.
        Item targetShulker = ShulkerBoxBlock.getBlockByColor(dyeColor).asItem();
        CauldronInteraction shulkerInteraction = (state, level, pos, player, hand, stack) -> {
            if (!state.hasProperty(LayeredCauldronBlock.LEVEL)) return InteractionResult.PASS;
            int currentLevel = state.getValue(LayeredCauldronBlock.LEVEL);
            // A box that already has the target color is passed through, so no level is spent on
            // an unchanged result.
            if (currentLevel <= 0 || stack.is(targetShulker)) return InteractionResult.PASS;

            if (!level.isClientSide()) {
                // transmuteCopy swaps the item while keeping the stack's components, so the box
                // contents carry over. The result always has a count of 1.
                ItemStack result = stack.transmuteCopy(targetShulker, 1);
                player.setItemInHand(hand, ItemUtils.createFilledResult(stack, player, result));
                player.awardStat(Stats.USE_CAULDRON);
                int newLevel = currentLevel - 1;
                if (newLevel <= 0) {
                    level.setBlock(pos, Blocks.CAULDRON.defaultBlockState(), 3);
                } else {
                    level.setBlock(pos, state.setValue(LayeredCauldronBlock.LEVEL, newLevel), 3);
                }
                level.playSound(null, pos, SoundEvents.ARMOR_EQUIP_LEATHER.value(), SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            return InteractionResult.SUCCESS;
        };
        // The undyed box and all sixteen colored boxes share one handler. The box of this group's
        // own color is registered too, but line 353 rejects it.
        m.put(Items.SHULKER_BOX, shulkerInteraction);
        for (DyeColor col : DyeColor.values()) {
            m.put(ShulkerBoxBlock.getBlockByColor(col).asItem(), shulkerInteraction);
        }

        // Banners
        Item targetBanner = BannerBlock.byColor(dyeColor).asItem();
        CauldronInteraction bannerInteraction = (state, level, pos, player, hand, stack) -> {
            if (!state.hasProperty(LayeredCauldronBlock.LEVEL)) return InteractionResult.PASS;
            int currentLevel = state.getValue(LayeredCauldronBlock.LEVEL);
            // A banner that already has the target color is passed through, so no level is spent.
            // Other banners keep their components, such as patterns, when converted.
            if (currentLevel <= 0 || stack.is(targetBanner)) return InteractionResult.PASS;

            if (!level.isClientSide()) {
                ItemStack result = stack.transmuteCopy(targetBanner, 1);
                player.setItemInHand(hand, ItemUtils.createFilledResult(stack, player, result));
                player.awardStat(Stats.USE_CAULDRON);
                int newLevel = currentLevel - 1;
                if (newLevel <= 0) {
                    level.setBlock(pos, Blocks.CAULDRON.defaultBlockState(), 3);
                } else {
                    level.setBlock(pos, state.setValue(LayeredCauldronBlock.LEVEL, newLevel), 3);
                }
                level.playSound(null, pos, SoundEvents.ARMOR_EQUIP_LEATHER.value(), SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            return InteractionResult.SUCCESS;
        };
        // Every colored banner is mapped, including this group's own color, which line 379 turns
        // away.
        for (DyeColor col : DyeColor.values()) {
            m.put(BannerBlock.byColor(col).asItem(), bannerInteraction);
        }

        // Catalysts (Condense/Luminous)
        if (variant == Variant.NORMAL || variant == Variant.LUMINOUS) {
            // Redstone turns normal into condensed and luminous into luminous condensed, keeping
            // the level. Condensed variants get no redstone entry, so condensing cannot be applied
            // twice.
            Supplier<Block> targetCauldron = (variant == Variant.NORMAL) ? group.condenseCauldron() : group.luminousCondenseCauldron();
            m.put(Items.REDSTONE, (state, level, pos, player, hand, stack) -> {
                if (!state.hasProperty(LayeredCauldronBlock.LEVEL)) return InteractionResult.PASS;
                if (!level.isClientSide()) {
                    int currentLevel = state.getValue(LayeredCauldronBlock.LEVEL);
                    // Only the property is checked here, not the level. The catalyst is consumed
                    // at whatever level the cauldron holds, unless the player is in creative mode.
                    level.setBlock(pos, targetCauldron.get().defaultBlockState().setValue(LayeredCauldronBlock.LEVEL, currentLevel), 3);
                    if (!player.isCreative()) stack.shrink(1);
                    player.awardStat(Stats.USE_CAULDRON);
                    level.playSound(null, pos, SoundEvents.BREWING_STAND_BREW, SoundSource.BLOCKS, 1.0F, 1.0F);
                }
                return InteractionResult.SUCCESS;
            });
        }

        if (variant == Variant.NORMAL || variant == Variant.CONDENSED) {
            // Glowstone turns normal into luminous and condensed into luminous condensed, keeping
            // the level. Luminous variants get no glowstone entry.
            Supplier<Block> targetCauldron = (variant == Variant.NORMAL) ? group.luminousCauldron() : group.luminousCondenseCauldron();
            m.put(Items.GLOWSTONE_DUST, (state, level, pos, player, hand, stack) -> {
                if (!state.hasProperty(LayeredCauldronBlock.LEVEL)) return InteractionResult.PASS;
                if (!level.isClientSide()) {
                    int currentLevel = state.getValue(LayeredCauldronBlock.LEVEL);
                    level.setBlock(pos, targetCauldron.get().defaultBlockState().setValue(LayeredCauldronBlock.LEVEL, currentLevel), 3);
                    if (!player.isCreative()) stack.shrink(1);
                    player.awardStat(Stats.USE_CAULDRON);
                    level.playSound(null, pos, SoundEvents.GLOW_INK_SAC_USE, SoundSource.BLOCKS, 1.0F, 1.0F);
                }
                return InteractionResult.SUCCESS;
            });
        }

        // Generic DyeItem interaction — lets any DyeItem change the cauldron color, keeping the variant
        CauldronInteraction dyeWater = (state, level, pos, player, hand, stack) -> {
            Item stackItem = stack.getItem();
            if (!(stackItem instanceof DyeItem dye)) return InteractionResult.PASS;
            // Without this check, a dye of the cauldron's own color would be used up while
            // changing nothing.
            if (dye.getDyeColor() == group.dyeColor()) return InteractionResult.PASS; // same color, no-op

            // If the dye's color has no registered group, the interaction passes and the cauldron
            // is left unchanged.
            CauldronGroup targetGroup = GROUPS_BY_COLOR.get(dye.getDyeColor());
            if (targetGroup == null) return InteractionResult.PASS;

            // Only the color changes; the variant of the current cauldron is kept, so a luminous
            // condensed red cauldron dyed blue becomes luminous condensed blue.
            Supplier<Block> targetCauldron = switch (variant) {
                case NORMAL -> targetGroup.normalCauldron();
                case CONDENSED -> targetGroup.condenseCauldron();
                case LUMINOUS -> targetGroup.luminousCauldron();
                case LUMINOUS_CONDENSED -> targetGroup.luminousCondenseCauldron();
            };

            if (!level.isClientSide()) {
                // The level is copied to the new block, so recoloring never adds or removes
                // liquid.
                int currentLevel = state.getValue(LayeredCauldronBlock.LEVEL);
                level.setBlock(pos, targetCauldron.get().defaultBlockState().setValue(LayeredCauldronBlock.LEVEL, currentLevel), 3);
                if (!player.isCreative()) stack.shrink(1);
                player.awardStat(Stats.USE_CAULDRON);
                level.playSound(null, pos, SoundEvents.BOTTLE_EMPTY, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            return InteractionResult.SUCCESS;
        };

        // Auto-map all registered DyeItems
        for (Item item : BuiltInRegistries.ITEM) {
            if (item instanceof DyeItem) {
                m.put(item, dyeWater);
            }
        }
    }
}
