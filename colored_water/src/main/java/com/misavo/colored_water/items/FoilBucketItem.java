/*
 * Defines an item that takes a fluid and item properties and adjusts those properties before
 * passing both to its parent.
 */
package com.misavo.colored_water.items;

import net.minecraft.class_1755;
import net.minecraft.class_1792;
import net.minecraft.class_3611;
import net.minecraft.class_9334;

public class FoilBucketItem extends class_1755 {

    public FoilBucketItem(class_3611 fluid, class_1792.class_1793 properties) {
        // The adjusted settings are applied to the caller's properties, so they take effect
        // whatever the caller supplied.
        super(fluid, properties.method_7889(1).method_57349(class_9334.field_49641, true));
    }
}
