/*
 * Generates item model files for the "colored_water" namespace during data generation.
 * registerModels looks up the vanilla "item/generated" parent model once, then passes it with each
 * bucket name to the builder helper. That helper produces a flat item model whose only texture
 * layer is named after the item. Sixteen colors in each of four variant groups give 64 models,
 * each written by the data generator as a separate JSON file.
 */
package com.misavo.colored_water.data;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModItemModelProvider extends ItemModelProvider {

    /**
     * The namespace "colored_water" decides where the output files go and which namespace
     * getBuilder assigns to each model. The ExistingFileHelper is what getExistingFile later
     * checks the parent model against.
     */
    public ModItemModelProvider(DataGenerator generator, ExistingFileHelper existingFileHelper) {
        super(generator, "colored_water", existingFileHelper);
    }

    /**
     * For example, "red_water_bucket" yields a model with parent item/generated and layer0 set to
     * "items/red_water_bucket". The same string therefore serves as both the model's path and its
     * texture path, so renaming an item means renaming its texture file to match. The builder is
     * returned but never used by the callers below.
     */
    private ItemModelBuilder builder(ModelFile itemGenerated, String name) {
        return getBuilder(name).parent(itemGenerated).texture("layer0", "items/" + name);
    }

    @Override
    protected void registerModels() {
        // The parent is looked up once and shared by every model; mcLoc puts it in the minecraft
        // namespace rather than this mod's. Using getExistingFile makes generation fail if the
        // helper does not know that model, instead of writing a dangling parent reference.
        ModelFile itemGenerated = getExistingFile(mcLoc("item/generated"));

        // NORMAL
        builder(itemGenerated, "magenta_water_bucket");
        // Each name must equal an item's registry path, because the game finds an item model by
        // that path. A color added to one group needs its own line here, since nothing loops over
        // colors.
        builder(itemGenerated, "purple_water_bucket");
        builder(itemGenerated, "green_water_bucket");
        builder(itemGenerated, "yellow_water_bucket");
        builder(itemGenerated, "lime_water_bucket");
        builder(itemGenerated, "pink_water_bucket");
        builder(itemGenerated, "red_water_bucket");
        builder(itemGenerated, "black_water_bucket");
        builder(itemGenerated, "brown_water_bucket");
        builder(itemGenerated, "blue_water_bucket");
        builder(itemGenerated, "cyan_water_bucket");
        builder(itemGenerated, "light_gray_water_bucket");
        builder(itemGenerated, "gray_water_bucket");
        builder(itemGenerated, "light_blue_water_bucket");
        builder(itemGenerated, "orange_water_bucket");
        builder(itemGenerated, "white_water_bucket");

        // LUMINOUS
        builder(itemGenerated, "luminous_magenta_water_bucket");
        // The luminous group repeats the plain group's sixteen colors in the same order, differing
        // only by the "luminous_" prefix.
        builder(itemGenerated, "luminous_purple_water_bucket");
        builder(itemGenerated, "luminous_green_water_bucket");
        builder(itemGenerated, "luminous_yellow_water_bucket");
        builder(itemGenerated, "luminous_lime_water_bucket");
        builder(itemGenerated, "luminous_pink_water_bucket");
        builder(itemGenerated, "luminous_red_water_bucket");
        builder(itemGenerated, "luminous_black_water_bucket");
        builder(itemGenerated, "luminous_brown_water_bucket");
        builder(itemGenerated, "luminous_blue_water_bucket");
        builder(itemGenerated, "luminous_cyan_water_bucket");
        builder(itemGenerated, "luminous_light_gray_water_bucket");
        builder(itemGenerated, "luminous_gray_water_bucket");
        builder(itemGenerated, "luminous_light_blue_water_bucket");
        builder(itemGenerated, "luminous_orange_water_bucket");
        builder(itemGenerated, "luminous_white_water_bucket");

        // CONDENSE
        builder(itemGenerated, "condense_magenta_water_bucket");
        builder(itemGenerated, "condense_purple_water_bucket");
        builder(itemGenerated, "condense_green_water_bucket");
        builder(itemGenerated, "condense_yellow_water_bucket");
        builder(itemGenerated, "condense_lime_water_bucket");
        builder(itemGenerated, "condense_pink_water_bucket");
        builder(itemGenerated, "condense_red_water_bucket");
        builder(itemGenerated, "condense_black_water_bucket");
        builder(itemGenerated, "condense_brown_water_bucket");
        builder(itemGenerated, "condense_blue_water_bucket");
        builder(itemGenerated, "condense_cyan_water_bucket");
        builder(itemGenerated, "condense_light_gray_water_bucket");
        builder(itemGenerated, "condense_gray_water_bucket");
        builder(itemGenerated, "condense_light_blue_water_bucket");
        builder(itemGenerated, "condense_orange_water_bucket");
        builder(itemGenerated, "condense_white_water_bucket");

        // LUMINOUS CONDENSE
        builder(itemGenerated, "luminous_condense_magenta_water_bucket");
        // The prefix order is fixed as "luminous_condense_", not "condense_luminous_", and it has
        // to match both the registered item names and the texture file names exactly.
        builder(itemGenerated, "luminous_condense_purple_water_bucket");
        builder(itemGenerated, "luminous_condense_green_water_bucket");
        builder(itemGenerated, "luminous_condense_yellow_water_bucket");
        builder(itemGenerated, "luminous_condense_lime_water_bucket");
        builder(itemGenerated, "luminous_condense_pink_water_bucket");
        builder(itemGenerated, "luminous_condense_red_water_bucket");
        builder(itemGenerated, "luminous_condense_black_water_bucket");
        builder(itemGenerated, "luminous_condense_brown_water_bucket");
        builder(itemGenerated, "luminous_condense_blue_water_bucket");
        builder(itemGenerated, "luminous_condense_cyan_water_bucket");
        builder(itemGenerated, "luminous_condense_light_gray_water_bucket");
        builder(itemGenerated, "luminous_condense_gray_water_bucket");
        builder(itemGenerated, "luminous_condense_light_blue_water_bucket");
        builder(itemGenerated, "luminous_condense_orange_water_bucket");
        builder(itemGenerated, "luminous_condense_white_water_bucket");
    }
}
