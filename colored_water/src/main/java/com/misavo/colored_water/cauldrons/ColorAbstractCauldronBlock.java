/*
 * Static helpers for a cauldron whose fill is stored in class_5556.field_27206, with a maximum of
 * 3. Both incrementFluidLevel overloads end in setFluidLevel. It clamps the target, writes a new
 * block state only on change, and swaps in class_2246.field_10593 at level 0.
 */
package com.misavo.colored_water.cauldrons;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2275;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_4970;
import net.minecraft.class_5556;
import net.minecraft.class_5620;

public abstract class ColorAbstractCauldronBlock extends class_2275 {

    public ColorAbstractCauldronBlock(class_4970.class_2251 pProperties, class_5620.class_8821 pInteractions) {
        super(pProperties, pInteractions);
    }


    public static int getMaxLevel() {
        return 3;
    }


    public static class_2758 getLevelProperty() {
        return class_5556.field_27206;
    }

    public static int getFluidLevel(class_2680 pState) {
        return pState.method_11654(getLevelProperty());
    }

    /**
     * Adds amount to the current level and passes failIfMaxExceeded on as failIfIllegal. From 3,
     * adding 1 gives 4, which fails when the flag is true.
     */
    public static boolean incrementFluidLevel(class_2680 pState, class_1937 level, class_2338 pos, boolean failIfMaxExceeded, int amount) {
        int fluidLevel = getFluidLevel(pState) + amount;
        return setFluidLevel(pState, level, pos, failIfMaxExceeded, fluidLevel);
    }

    /**
     * Adds one, failing rather than clamping when the cauldron is already full.
     */
    public static boolean incrementFluidLevel(class_2680 pState, class_1937 level, class_2338 pos) {
        return incrementFluidLevel(pState, level, pos, true, 1);
    }

    public static boolean setFluidLevel(class_2680 pState, class_1937 level, class_2338 pos, boolean failIfIllegal, int amount) {
        // Clamped into 0..3. With failIfIllegal false, amount 5 writes 3 and amount -2 writes 0,
        // unless the level already equals that value.
        int fluidLevel = Math.max(0, Math.min(amount, getMaxLevel()));
        // Returns false without writing when an out-of-range amount must fail, or when the clamped
        // level equals the current one. Setting 2 on a level-2 cauldron does nothing.
        if ((amount == fluidLevel || !failIfIllegal) && getFluidLevel(pState) != fluidLevel) {
            // Level 0 replaces the block with the default state of class_2246.field_10593 instead
            // of storing 0. The result is whatever method_8501 returns.
            return level.method_8501(pos, fluidLevel == 0 ? class_2246.field_10593.method_9564() : pState.method_11657(getLevelProperty(), fluidLevel));
        } else {
            return false;
        }
    }

}
