/*
 * Lets colored water block entities set the block light emitted by waterlogged blocks and bubble
 * columns. At the head of the light engine's per-state emission lookup, it unpacks the position,
 * fetches the chunk through the engine's field_15795 source and reads the block entity there. When
 * that entity has custom properties its luminosity is returned instead of the state's value; in
 * every other case, including a missing source, chunk or entity, the vanilla lookup runs.
 */
package com.misavo.colored_water.mixin;

import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;

import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3552;
import net.minecraft.class_3558;
import net.minecraft.class_4076;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3552.class)
public abstract class BlockLightEngineMixin extends class_3558 {

    // Only present so the mixin can extend the light engine; never called
    protected BlockLightEngineMixin() {
        super(null, null);
    }

    @Inject(method = "method_15474(JLnet/minecraft/class_2680;)I", at = @At("HEAD"), cancellable = true)
    private void coloredWater$getWaterloggedEmission(long blockPos, class_2680 state, CallbackInfoReturnable<Integer> cir) {
        // The presence check guards the value read, which would throw on a state lacking the
        // property.
        boolean isWaterlogged = state.method_28498(class_2741.field_12508)
                && state.method_11654(class_2741.field_12508);
        boolean isBubbleColumn = state.method_27852(class_2246.field_10422);

        if (isWaterlogged || isBubbleColumn) {
            // The engine passes positions packed into a long, so it is unpacked before the chunk
            // and block entity lookups.
            class_2338 pos = class_2338.method_10092(blockPos);

            if (this.field_15795 != null) {
                class_1922 chunk = this.field_15795.method_12246(
                        class_4076.method_18675(pos.method_10263()),
                        class_4076.method_18675(pos.method_10260())
                );

                // A missing chunk leaves the vanilla emission in place.
                if (chunk != null) {
                    class_2586 blockEntity = chunk.method_8321(pos);

                    if (blockEntity instanceof ColoredWaterBlockEntity coloredWaterBlockEntity) {
                        if (coloredWaterBlockEntity.hasCustomProperties()) {
                            int luminosity = coloredWaterBlockEntity.getLuminosity();
                            // Setting the value cancels the vanilla lookup, so the entity's
                            // luminosity replaces the state's emission rather than adding to it.
                            cir.setReturnValue(luminosity);
                        }
                    }
                }
            }
        }
    }
}
