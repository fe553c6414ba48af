/*
 * Builds, for each of sixteen class_1767 colors, a CauldronGroup that ties four cauldron blocks,
 * four bucket items and four class_5620.class_8821 interaction maps together by variant, then
 * fills those maps with handlers. The static block only records the groups in GROUPS_BY_COLOR and
 * ALL_GROUPS; init() walks ALL_GROUPS, resolves the suppliers and puts handlers into the group
 * maps, into class_5620.field_27775 and class_5620.field_27776, and into the separate colored
 * water cauldron map. Every handler follows one pattern: it refuses with class_1269.field_5811
 * when its checks fail, changes the world, stack and statistics only when level.method_8608() is
 * false, and otherwise returns class_1269.field_5812. Catalyst and dye handlers swap the block for
 * another group member while carrying the level property over, so a cauldron can change variant or
 * color without losing content.
 */
package com.misavo.colored_water.cauldrons.behaviour;

import com.misavo.colored_water.block.entity.ColoredWaterCauldronBlockEntity;
import com.misavo.colored_water.cauldrons.ColorAbstractCauldronBlock;
import com.misavo.colored_water.init.ModCauldrons;
import com.misavo.colored_water.init.ModItems;
import com.misavo.colored_water.util.ColoredWaterUtil;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1269;
import net.minecraft.class_1755;
import net.minecraft.class_1767;
import net.minecraft.class_1769;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2215;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2480;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_5328;
import net.minecraft.class_5556;
import net.minecraft.class_5620;
import net.minecraft.class_5712;
import net.minecraft.class_7923;
import net.minecraft.class_9282;
import net.minecraft.class_9334;

public final class CauldronBehaviorHelper {

    /**
     * One color's members, matched by position: the normal bucket empties into the normal cauldron
     * and normalMap holds that cauldron's handlers, and the same holds for condense, luminous and
     * luminous-condense. Blocks and items are kept as suppliers and are first resolved with get()
     * inside init() and the handlers it installs, not when the group is built in the static block.
     */
    public record CauldronGroup(
            class_1767 dyeColor,
            Supplier<class_2248> normalCauldron,
            Supplier<class_2248> condenseCauldron,
            Supplier<class_2248> luminousCauldron,
            Supplier<class_2248> luminousCondenseCauldron,
            Supplier<class_1792> normalBucket,
            Supplier<class_1792> condenseBucket,
            Supplier<class_1792> luminousBucket,
            Supplier<class_1792> luminousCondenseBucket,
            class_5620.class_8821 normalMap,
            class_5620.class_8821 condenseMap,
            class_5620.class_8821 luminousMap,
            class_5620.class_8821 luminousCondenseMap
    ) {
    }

    /**
     * Lookup used by getGroup and by every dye handler to find the group a dye's method_7802()
     * color leads to; an EnumMap returns null for a color that was never registered, and each dye
     * handler checks for that null and refuses.
     */
    private static final Map<class_1767, CauldronGroup> GROUPS_BY_COLOR = new EnumMap<>(class_1767.class);
    /**
     * Insertion-ordered list that init() iterates; registering the same color twice would replace
     * the GROUPS_BY_COLOR entry but leave both groups in this list, so both would be set up.
     */
    private static final List<CauldronGroup> ALL_GROUPS = new ArrayList<>();

    // --- Registration ---

    static {
        // Each call passes one color's members in the fixed order normal, condense, luminous,
        // luminous-condense for blocks, then buckets, then behaviour maps; the arguments are
        // positional, so swapping two of the same type compiles and silently pairs a bucket or map
        // with the wrong cauldron.
        registerGroup(class_1767.field_7952,
                ModCauldrons.WHITE_WATER_CAULDRON, ModCauldrons.CONDENSE_WHITE_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_WHITE_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_WHITE_WATER_CAULDRON,
                ModItems.WHITE_WATER_BUCKET, ModItems.CONDENSE_WHITE_WATER_BUCKET,
                ModItems.LUMINOUS_WHITE_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_WHITE_WATER_BUCKET,
                ColorCauldronBehavior.WHITE_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_WHITE_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_WHITE_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_WHITE_CAULDRON_BEHAVIOR
        );
        registerGroup(class_1767.field_7946,
                ModCauldrons.ORANGE_WATER_CAULDRON, ModCauldrons.CONDENSE_ORANGE_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_ORANGE_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_ORANGE_WATER_CAULDRON,
                ModItems.ORANGE_WATER_BUCKET, ModItems.CONDENSE_ORANGE_WATER_BUCKET,
                ModItems.LUMINOUS_ORANGE_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_ORANGE_WATER_BUCKET,
                ColorCauldronBehavior.ORANGE_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_ORANGE_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_ORANGE_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_ORANGE_CAULDRON_BEHAVIOR
        );
        registerGroup(class_1767.field_7958,
                ModCauldrons.MAGENTA_WATER_CAULDRON, ModCauldrons.CONDENSE_MAGENTA_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_MAGENTA_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_MAGENTA_WATER_CAULDRON,
                ModItems.MAGENTA_WATER_BUCKET, ModItems.CONDENSE_MAGENTA_WATER_BUCKET,
                ModItems.LUMINOUS_MAGENTA_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_MAGENTA_WATER_BUCKET,
                ColorCauldronBehavior.MAGENTA_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_MAGENTA_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_MAGENTA_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_MAGENTA_CAULDRON_BEHAVIOR
        );
        registerGroup(class_1767.field_7951,
                ModCauldrons.LIGHT_BLUE_WATER_CAULDRON, ModCauldrons.CONDENSE_LIGHT_BLUE_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_LIGHT_BLUE_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_LIGHT_BLUE_WATER_CAULDRON,
                ModItems.LIGHT_BLUE_WATER_BUCKET, ModItems.CONDENSE_LIGHT_BLUE_WATER_BUCKET,
                ModItems.LUMINOUS_LIGHT_BLUE_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_LIGHT_BLUE_WATER_BUCKET,
                ColorCauldronBehavior.LIGHT_BLUE_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_LIGHT_BLUE_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_LIGHT_BLUE_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_LIGHT_BLUE_CAULDRON_BEHAVIOR
        );
        registerGroup(class_1767.field_7947,
                ModCauldrons.YELLOW_WATER_CAULDRON, ModCauldrons.CONDENSE_YELLOW_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_YELLOW_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_YELLOW_WATER_CAULDRON,
                ModItems.YELLOW_WATER_BUCKET, ModItems.CONDENSE_YELLOW_WATER_BUCKET,
                ModItems.LUMINOUS_YELLOW_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_YELLOW_WATER_BUCKET,
                ColorCauldronBehavior.YELLOW_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_YELLOW_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_YELLOW_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_YELLOW_CAULDRON_BEHAVIOR
        );
        registerGroup(class_1767.field_7961,
                ModCauldrons.LIME_WATER_CAULDRON, ModCauldrons.CONDENSE_LIME_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_LIME_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_LIME_WATER_CAULDRON,
                ModItems.LIME_WATER_BUCKET, ModItems.CONDENSE_LIME_WATER_BUCKET,
                ModItems.LUMINOUS_LIME_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_LIME_WATER_BUCKET,
                ColorCauldronBehavior.LIME_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_LIME_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_LIME_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_LIME_CAULDRON_BEHAVIOR
        );
        registerGroup(class_1767.field_7954,
                ModCauldrons.PINK_WATER_CAULDRON, ModCauldrons.CONDENSE_PINK_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_PINK_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_PINK_WATER_CAULDRON,
                ModItems.PINK_WATER_BUCKET, ModItems.CONDENSE_PINK_WATER_BUCKET,
                ModItems.LUMINOUS_PINK_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_PINK_WATER_BUCKET,
                ColorCauldronBehavior.PINK_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_PINK_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_PINK_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_PINK_CAULDRON_BEHAVIOR
        );
        registerGroup(class_1767.field_7944,
                ModCauldrons.GRAY_WATER_CAULDRON, ModCauldrons.CONDENSE_GRAY_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_GRAY_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_GRAY_WATER_CAULDRON,
                ModItems.GRAY_WATER_BUCKET, ModItems.CONDENSE_GRAY_WATER_BUCKET,
                ModItems.LUMINOUS_GRAY_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_GRAY_WATER_BUCKET,
                ColorCauldronBehavior.GRAY_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_GRAY_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_GRAY_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_GRAY_CAULDRON_BEHAVIOR
        );
        registerGroup(class_1767.field_7967,
                ModCauldrons.LIGHT_GRAY_WATER_CAULDRON, ModCauldrons.CONDENSE_LIGHT_GRAY_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_LIGHT_GRAY_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_LIGHT_GRAY_WATER_CAULDRON,
                ModItems.LIGHT_GRAY_WATER_BUCKET, ModItems.CONDENSE_LIGHT_GRAY_WATER_BUCKET,
                ModItems.LUMINOUS_LIGHT_GRAY_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_LIGHT_GRAY_WATER_BUCKET,
                ColorCauldronBehavior.LIGHT_GRAY_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_LIGHT_GRAY_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_LIGHT_GRAY_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_LIGHT_GRAY_CAULDRON_BEHAVIOR
        );
        registerGroup(class_1767.field_7955,
                ModCauldrons.CYAN_WATER_CAULDRON, ModCauldrons.CONDENSE_CYAN_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_CYAN_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_CYAN_WATER_CAULDRON,
                ModItems.CYAN_WATER_BUCKET, ModItems.CONDENSE_CYAN_WATER_BUCKET,
                ModItems.LUMINOUS_CYAN_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_CYAN_WATER_BUCKET,
                ColorCauldronBehavior.CYAN_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_CYAN_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_CYAN_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_CYAN_CAULDRON_BEHAVIOR
        );
        registerGroup(class_1767.field_7945,
                ModCauldrons.PURPLE_WATER_CAULDRON, ModCauldrons.CONDENSE_PURPLE_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_PURPLE_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_PURPLE_WATER_CAULDRON,
                ModItems.PURPLE_WATER_BUCKET, ModItems.CONDENSE_PURPLE_WATER_BUCKET,
                ModItems.LUMINOUS_PURPLE_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_PURPLE_WATER_BUCKET,
                ColorCauldronBehavior.PURPLE_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_PURPLE_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_PURPLE_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_PURPLE_CAULDRON_BEHAVIOR
        );
        registerGroup(class_1767.field_7966,
                ModCauldrons.BLUE_WATER_CAULDRON, ModCauldrons.CONDENSE_BLUE_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_BLUE_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_BLUE_WATER_CAULDRON,
                ModItems.BLUE_WATER_BUCKET, ModItems.CONDENSE_BLUE_WATER_BUCKET,
                ModItems.LUMINOUS_BLUE_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_BLUE_WATER_BUCKET,
                ColorCauldronBehavior.BLUE_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_BLUE_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_BLUE_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_BLUE_CAULDRON_BEHAVIOR
        );
        registerGroup(class_1767.field_7957,
                ModCauldrons.BROWN_WATER_CAULDRON, ModCauldrons.CONDENSE_BROWN_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_BROWN_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_BROWN_WATER_CAULDRON,
                ModItems.BROWN_WATER_BUCKET, ModItems.CONDENSE_BROWN_WATER_BUCKET,
                ModItems.LUMINOUS_BROWN_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_BROWN_WATER_BUCKET,
                ColorCauldronBehavior.BROWN_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_BROWN_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_BROWN_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_BROWN_CAULDRON_BEHAVIOR
        );
        registerGroup(class_1767.field_7942,
                ModCauldrons.GREEN_WATER_CAULDRON, ModCauldrons.CONDENSE_GREEN_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_GREEN_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_GREEN_WATER_CAULDRON,
                ModItems.GREEN_WATER_BUCKET, ModItems.CONDENSE_GREEN_WATER_BUCKET,
                ModItems.LUMINOUS_GREEN_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_GREEN_WATER_BUCKET,
                ColorCauldronBehavior.GREEN_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_GREEN_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_GREEN_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_GREEN_CAULDRON_BEHAVIOR
        );
        registerGroup(class_1767.field_7964,
                ModCauldrons.RED_WATER_CAULDRON, ModCauldrons.CONDENSE_RED_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_RED_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_RED_WATER_CAULDRON,
                ModItems.RED_WATER_BUCKET, ModItems.CONDENSE_RED_WATER_BUCKET,
                ModItems.LUMINOUS_RED_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_RED_WATER_BUCKET,
                ColorCauldronBehavior.RED_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_RED_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_RED_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_RED_CAULDRON_BEHAVIOR
        );
        registerGroup(class_1767.field_7963,
                ModCauldrons.BLACK_WATER_CAULDRON, ModCauldrons.CONDENSE_BLACK_WATER_CAULDRON,
                ModCauldrons.LUMINOUS_BLACK_WATER_CAULDRON, ModCauldrons.LUMINOUS_CONDENSE_BLACK_WATER_CAULDRON,
                ModItems.BLACK_WATER_BUCKET, ModItems.CONDENSE_BLACK_WATER_BUCKET,
                ModItems.LUMINOUS_BLACK_WATER_BUCKET, ModItems.LUMINOUS_CONDENSE_BLACK_WATER_BUCKET,
                ColorCauldronBehavior.BLACK_CAULDRON_BEHAVIOR, CondenseCauldronBehavior.CONDENSE_BLACK_CAULDRON_BEHAVIOR,
                LuminousCauldronBehavior.LUMINOUS_BLACK_CAULDRON_BEHAVIOR, LuminousCondenseCauldronBehavior.LUMINOUS_CONDENSE_BLACK_CAULDRON_BEHAVIOR
        );
    }

    /**
     * Builds the record and stores it in both collections; nothing is resolved or validated here,
     * so a wrong supplier only shows up when init() or a handler calls get().
     */
    private static void registerGroup(
            class_1767 color,
            Supplier<class_2248> normalCauldron, Supplier<class_2248> condenseCauldron,
            Supplier<class_2248> luminousCauldron, Supplier<class_2248> luminousCondenseCauldron,
            Supplier<class_1792> normalBucket, Supplier<class_1792> condenseBucket,
            Supplier<class_1792> luminousBucket, Supplier<class_1792> luminousCondenseBucket,
            class_5620.class_8821 normalMap,
            class_5620.class_8821 condenseMap,
            class_5620.class_8821 luminousMap,
            class_5620.class_8821 luminousCondenseMap
    ) {
        CauldronGroup group = new CauldronGroup(
                color, normalCauldron, condenseCauldron, luminousCauldron, luminousCondenseCauldron,
                normalBucket, condenseBucket, luminousBucket, luminousCondenseBucket,
                normalMap, condenseMap, luminousMap, luminousCondenseMap
        );
        GROUPS_BY_COLOR.put(color, group);
        ALL_GROUPS.add(group);
    }

    /**
     * Returns null for a color with no registered group, so callers must handle that case.
     */
    public static CauldronGroup getGroup(class_1767 color) {
        return GROUPS_BY_COLOR.get(color);
    }

    // --- Interaction population ---

    public static synchronized void init() {
        // init() resolves every supplier and walks class_7923.field_41178, so it must run after
        // all blocks and items are registered. A second call re-puts the same keys, replacing
        // entries rather than adding more.
        for (CauldronGroup group : ALL_GROUPS) {
            // Runs before the four setupGroup calls; its entries live in class_5620.field_27775,
            // not in the group maps, so the order between them does not decide which handler wins.
            setupBucketFillOnEmpty(group);
            // Each call hands setupGroup one variant's map together with the bucket and cauldron
            // of that same variant; the Variant argument decides which catalyst entries are added
            // and which member of another group a dye leads to.
            setupGroup(group, group.normalMap(), group.normalBucket(), group.normalCauldron(), Variant.NORMAL);
            setupGroup(group, group.condenseMap(), group.condenseBucket(), group.condenseCauldron(), Variant.CONDENSED);
            setupGroup(group, group.luminousMap(), group.luminousBucket(), group.luminousCauldron(), Variant.LUMINOUS);
            setupGroup(group, group.luminousCondenseMap(), group.luminousCondenseBucket(), group.luminousCondenseCauldron(), Variant.LUMINOUS_CONDENSED);
        }
        // Runs once after the group loop, not per group.
        setupColoredWaterCauldron();

        // Clean water → fill all dye cauldrons via any DyeItem
        for (class_1792 item : class_7923.field_41178) {
            // Every class_1769 item found in the registry gets an entry in class_5620.field_27776;
            // dyes whose color has no group still get one, but the handler refuses them.
            if (item instanceof class_1769 dye) {
                class_5620.field_27776.comp_1983().put(item, (state, level, pos, player, hand, stack) -> {
                    CauldronGroup targetGroup = GROUPS_BY_COLOR.get(dye.method_7802());
                    if (targetGroup == null) return class_1269.field_5811;
                    if (!level.method_8608()) {
                        // The new block is the normal variant of the dye's group with the current
                        // level copied over; for example a level 2 state and a dye whose color is
                        // registered give that color's normal cauldron at level 2.
                        int currentLevel = state.method_11654(class_5556.field_27206);
                        level.method_8652(pos, targetGroup.normalCauldron().get().method_9564().method_11657(class_5556.field_27206, currentLevel), 3);
                        // One dye is used up unless player.method_7337() is true; statistics and
                        // sound apply either way.
                        if (!player.method_7337()) stack.method_7934(1);
                        player.method_7281(class_3468.field_27270);
                        level.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
                    }
                    // Success is reported even when method_8608() is true and nothing was changed
                    // on this side.
                    return class_1269.field_5812;
                });
            }
        }
    }

    /**
     * The colored water cauldron keeps the bucket's colour, alpha, condensed flag and luminosity in
     * its block entity. A colored water bucket fills an empty cauldron to level 1 with them and adds
     * one level below 3; an empty bucket takes them back out and leaves a plain cauldron.
     */
    private static void setupColoredWaterCauldron() {
        // Resolved once and captured by all three lambdas below, so the item must be registered
        // before init() runs.
        class_1792 coloredBucket = ModItems.COLORED_WATER_BUCKET.get();
        // Placing the cauldron comes before reading the block entity: method_8321 only returns a
        // ColoredWaterCauldronBlockEntity after method_8501 has put COLORED_WATER_CAULDRON at pos,
        // so swapping these steps would skip setContents.
        class_5620.field_27775.comp_1983().put(coloredBucket, (state, level, pos, player, hand, stack) -> {
            if (!level.method_8608()) {
                // The held stack is replaced by whatever class_1755.method_34709 returns for the
                // bucket and player.
                player.method_6122(hand, class_1755.method_34709(stack, player));
                player.method_7281(class_3468.field_27270);
                player.method_7259(class_3468.field_15372.method_14956(coloredBucket));
                level.method_8501(pos, ModCauldrons.COLORED_WATER_CAULDRON.get().method_9564().method_11657(class_5556.field_27206, 1));
                if (level.method_8321(pos) instanceof ColoredWaterCauldronBlockEntity cauldron) {
                    // The color component's value is masked to its low 24 bits, so 0xFF3366CC is
                    // stored as 0x3366CC; a stack without the component passes -1 instead.
                    class_9282 dyedColor = stack.method_58694(class_9334.field_49644);
                    // Alpha, condensed flag and luminosity are each read from the bucket stack
                    // through ColoredWaterUtil, so a stack missing that data gets whatever those
                    // getters return for it.
                    cauldron.setContents(dyedColor != null ? dyedColor.comp_2384() & 0xFFFFFF : -1, ColoredWaterUtil.getBucketAlpha(stack),
                            ColoredWaterUtil.getBucketCondensed(stack), ColoredWaterUtil.getBucketLuminosity(stack));
                }
                level.method_8396(null, pos, class_3417.field_14834, class_3419.field_15245, 1.0F, 1.0F);
                // The sound and game event are emitted after the contents are written, from the
                // same pos.
                level.method_33596(null, class_5712.field_28168, pos);
            }
            return class_1269.field_5812;
        });

        // Handlers for a cauldron that already holds colored water; they are put into
        // COLORED_WATER_CAULDRON_BEHAVIOR's map rather than into any CauldronGroup map.
        var interactions = ColorCauldronBehavior.COLORED_WATER_CAULDRON_BEHAVIOR.comp_1983();
        interactions.put(coloredBucket, (state, level, pos, player, hand, stack) -> {
            // A state without the level property is refused here, so method_11654 below never
            // reads a missing property.
            if (!state.method_28498(class_5556.field_27206)) return class_1269.field_5811;
            int currentLevel = state.method_11654(class_5556.field_27206);
            // A full cauldron refuses the bucket; otherwise one level is added and the contents
            // already in the cauldron stay.
            if (currentLevel >= ColorAbstractCauldronBlock.getMaxLevel()) return class_1269.field_5811;

            if (!level.method_8608()) {
                player.method_6122(hand, class_1755.method_34709(stack, player));
                player.method_7281(class_3468.field_27270);
                player.method_7259(class_3468.field_15372.method_14956(coloredBucket));
                // Only the level property changes, and the block entity is not written; for
                // example a level 1 cauldron becomes level 2.
                level.method_8501(pos, state.method_11657(class_5556.field_27206, currentLevel + 1));
                level.method_8396(null, pos, class_3417.field_14834, class_3419.field_15245, 1.0F, 1.0F);
            }
            return class_1269.field_5812;
        });
        // Level 0 and states without the level property are refused; otherwise one bucket takes
        // the whole content, whatever the level.
        interactions.put(class_1802.field_8550, (state, level, pos, player, hand, stack) -> {
            if (!state.method_28498(class_5556.field_27206)) return class_1269.field_5811;
            if (state.method_11654(class_5556.field_27206) <= 0) return class_1269.field_5811;

            if (!level.method_8608()) {
                // The bucket carries the cauldron's contents, as a bucket from colored water does.
                class_1799 filledBucket = level.method_8321(pos) instanceof ColoredWaterCauldronBlockEntity cauldron
                        ? ColoredWaterUtil.createBucketStack(cauldron.getColor(), cauldron.getAlpha(), cauldron.isCondensed(), cauldron.getLuminosity())
                        : new class_1799(coloredBucket);
                // If pos holds no ColoredWaterCauldronBlockEntity, the player receives a plain
                // coloredBucket stack with no stored contents.
                player.method_6122(hand, class_5328.method_30012(stack, player, filledBucket));
                player.method_7281(class_3468.field_27270);
                player.method_7259(class_3468.field_15372.method_14956(class_1802.field_8550));
                // The cauldron turns into class_2246.field_10593's default state in one step, so a
                // level 3 cauldron and a level 1 cauldron both give exactly one filled bucket.
                level.method_8652(pos, class_2246.field_10593.method_9564(), 3);
                level.method_8396(null, pos, class_3417.field_15126, class_3419.field_15245, 1.0F, 1.0F);
            }
            return class_1269.field_5812;
        });
    }

    // --- Setup Groups ---

    private enum Variant {NORMAL, CONDENSED, LUMINOUS, LUMINOUS_CONDENSED}

    /**
     * All four bucket suppliers are resolved here during init(), while the target cauldron
     * suppliers are passed on unresolved and only called when a bucket is used.
     */
    private static void setupBucketFillOnEmpty(CauldronGroup group) {
        registerBucketToEmpty(group.normalBucket().get(), group.normalCauldron());
        registerBucketToEmpty(group.condenseBucket().get(), group.condenseCauldron());
        registerBucketToEmpty(group.luminousBucket().get(), group.luminousCauldron());
        registerBucketToEmpty(group.luminousCondenseBucket().get(), group.luminousCondenseCauldron());
    }

    /**
     * Adds an entry to class_5620.field_27775 keyed by the resolved bucket item; a later put with
     * the same item key would replace it.
     */
    private static void registerBucketToEmpty(class_1792 bucket, Supplier<class_2248> targetCauldron) {
        class_5620.field_27775.comp_1983().put(bucket, (state, level, pos, player, hand, stack) -> {
            if (!level.method_8608()) {
                player.method_6122(hand, class_1755.method_34709(stack, player));
                player.method_7281(class_3468.field_27270);
                player.method_7259(class_3468.field_15372.method_14956(bucket));
                // The new cauldron always starts at level 1, the same for every variant.
                level.method_8501(pos, targetCauldron.get().method_9564().method_11657(class_5556.field_27206, 1));
                level.method_8396(null, pos, class_3417.field_14834, class_3419.field_15245, 1.0F, 1.0F);
                // The sound and game event both come after the block is placed at pos.
                level.method_33596(null, class_5712.field_28168, pos);
            }
            return class_1269.field_5812;
        });
    }

    /**
     * Fills one variant's map in order: bucket take-out, same-bucket top-up, the six dyeable
     * items, shulker boxes, banners, catalysts where the variant allows them, and finally every
     * dye item. Each key is stored with Map.put, so a later put with the same item replaces an
     * earlier handler in this map.
     */
    private static void setupGroup(CauldronGroup group, class_5620.class_8821 map,
                                   Supplier<class_1792> selfBucket, Supplier<class_2248> selfCauldron, Variant variant) {
        var interactions = map.comp_1983();

        // Bucket interactions
        interactions.put(class_1802.field_8550, (state, level, pos, player, hand, stack) -> {
            // Refuses a state without the level property or at level 0, so there is never a bucket
            // to take from an empty cauldron.
            if (!state.method_28498(class_5556.field_27206)) return class_1269.field_5811;
            int currentLevel = state.method_11654(class_5556.field_27206);
            if (currentLevel <= 0) return class_1269.field_5811;

            if (!level.method_8608()) {
                // A fresh stack of this variant's own bucket is given, so emptying a condensed
                // cauldron yields the condense bucket, and so on for each variant.
                class_1799 filledBucket = new class_1799(selfBucket.get());
                player.method_6122(hand, class_5328.method_30012(stack, player, filledBucket));
                player.method_7281(class_3468.field_27270);
                player.method_7259(class_3468.field_15372.method_14956(class_1802.field_8550));
                // As with the colored water cauldron, the whole content leaves in one bucket and
                // the block becomes class_2246.field_10593.
                level.method_8652(pos, class_2246.field_10593.method_9564(), 3);
                level.method_8396(null, pos, class_3417.field_15126, class_3419.field_15245, 1.0F, 1.0F);
            }
            return class_1269.field_5812;
        });

        // Keyed by this variant's own bucket: pouring it adds one level while below
        // ColorAbstractCauldronBlock.getMaxLevel(), and at the maximum it is refused so the bucket
        // is kept.
        interactions.put(selfBucket.get(), (state, level, pos, player, hand, stack) -> {
            if (!state.method_28498(class_5556.field_27206)) return class_1269.field_5811;
            int currentLevel = state.method_11654(class_5556.field_27206);
            if (currentLevel >= ColorAbstractCauldronBlock.getMaxLevel()) return class_1269.field_5811;

            if (!level.method_8608()) {
                player.method_6122(hand, class_1755.method_34709(stack, player));
                player.method_7281(class_3468.field_27270);
                player.method_7259(class_3468.field_15372.method_14956(selfBucket.get()));
                // Only the level property is raised; for example level 1 becomes level 2 and the
                // block stays the same variant.
                level.method_8501(pos, state.method_11657(class_5556.field_27206, currentLevel + 1));
                level.method_8396(null, pos, class_3417.field_14834, class_3419.field_15245, 1.0F, 1.0F);
            }
            return class_1269.field_5812;
        });

        // Leather Armor Dyeing
        class_5620 dyeableInteraction = (state, level, pos, player, hand, stack) -> {
            // A state without the level property, or one at level 0, is refused, so dyeing always
            // costs one existing level.
            if (!state.method_28498(class_5556.field_27206)) return class_1269.field_5811;
            int currentLevel = state.method_11654(class_5556.field_27206);
            if (currentLevel <= 0) return class_1269.field_5811;

            if (!level.method_8608()) {
                // The cauldron's color comes from its block via ColoredWaterUtil.getCauldronColor
                // and is masked to 24 bits, so any top byte it carries is dropped.
                int cauldronRgb = ColoredWaterUtil.getCauldronColor(state.method_26204()) & 0xFFFFFF;
                int finalRgb = cauldronRgb;

                class_9282 existing = stack.method_58694(class_9334.field_49644);
                // Without an existing color component the item simply takes the cauldron color;
                // with one, the old and new colors are blended with equal weights of 1 each.
                if (existing != null) {
                    finalRgb = ColoredWaterUtil.blendRgb(existing.comp_2384() & 0xFFFFFF, 1, cauldronRgb, 1);
                }

                // A single item is changed in place. From a larger stack one item is split off
                // with method_7971(1), dyed, and handed over through class_5328.method_30012, so
                // the rest of the stack keeps its old color.
                if (stack.method_7947() == 1) {
                    stack.method_57379(class_9334.field_49644, new class_9282(finalRgb));
                } else {
                    class_1799 dyedResult = stack.method_7971(1);
                    dyedResult.method_57379(class_9334.field_49644, new class_9282(finalRgb));
                    player.method_6122(hand, class_5328.method_30012(stack, player, dyedResult));
                }

                player.method_7281(class_3468.field_27270);
                // Each dyed item costs one level: level 3 drops to 2, while level 1 reaches 0 and
                // the block is swapped for class_2246.field_10593 instead of keeping a level 0
                // state.
                int newLevel = currentLevel - 1;
                if (newLevel <= 0) {
                    level.method_8652(pos, class_2246.field_10593.method_9564(), 3);
                } else {
                    level.method_8652(pos, state.method_11657(class_5556.field_27206, newLevel), 3);
                }
                // The sound comes from class_3417.field_14581 through comp_349(), unlike the other
                // handlers, which pass class_3417 fields directly.
                level.method_8396(null, pos, class_3417.field_14581.comp_349(), class_3419.field_15245, 1.0F, 1.0F);
            }
            return class_1269.field_5812;
        };
        // The six item keys share one handler object, so a change to dyeableInteraction applies to
        // all of them.
        interactions.put(class_1802.field_8267, dyeableInteraction);
        interactions.put(class_1802.field_8577, dyeableInteraction);
        interactions.put(class_1802.field_8570, dyeableInteraction);
        interactions.put(class_1802.field_8370, dyeableInteraction);
        interactions.put(class_1802.field_18138, dyeableInteraction);
        interactions.put(class_1802.field_49814, dyeableInteraction);

        // Shulker Boxes
        class_1767 dyeColor = group.dyeColor();
        // The target box item is worked out once per call from the group's color and captured by
        // the handler.
        class_1792 targetShulker = class_2480.method_10525(dyeColor).method_8389();
        class_5620 shulkerInteraction = (state, level, pos, player, hand, stack) -> {
            if (!state.method_28498(class_5556.field_27206)) return class_1269.field_5811;
            int currentLevel = state.method_11654(class_5556.field_27206);
            // Level 0 is refused, and so is a stack that is already the target box, so no level is
            // spent for nothing.
            if (currentLevel <= 0 || stack.method_31574(targetShulker)) return class_1269.field_5811;

            if (!level.method_8608()) {
                // The result is produced by stack.method_60503 with targetShulker and a count of
                // 1, and one level is removed exactly as in the dyeing handler.
                class_1799 result = stack.method_60503(targetShulker, 1);
                player.method_6122(hand, class_5328.method_30012(stack, player, result));
                player.method_7281(class_3468.field_27270);
                // Level 1 drops to 0, so the block becomes class_2246.field_10593; higher levels
                // go down by one.
                int newLevel = currentLevel - 1;
                if (newLevel <= 0) {
                    level.method_8652(pos, class_2246.field_10593.method_9564(), 3);
                } else {
                    level.method_8652(pos, state.method_11657(class_5556.field_27206, newLevel), 3);
                }
                level.method_8396(null, pos, class_3417.field_14581.comp_349(), class_3419.field_15245, 1.0F, 1.0F);
            }
            return class_1269.field_5812;
        };
        // The undyed box and all sixteen colored boxes share one handler. The box of this group's
        // own color is registered too, but the handler's target check rejects it.
        interactions.put(class_1802.field_8545, shulkerInteraction);
        for (class_1767 color : class_1767.values()) {
            interactions.put(class_2480.method_10525(color).method_8389(), shulkerInteraction);
        }

        // Banners
        class_1792 targetBanner = class_2215.method_9398(dyeColor).method_8389();
        // Same shape as the shulker handler, but the target is the banner item derived from the
        // group's color.
        class_5620 bannerInteraction = (state, level, pos, player, hand, stack) -> {
            if (!state.method_28498(class_5556.field_27206)) return class_1269.field_5811;
            int currentLevel = state.method_11654(class_5556.field_27206);
            // A stack that is already the target banner is refused, so it costs no level.
            if (currentLevel <= 0 || stack.method_31574(targetBanner)) return class_1269.field_5811;

            if (!level.method_8608()) {
                class_1799 result = stack.method_60503(targetBanner, 1);
                player.method_6122(hand, class_5328.method_30012(stack, player, result));
                player.method_7281(class_3468.field_27270);
                // As with shulker boxes, each converted banner costs one level and an empty
                // cauldron becomes class_2246.field_10593.
                int newLevel = currentLevel - 1;
                if (newLevel <= 0) {
                    level.method_8652(pos, class_2246.field_10593.method_9564(), 3);
                } else {
                    level.method_8652(pos, state.method_11657(class_5556.field_27206, newLevel), 3);
                }
                level.method_8396(null, pos, class_3417.field_14581.comp_349(), class_3419.field_15245, 1.0F, 1.0F);
            }
            return class_1269.field_5812;
        };
        // Every colored banner is mapped, including this group's own color, which the handler turns
        // away.
        for (class_1767 color : class_1767.values()) {
            interactions.put(class_2215.method_9398(color).method_8389(), bannerInteraction);
        }

        // Catalysts (Condense/Luminous)
        if (variant == Variant.NORMAL || variant == Variant.LUMINOUS) {
            // Only the NORMAL and LUMINOUS maps get a class_1802.field_8725 entry: NORMAL leads to
            // the condense cauldron and LUMINOUS to the luminous-condense cauldron, both of the
            // same color. None of these catalyst entries leads back from a condensed variant.
            Supplier<class_2248> targetCauldron = (variant == Variant.NORMAL) ? group.condenseCauldron() : group.luminousCondenseCauldron();
            interactions.put(class_1802.field_8725, (state, level, pos, player, hand, stack) -> {
                if (!state.method_28498(class_5556.field_27206)) return class_1269.field_5811;
                if (!level.method_8608()) {
                    int currentLevel = state.method_11654(class_5556.field_27206);
                    // The level is carried over, so a normal cauldron at level 2 becomes a
                    // condense cauldron at level 2; one catalyst item is used up unless
                    // player.method_7337() is true.
                    level.method_8652(pos, targetCauldron.get().method_9564().method_11657(class_5556.field_27206, currentLevel), 3);
                    if (!player.method_7337()) stack.method_7934(1);
                    player.method_7281(class_3468.field_27270);
                    level.method_8396(null, pos, class_3417.field_14559, class_3419.field_15245, 1.0F, 1.0F);
                }
                return class_1269.field_5812;
            });
        }

        if (variant == Variant.NORMAL || variant == Variant.CONDENSED) {
            // Only the NORMAL and CONDENSED maps get a class_1802.field_8601 entry: NORMAL leads
            // to the luminous cauldron and CONDENSED to the luminous-condense cauldron. Together
            // with the entry above, each route ends at LUMINOUS_CONDENSED, whose map gets neither
            // catalyst.
            Supplier<class_2248> targetCauldron = (variant == Variant.NORMAL) ? group.luminousCauldron() : group.luminousCondenseCauldron();
            interactions.put(class_1802.field_8601, (state, level, pos, player, hand, stack) -> {
                if (!state.method_28498(class_5556.field_27206)) return class_1269.field_5811;
                if (!level.method_8608()) {
                    int currentLevel = state.method_11654(class_5556.field_27206);
                    // The same color is kept and the level carried over, as with the other
                    // catalyst; only the sound differs.
                    level.method_8652(pos, targetCauldron.get().method_9564().method_11657(class_5556.field_27206, currentLevel), 3);
                    if (!player.method_7337()) stack.method_7934(1);
                    player.method_7281(class_3468.field_27270);
                    level.method_8396(null, pos, class_3417.field_28391, class_3419.field_15245, 1.0F, 1.0F);
                }
                return class_1269.field_5812;
            });
        }

        // Generic DyeItem interaction — lets any DyeItem change the cauldron color, keeping the variant
        class_5620 dyeWater = (state, level, pos, player, hand, stack) -> {
            // The same handler object is registered under every dye item, so the dye's color is
            // read from the stack each time the handler runs.
            class_1792 stackItem = stack.method_7909();
            if (!(stackItem instanceof class_1769 dye)) return class_1269.field_5811;
            // A dye of the cauldron's own color is refused, so it is not used up.
            if (dye.method_7802() == group.dyeColor()) return class_1269.field_5811; // same color, no-op

            // Refuses a dye whose color has no registered group.
            CauldronGroup targetGroup = GROUPS_BY_COLOR.get(dye.method_7802());
            if (targetGroup == null) return class_1269.field_5811;

            // The variant captured at setup picks the matching member of the target group, so the
            // color changes and the variant stays; for example a LUMINOUS cauldron at level 3 and
            // a dye of another registered color become that color's luminous cauldron at level 3.
            Supplier<class_2248> targetCauldron = switch (variant) {
                case NORMAL -> targetGroup.normalCauldron();
                case CONDENSED -> targetGroup.condenseCauldron();
                case LUMINOUS -> targetGroup.luminousCauldron();
                case LUMINOUS_CONDENSED -> targetGroup.luminousCondenseCauldron();
            };

            if (!level.method_8608()) {
                int currentLevel = state.method_11654(class_5556.field_27206);
                level.method_8652(pos, targetCauldron.get().method_9564().method_11657(class_5556.field_27206, currentLevel), 3);
                // One dye is used up unless player.method_7337() is true.
                if (!player.method_7337()) stack.method_7934(1);
                player.method_7281(class_3468.field_27270);
                level.method_8396(null, pos, class_3417.field_14826, class_3419.field_15245, 1.0F, 1.0F);
            }
            return class_1269.field_5812;
        };

        // Auto-map all registered DyeItems
        for (class_1792 item : class_7923.field_41178) {
            // This loop runs last in setupGroup, so if any key put earlier in this map is a
            // class_1769 item, its handler is replaced by dyeWater.
            if (item instanceof class_1769) {
                interactions.put(item, dyeWater);
            }
        }
    }
}
