/*
 * Lets an empty bucket take colored water out of a waterlogged block. At the head of the bucket's
 * use method it traces the player's view itself, and when the hit block is waterlogged, permitted
 * and its ColoredWaterBlockEntity has custom properties, it un-waterlogs the block, plays a sound,
 * emits a game event, records a statistic and a server-side trigger, and returns the filled
 * bucket, cancelling the vanilla use. In all other cases the vanilla use runs unchanged.
 */
package com.misavo.colored_water.mixin;

import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;
import com.misavo.colored_water.util.ColoredWaterUtil;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1755;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_5328;
import net.minecraft.class_5712;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1755.class)
public abstract class BucketItemMixin {

    /**
     * Shadows the fluid this bucket holds; the hook acts only when it equals
     * class_3612.field_15906.
     */
    @Shadow
    @Final
    private class_3611 field_7905;

    // An empty bucket used on a waterlogged block with colored water picks up that colored water
    @Inject(method = "method_7836(Lnet/minecraft/class_1937;Lnet/minecraft/class_1657;Lnet/minecraft/class_1268;)Lnet/minecraft/class_1269;", at = @At("HEAD"), cancellable = true)
    private void coloredWater$useEmptyBucketOnWaterlogged(class_1937 level, class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        if (this.field_7905 == class_3612.field_15906) {
            class_1799 heldStack = player.method_5998(hand);
            // The trace is done here because this hook runs before the vanilla method computes its
            // own hit.
            class_3965 hitResult = ItemInvoker.invokeGetPlayerPOVHitResult(level, player, class_3959.class_242.field_1345);

            // Only block hits continue; anything else falls through to vanilla handling.
            if (hitResult.method_17783() == class_239.class_240.field_1332) {
                class_2338 pos = hitResult.method_17777();
                class_2350 direction = hitResult.method_17780();
                class_2680 state = level.method_8320(pos);

                // Without the rights the original use checks, nothing is cancelled and the original
                // use fails. The presence check must come before the value read, because reading a
                // property the state lacks throws.
                if (level.method_8505(player, pos) && player.method_7343(pos.method_10093(direction), direction, heldStack)
                        && state.method_28498(class_2741.field_12508) && state.method_11654(class_2741.field_12508)) {

                    class_2586 blockEntity = level.method_8321(pos);
                    // A waterlogged block whose entity is missing or lacks custom properties is
                    // left to the vanilla use.
                    if (blockEntity instanceof ColoredWaterBlockEntity coloredWaterBlockEntity) {
                        if (coloredWaterBlockEntity.hasCustomProperties()) {

                            // Only the waterlogged flag is cleared; the block itself stays, and
                            // flag 3 notifies neighbors and clients.
                            level.method_8652(pos, state.method_11657(class_2741.field_12508, false), 3);

                            player.method_5783(class_3417.field_15126, 1.0F, 1.0F);
                            level.method_33596(player, class_5712.field_28167, pos);

                            // The bucket is built from the entity object taken before the block
                            // was updated.
                            class_1799 filledBucket = ColoredWaterUtil.createBucketStack(coloredWaterBlockEntity);

                            // The statistic is keyed by this bucket item.
                            player.method_7259(class_3468.field_15372.method_14956((class_1755) (Object) this));
                            if (!level.method_8608()) {
                                class_174.field_1208.method_8932((class_3222) player, filledBucket);
                            }

                            // When method_56992 is true the held stack is returned as is, so the
                            // empty bucket is kept; otherwise method_30270 builds the result from
                            // the held stack and the filled bucket.
                            if (player.method_56992()) {
                                cir.setReturnValue(class_1269.field_5812.method_61393(heldStack));
                            } else {
                                class_1799 resultStack = class_5328.method_30270(heldStack, player, filledBucket, false);
                                // Either way the success result carries the stack for the hand and
                                // cancels the vanilla use.
                                cir.setReturnValue(class_1269.field_5812.method_61393(resultStack));
                            }
                        }
                    }
                }
            }
        }
    }
}
