package com.misavo.colored_water.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1792.class)
public interface ItemInvoker {
    /**
     * Invoker mixin to call Item's player point-of-view raycast method.
     */
    @Invoker("method_7872")
    static class_3965 invokeGetPlayerPOVHitResult(class_1937 level, class_1657 player, class_3959.class_242 fluid) {
        // Never runs once the invoker is applied. Throwing makes a failed mixin load visible
        // instead of returning a silent null.
        throw new AssertionError(); // This will be replaced by mixin
    }
}
