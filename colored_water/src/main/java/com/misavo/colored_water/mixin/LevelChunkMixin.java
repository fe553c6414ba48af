/*
 * Lets the chunk keep a ColoredWaterBlockEntity at positions whose block would not normally hold
 * one: waterlogged states and the states matched by the isFrosted and isBubble checks. The lookup
 * returns a stored entity unless method_11015 is true, in which case it drops that entry. Creation
 * falls back to a new ColoredWaterBlockEntity when the usual creator returns null. Adding such an
 * entity bypasses the target method, and removal is cancelled while the block still qualifies. The
 * set-state hook keeps the entity's state in step or evicts it, and all of these work on the one
 * map from method_12214.
 */
package com.misavo.colored_water.mixin;

import com.misavo.colored_water.block.ColoredWaterBlock;
import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2818;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2818.class)
public abstract class LevelChunkMixin {

    /**
     * Shadowed block-state lookup, used to test the block at a position before any decision about
     * its entity.
     */
    @Shadow
    public abstract class_2680 method_8320(class_2338 pos);

    @Inject(
            method = "method_12201(Lnet/minecraft/class_2338;Lnet/minecraft/class_2818$class_2819;)Lnet/minecraft/class_2586;",
            at = @At("HEAD"),
            cancellable = true
    )
    private void coloredWater$getWaterloggedBlockEntity(class_2338 pos, class_2818.class_2819 creationType, CallbackInfoReturnable<class_2586> cir) {
        // Cast through Object because the mixin class is not declared as the chunk type; at
        // runtime this is the chunk.
        class_2818 chunk = (class_2818) (Object) this;

        // An immutable copy is used as the key, so a mutable position passed in matches stored
        // keys and cannot alter them later.
        class_2338 immutablePos = pos.method_10062();
        class_2586 existingBe = chunk.method_12214().get(immutablePos);
        if (existingBe != null) {
            // A live entity is returned at once, skipping creation; a stale one is removed from
            // the map and the target method carries on.
            if (!existingBe.method_11015()) {
                cir.setReturnValue(existingBe);
                return;
            }
            chunk.method_12214().remove(immutablePos);
        }
    }

    @Inject(
            method = "method_12208(Lnet/minecraft/class_2338;)Lnet/minecraft/class_2586;",
            at = @At("RETURN"),
            cancellable = true
    )
    private void coloredWater$createWaterloggedBlockEntity(class_2338 pos, CallbackInfoReturnable<class_2586> cir) {
        // Only fills a gap: an entity the creator already built is kept.
        if (cir.getReturnValue() == null) {
            class_2680 state = method_8320(pos);
            // The method_28498 test comes first so method_11654 is only read on states that have
            // field_12508.
            boolean isWaterlogged = state.method_28498(class_2741.field_12508) && state.method_11654(class_2741.field_12508);
            boolean isFrosted = state.method_27852(class_2246.field_10110);
            boolean isBubble = state.method_27852(class_2246.field_10422);

            if (isWaterlogged || isFrosted || isBubble) {
                cir.setReturnValue(new ColoredWaterBlockEntity(pos.method_10062(), state));
            }
        }
    }

    @Inject(
            method = "method_12007(Lnet/minecraft/class_2586;)V",
            at = @At("HEAD"),
            cancellable = true
    )
    private void coloredWater$allowWaterloggedBlockEntity(class_2586 blockEntity, CallbackInfo ci) {
        // Entities of any other type always go through the target method.
        if (blockEntity instanceof ColoredWaterBlockEntity) {
            class_2338 pos = blockEntity.method_11016().method_10062();
            class_2680 state = method_8320(pos);
            boolean isWaterlogged = state.method_28498(class_2741.field_12508) && state.method_11654(class_2741.field_12508);
            boolean isFrosted = state.method_27852(class_2246.field_10110);
            boolean isBubble = state.method_27852(class_2246.field_10422);

            if (isWaterlogged || isFrosted || isBubble) {
                class_2818 chunk = (class_2818) (Object) this;
                // Attaches the chunk's level from method_12200 to the entity before it enters the
                // map.
                blockEntity.method_31662(chunk.method_12200());
                class_2586 oldBlockEntity = chunk.method_12214().put(pos, blockEntity);
                // A different entity already at pos gets method_11012; re-adding the same instance
                // skips that so the stored entity is not invalidated.
                if (oldBlockEntity != null && oldBlockEntity != blockEntity) {
                    oldBlockEntity.method_11012();
                }
                // Cancels so the target method does not handle the entity a second time.
                ci.cancel();
            }
        }
    }

    @Inject(
            method = "method_12010(Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;I)Lnet/minecraft/class_2680;",
            at = @At("HEAD")
    )
    private void coloredWater$onSetBlockState(class_2338 pos, class_2680 state, int flags, CallbackInfoReturnable<class_2680> cir) {
        // Runs before the new state is written, so the map still holds the entity belonging to the
        // old block.
        class_2338 immutablePos = pos.method_10062();
        class_2818 chunk = (class_2818) (Object) this;
        class_2586 existingBlockEntity = chunk.method_12214().get(immutablePos);
        if (existingBlockEntity instanceof ColoredWaterBlockEntity) {
            boolean isNewWaterlogged = state.method_28498(class_2741.field_12508) && state.method_11654(class_2741.field_12508);
            boolean isNewColoredWater = state.method_26204() instanceof ColoredWaterBlock;
            boolean isNewFrostedIce = state.method_27852(class_2246.field_10110);
            boolean isNewBubbleColumn = state.method_27852(class_2246.field_10422);

            // While the new state still carries water, the entity stays and takes the new state
            // through method_31664; for example, a frosted state turning into a ColoredWaterBlock
            // keeps the same entity and its data.
            if (isNewWaterlogged || isNewColoredWater || isNewFrostedIce || isNewBubbleColumn) {
                existingBlockEntity.method_31664(state);
            } else {
                // Otherwise the entry is removed from the map before method_11012 is called, so
                // later lookups at pos find nothing.
                chunk.method_12214().remove(immutablePos);
                existingBlockEntity.method_11012();
            }
        }
    }

    @Inject(
            method = "method_12041(Lnet/minecraft/class_2338;)V",
            at = @At("HEAD"),
            cancellable = true
    )
    private void coloredWater$preventRemovalOnPreservedBlocks(class_2338 pos, CallbackInfo ci) {
        // Removal is blocked only when the state qualifies and the stored entity is a
        // ColoredWaterBlockEntity; any other entity is removed as usual.
        class_2680 state = method_8320(pos);
        boolean isFrosted = state.method_27852(class_2246.field_10110);
        boolean isBubble = state.method_27852(class_2246.field_10422);
        boolean isWaterlogged = state.method_28498(class_2741.field_12508) && state.method_11654(class_2741.field_12508);
        // Unlike the create and add hooks, this list also accepts ColoredWaterBlock states.
        boolean isColoredWater = state.method_26204() instanceof ColoredWaterBlock;

        if (isFrosted || isBubble || isWaterlogged || isColoredWater) {
            class_2818 chunk = (class_2818) (Object) this;
            class_2586 existingBlockEntity = chunk.method_12214().get(pos.method_10062());
            if (existingBlockEntity instanceof ColoredWaterBlockEntity) {
                ci.cancel();
            }
        }
    }
}
