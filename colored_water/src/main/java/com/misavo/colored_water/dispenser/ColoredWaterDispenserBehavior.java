/*
 * Sets up dispenser behavior for the colored water bucket and the empty bucket. A loaded colored
 * bucket places its fluid in front of the dispenser and leaves an empty bucket behind. An empty
 * bucket first drains colored water: from a waterlogged block whose block entity has custom
 * properties, or from a drainable block of the two listed types. Anything else goes to the bucket
 * behavior that was registered before this one. Both behaviors work out the target block as the
 * dispenser position moved one step in its facing direction.
 */
package com.misavo.colored_water.dispenser;

import com.misavo.colored_water.block.ColoredWaterBlock;
import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;
import com.misavo.colored_water.init.ModItems;
import com.misavo.colored_water.util.ColoredWaterUtil;

import net.minecraft.class_1755;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2263;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2347;
import net.minecraft.class_2357;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_5712;

public class ColoredWaterDispenserBehavior {

    public static void register() {
        class_2315.method_10009(ModItems.COLORED_WATER_BUCKET.get(), new class_2347() {
            // Fallback used when the dispensed item is not a bucket item or the fluid cannot be
            // placed, so the stack is handled as an ordinary dispensed item.
            private final class_2347 defaultDispenseItemBehavior = new class_2347();

            @Override
            public class_1799 method_10135(class_2342 source, class_1799 stack) {
                if (stack.method_7909() instanceof class_1755 bucketItem) {
                    class_2338 blockpos = source.comp_1968().method_10093(source.comp_1969().method_11654(class_2315.field_10918));
                    class_1937 level = source.comp_1967();

                    // The player and hit-result arguments are null because no player is involved;
                    // on failure nothing is emptied and control drops to the default behavior.
                    if (bucketItem.method_7731(null, level, blockpos, null)) {
                        bucketItem.method_7728(null, level, stack, blockpos);
                        // Swaps one colored bucket for an empty bucket; the helper takes care of
                        // the stack count and where the empty bucket goes.
                        return method_60577(source, stack, new class_1799(class_1802.field_8550));
                    }
                }

                return defaultDispenseItemBehavior.dispense(source, stack);
            }
        });

        // Read before the register call below, so this still holds the earlier bucket behavior;
        // read afterwards, it would return the new behavior and the fallback would call itself. It
        // can be null, which the last line handles.
        class_2357 vanillaBucketBehavior = class_2315.field_10919.get(class_1802.field_8550);
        class_2315.method_10009(class_1802.field_8550, new class_2347() {
            @Override
            public class_1799 method_10135(class_2342 source, class_1799 stack) {
                class_2338 blockpos = source.comp_1968().method_10093(source.comp_1969().method_11654(class_2315.field_10918));
                class_1937 level = source.comp_1967();
                class_2680 blockstate = level.method_8320(blockpos);

                // Both checks are needed, since the property lookup is only valid on states that
                // define it.
                if (blockstate.method_28498(class_2741.field_12508) && blockstate.method_11654(class_2741.field_12508)) {
                    class_2586 blockEntity = level.method_8321(blockpos);
                    // Waterlogged blocks without a colored block entity, or whose entity has no
                    // custom properties, skip this branch and reach the later checks or the
                    // fallback.
                    if (blockEntity instanceof ColoredWaterBlockEntity coloredWaterBlockEntity && coloredWaterBlockEntity.hasCustomProperties()) {
                        // The stack is built from the block entity before the next line changes the
                        // block state.
                        class_1799 filledStack = ColoredWaterUtil.createBucketStack(coloredWaterBlockEntity);
                        // Clears the waterlogged flag; flag value 3 both notifies neighbors and
                        // sends the change to clients.
                        level.method_8652(blockpos, blockstate.method_11657(class_2741.field_12508, false), 3);
                        level.method_33596(null, class_5712.field_28167, blockpos);

                        return method_60577(source, stack, filledStack);
                    }
                }

                if (blockstate.method_26204() instanceof ColoredWaterBlock || blockstate.method_27852(class_2246.field_10422)) {
                    // The cast relies on both accepted block types implementing the drain
                    // interface; any other block never reaches it because of the check above.
                    class_2263 bucketPickup = (class_2263) blockstate.method_26204();
                    class_1799 filledStack = bucketPickup.method_9700(null, level, blockpos, blockstate);

                    // An empty result falls through to the earlier behavior below.
                    if (!filledStack.method_7960()) {
                        level.method_33596(null, class_5712.field_28167, blockpos);
                        return method_60577(source, stack, filledStack);
                    }
                }

                // When no earlier behavior exists, the superclass dispense runs instead.
                return vanillaBucketBehavior != null ? vanillaBucketBehavior.dispense(source, stack) : super.method_10135(source, stack);
            }
        });
    }
}
