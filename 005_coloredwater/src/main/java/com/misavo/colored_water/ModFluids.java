/*
 * Declares sixteen colored waters. Each color gets a source fluid and a flowing fluid, registered
 * with a deferred fluid register, plus a fluid block registered with a deferred block register,
 * all under the colored_water namespace. Every color repeats the same chain: three texture
 * locations, two fluid registrations, one shared Properties object, then the block. Properties
 * links the pair to each other, to a bucket and to the block through suppliers, so these objects
 * are only looked up when the registries build them. Colors differ in registry names, tint value,
 * first overlay name and bucket field. Texture paths, viscosity and density are the same for all.
 */
package com.misavo.colored_water;

import net.minecraft.block.Block;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has only static fields, so its work happens during class initialization, in declaration order.
 * The registry entries are built later, when Forge calls the suppliers passed to register.
 */
public class ModFluids {

    /**
     * Must stay above every field that calls register on it, because those initializers name it by
     * its simple name, and the compiler accepts that only for fields declared earlier. It receives
     * 32 entries, two per color. DeferredRegister throws IllegalArgumentException if the same name
     * is registered twice, so each new color needs two unused fluid names.
     */
    public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(ForgeRegistries.FLUIDS, "colored_water");
    /**
     * Same ordering rule as FLUIDS; receives 16 entries, one per color, named after the color with
     * a _water suffix. Block and fluid names live in separate registries, so a block name could
     * match a fluid name without clashing.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "colored_water");


    //BLACK
    public static final ResourceLocation BLACK_WATER_STILL_RL = new ResourceLocation("colored_water", "blocks/water_still");
    /**
     * The builder on the Properties line reads these locations directly rather than through a
     * lambda, so they must be declared above it; declared below, they would be a forward reference
     * the compiler rejects. All sixteen colors declare equal values for these three locations. All
     * fluids therefore share the same still and flowing textures and are told apart by their color
     * value.
     */
    public static final ResourceLocation BLACK_WATER_FLOWING_RL = new ResourceLocation("colored_water", "blocks/water_flowing");
    public static final ResourceLocation BLACK_WATER_OVERLAY_RL = new ResourceLocation("colored_water", "blocks/water_overlay");
    /**
     * The supplier runs only when the fluid registry is populated, after class initialization has
     * finished, so BLACK_WATER_PROPERTIES holds its value by then even though it is declared two
     * lines lower. The ModFluids qualifier is required: naming a later static field by its simple
     * name inside an initializer, lambda bodies included, is a compile error, while the qualified
     * form compiles.
     */
    public static final RegistryObject<FlowingFluid> BLACK_WATER_FLUID = FLUIDS.register("black_water_fluid", () -> new ForgeFlowingFluid.Source(ModFluids.BLACK_WATER_PROPERTIES));
    /**
     * Receives the same Properties instance as the source. Since Properties carries suppliers for
     * both variants, each one can reach its partner, and any setting changed on the builder
     * applies to both.
     */
    public static final RegistryObject<FlowingFluid> BLACK_WATER_FLOWING = FLUIDS.register("black_water_flowing", () -> new ForgeFlowingFluid.Flowing(ModFluids.BLACK_WATER_PROPERTIES));
    /**
     * Built eagerly, yet the source, the flowing fluid and the block are passed as lambdas. Those
     * RegistryObjects hold nothing until registration runs, and the block field is declared below.
     * The bucket field is read right now, during this class's initialization. The color is a
     * signed packed ARGB int. Worked check: -14869215 + 4294967296 = 4280098081, which is at least
     * 0xFF000000 (4278190080), so the top byte is 0xFF. Every color in this class lies between
     * -16777216 and -1, so the same holds for all sixteen.
     */
    public static final ForgeFlowingFluid.Properties BLACK_WATER_PROPERTIES = new ForgeFlowingFluid.Properties(() -> ModFluids.BLACK_WATER_FLUID.get(), () -> ModFluids.BLACK_WATER_FLOWING.get(), FluidAttributes.builder(BLACK_WATER_STILL_RL, BLACK_WATER_FLOWING_RL).viscosity(6000).density(6000).overlay(ResourceLocation.func_208304_a("blocks/black_water_overlay")).color(-14869215).sound(SoundEvents.field_187624_K).overlay(BLACK_WATER_OVERLAY_RL)).bucket(ModItems.BLACK_WATER_BUCKET).block(() -> ModFluids.BLACK_WATER_BLOCK.get());
    /**
     * Registered as colored_water:black_water. The constructor is given the source RegistryObject
     * itself, not the result of get(), so the fluid is resolved when the block needs it rather
     * than when the block supplier runs. The Properties above point back at this block through
     * BLACK_WATER_BLOCK.get().
     */
    public static final RegistryObject<FlowingFluidBlock> BLACK_WATER_BLOCK = BLOCKS.register("black_water", () -> new FlowingFluidBlock(ModFluids.BLACK_WATER_FLUID, Block.Properties.func_200945_a(Material.field_151586_h).func_226896_b_().func_200942_a().func_200943_b(100.0F).func_222380_e()));

    // BLUE
    public static final ResourceLocation BLUE_WATER_STILL_RL = new ResourceLocation("colored_water", "blocks/water_still");
    /**
     * Equal in value to the black group's location. ResourceLocation equality compares namespace
     * and path, so these are separate but equal objects that name the same texture.
     */
    public static final ResourceLocation BLUE_WATER_FLOWING_RL = new ResourceLocation("colored_water", "blocks/water_flowing");
    public static final ResourceLocation BLUE_WATER_OVERLAY_RL = new ResourceLocation("colored_water", "blocks/water_overlay");
    /**
     * The registry key combines the register's namespace with the given name. This gives
     * colored_water:blue_water_fluid here and colored_water:blue_water_flowing on the next line.
     */
    public static final RegistryObject<FlowingFluid> BLUE_WATER_FLUID = FLUIDS.register("blue_water_fluid", () -> new ForgeFlowingFluid.Source(ModFluids.BLUE_WATER_PROPERTIES));
    public static final RegistryObject<FlowingFluid> BLUE_WATER_FLOWING = FLUIDS.register("blue_water_flowing", () -> new ForgeFlowingFluid.Flowing(ModFluids.BLUE_WATER_PROPERTIES));
    /**
     * Every supplier here must name this color's own fields. If one pointed at another color's
     * fluid or block, that color's bucket and block would be linked to the wrong fluids, and the
     * compiler would not notice. Color check: -12827478 + 4294967296 = 4282139818, which is not
     * below 4278190080, so the alpha byte is 0xFF.
     */
    public static final ForgeFlowingFluid.Properties BLUE_WATER_PROPERTIES = new ForgeFlowingFluid.Properties(() -> ModFluids.BLUE_WATER_FLUID.get(), () -> ModFluids.BLUE_WATER_FLOWING.get(), FluidAttributes.builder(BLUE_WATER_STILL_RL, BLUE_WATER_FLOWING_RL).viscosity(6000).density(6000).overlay(ResourceLocation.func_208304_a("blocks/blue_water_overlay")).color(-12827478).sound(SoundEvents.field_187624_K).overlay(BLUE_WATER_OVERLAY_RL)).bucket(ModItems.BLUE_WATER_BUCKET).block(() -> ModFluids.BLUE_WATER_BLOCK.get());
    /**
     * Like every block in this class, it is tied to the source variant, BLUE_WATER_FLUID, never to
     * the flowing one.
     */
    public static final RegistryObject<FlowingFluidBlock> BLUE_WATER_BLOCK = BLOCKS.register("blue_water", () -> new FlowingFluidBlock(ModFluids.BLUE_WATER_FLUID, Block.Properties.func_200945_a(Material.field_151586_h).func_226896_b_().func_200942_a().func_200943_b(100.0F).func_222380_e()));

    //BROWN
    public static final ResourceLocation BROWN_WATER_STILL_RL = new ResourceLocation("colored_water", "blocks/water_still");
    /**
     * To add a color, copy all seven fields of a group and rename every occurrence. Inside a
     * group, the three locations must come before the Properties line. The lambda references may
     * name fields declared anywhere in the class.
     */
    public static final ResourceLocation BROWN_WATER_FLOWING_RL = new ResourceLocation("colored_water", "blocks/water_flowing");
    public static final ResourceLocation BROWN_WATER_OVERLAY_RL = new ResourceLocation("colored_water", "blocks/water_overlay");
    /**
     * Its Properties field sits two lines lower, which works only because the reference is
     * class-qualified and deferred inside the supplier.
     */
    public static final RegistryObject<FlowingFluid> BROWN_WATER_FLUID = FLUIDS.register("brown_water_fluid", () -> new ForgeFlowingFluid.Source(ModFluids.BROWN_WATER_PROPERTIES));
    public static final RegistryObject<FlowingFluid> BROWN_WATER_FLOWING = FLUIDS.register("brown_water_flowing", () -> new ForgeFlowingFluid.Flowing(ModFluids.BROWN_WATER_PROPERTIES));
    /**
     * Color check: -8170446 + 4294967296 = 4286796850, at least 4278190080, so the top byte is
     * 0xFF.
     */
    public static final ForgeFlowingFluid.Properties BROWN_WATER_PROPERTIES = new ForgeFlowingFluid.Properties(() -> ModFluids.BROWN_WATER_FLUID.get(), () -> ModFluids.BROWN_WATER_FLOWING.get(), FluidAttributes.builder(BROWN_WATER_STILL_RL, BROWN_WATER_FLOWING_RL).viscosity(6000).density(6000).overlay(ResourceLocation.func_208304_a("blocks/brown_water_overlay")).color(-8170446).sound(SoundEvents.field_187624_K).overlay(BROWN_WATER_OVERLAY_RL)).bucket(ModItems.BROWN_WATER_BUCKET).block(() -> ModFluids.BROWN_WATER_BLOCK.get());
    /**
     * The registry name brown_water carries no _fluid suffix, which keeps block names distinct
     * from the fluid names in this group.
     */
    public static final RegistryObject<FlowingFluidBlock> BROWN_WATER_BLOCK = BLOCKS.register("brown_water", () -> new FlowingFluidBlock(ModFluids.BROWN_WATER_FLUID, Block.Properties.func_200945_a(Material.field_151586_h).func_226896_b_().func_200942_a().func_200943_b(100.0F).func_222380_e()));

    //CYAN
    public static final ResourceLocation CYAN_WATER_STILL_RL = new ResourceLocation("colored_water", "blocks/water_still");
    public static final ResourceLocation CYAN_WATER_FLOWING_RL = new ResourceLocation("colored_water", "blocks/water_flowing");
    public static final ResourceLocation CYAN_WATER_OVERLAY_RL = new ResourceLocation("colored_water", "blocks/water_overlay");
    /**
     * The source is the fluid the block and, through Properties, the bucket hold. The flowing
     * variant on the next line is reached through the same Properties.
     */
    public static final RegistryObject<FlowingFluid> CYAN_WATER_FLUID = FLUIDS.register("cyan_water_fluid", () -> new ForgeFlowingFluid.Source(ModFluids.CYAN_WATER_PROPERTIES));
    public static final RegistryObject<FlowingFluid> CYAN_WATER_FLOWING = FLUIDS.register("cyan_water_flowing", () -> new ForgeFlowingFluid.Flowing(ModFluids.CYAN_WATER_PROPERTIES));
    /**
     * Color check: -15295332 + 4294967296 = 4279671964, still at least 4278190080, so the top byte
     * is 0xFF.
     */
    public static final ForgeFlowingFluid.Properties CYAN_WATER_PROPERTIES = new ForgeFlowingFluid.Properties(() -> ModFluids.CYAN_WATER_FLUID.get(), () -> ModFluids.CYAN_WATER_FLOWING.get(), FluidAttributes.builder(CYAN_WATER_STILL_RL, CYAN_WATER_FLOWING_RL).viscosity(6000).density(6000).overlay(ResourceLocation.func_208304_a("blocks/cyan_water_overlay")).color(-15295332).sound(SoundEvents.field_187624_K).overlay(CYAN_WATER_OVERLAY_RL)).bucket(ModItems.CYAN_WATER_BUCKET).block(() -> ModFluids.CYAN_WATER_BLOCK.get());
    /**
     * Created only when the block register's supplier is invoked. Until then
     * CYAN_WATER_BLOCK.get() in the Properties lambda has no block to return.
     */
    public static final RegistryObject<FlowingFluidBlock> CYAN_WATER_BLOCK = BLOCKS.register("cyan_water", () -> new FlowingFluidBlock(ModFluids.CYAN_WATER_FLUID, Block.Properties.func_200945_a(Material.field_151586_h).func_226896_b_().func_200942_a().func_200943_b(100.0F).func_222380_e()));

    //GRAY
    public static final ResourceLocation GRAY_WATER_STILL_RL = new ResourceLocation("colored_water", "blocks/water_still");
    /**
     * Same path as every other color's flowing location, so a texture change at this path affects
     * all sixteen fluids at once.
     */
    public static final ResourceLocation GRAY_WATER_FLOWING_RL = new ResourceLocation("colored_water", "blocks/water_flowing");
    public static final ResourceLocation GRAY_WATER_OVERLAY_RL = new ResourceLocation("colored_water", "blocks/water_overlay");
    /**
     * Registered as colored_water:gray_water_fluid; the name must not be reused in FLUIDS, or
     * registration throws.
     */
    public static final RegistryObject<FlowingFluid> GRAY_WATER_FLUID = FLUIDS.register("gray_water_fluid", () -> new ForgeFlowingFluid.Source(ModFluids.GRAY_WATER_PROPERTIES));
    public static final RegistryObject<FlowingFluid> GRAY_WATER_FLOWING = FLUIDS.register("gray_water_flowing", () -> new ForgeFlowingFluid.Flowing(ModFluids.GRAY_WATER_PROPERTIES));
    /**
     * Color check: -12103854 + 4294967296 = 4282863442, not below 4278190080, so the top byte is
     * 0xFF.
     */
    public static final ForgeFlowingFluid.Properties GRAY_WATER_PROPERTIES = new ForgeFlowingFluid.Properties(() -> ModFluids.GRAY_WATER_FLUID.get(), () -> ModFluids.GRAY_WATER_FLOWING.get(), FluidAttributes.builder(GRAY_WATER_STILL_RL, GRAY_WATER_FLOWING_RL).viscosity(6000).density(6000).overlay(ResourceLocation.func_208304_a("blocks/gray_water_overlay")).color(-12103854).sound(SoundEvents.field_187624_K).overlay(GRAY_WATER_OVERLAY_RL)).bucket(ModItems.GRAY_WATER_BUCKET).block(() -> ModFluids.GRAY_WATER_BLOCK.get());
    public static final RegistryObject<FlowingFluidBlock> GRAY_WATER_BLOCK = BLOCKS.register("gray_water", () -> new FlowingFluidBlock(ModFluids.GRAY_WATER_FLUID, Block.Properties.func_200945_a(Material.field_151586_h).func_226896_b_().func_200942_a().func_200943_b(100.0F).func_222380_e()));

    //GREEN
    public static final ResourceLocation GREEN_WATER_STILL_RL = new ResourceLocation("colored_water", "blocks/water_still");
    /**
     * Read directly by the builder in the Properties line below, so it has to keep its place above
     * that line.
     */
    public static final ResourceLocation GREEN_WATER_FLOWING_RL = new ResourceLocation("colored_water", "blocks/water_flowing");
    public static final ResourceLocation GREEN_WATER_OVERLAY_RL = new ResourceLocation("colored_water", "blocks/water_overlay");
    /**
     * The lambda delays construction of the source until registration. Building it eagerly here
     * would read GREEN_WATER_PROPERTIES before its initializer has run.
     */
    public static final RegistryObject<FlowingFluid> GREEN_WATER_FLUID = FLUIDS.register("green_water_fluid", () -> new ForgeFlowingFluid.Source(ModFluids.GREEN_WATER_PROPERTIES));
    public static final RegistryObject<FlowingFluid> GREEN_WATER_FLOWING = FLUIDS.register("green_water_flowing", () -> new ForgeFlowingFluid.Flowing(ModFluids.GREEN_WATER_PROPERTIES));
    /**
     * Color check: -10585066 + 4294967296 = 4284382230, at least 4278190080, so the top byte is
     * 0xFF. Viscosity and density are 6000 here as in every color.
     */
    public static final ForgeFlowingFluid.Properties GREEN_WATER_PROPERTIES = new ForgeFlowingFluid.Properties(() -> ModFluids.GREEN_WATER_FLUID.get(), () -> ModFluids.GREEN_WATER_FLOWING.get(), FluidAttributes.builder(GREEN_WATER_STILL_RL, GREEN_WATER_FLOWING_RL).viscosity(6000).density(6000).overlay(ResourceLocation.func_208304_a("blocks/green_water_overlay")).color(-10585066).sound(SoundEvents.field_187624_K).overlay(GREEN_WATER_OVERLAY_RL)).bucket(ModItems.GREEN_WATER_BUCKET).block(() -> ModFluids.GREEN_WATER_BLOCK.get());
    public static final RegistryObject<FlowingFluidBlock> GREEN_WATER_BLOCK = BLOCKS.register("green_water", () -> new FlowingFluidBlock(ModFluids.GREEN_WATER_FLUID, Block.Properties.func_200945_a(Material.field_151586_h).func_226896_b_().func_200942_a().func_200943_b(100.0F).func_222380_e()));

    //LIGHT_BLUE
    public static final ResourceLocation LIGHT_BLUE_WATER_STILL_RL = new ResourceLocation("colored_water", "blocks/water_still");
    /**
     * Equal in value to every other group's flowing location; only the color value on the
     * Properties line separates this fluid visually.
     */
    public static final ResourceLocation LIGHT_BLUE_WATER_FLOWING_RL = new ResourceLocation("colored_water", "blocks/water_flowing");
    public static final ResourceLocation LIGHT_BLUE_WATER_OVERLAY_RL = new ResourceLocation("colored_water", "blocks/water_overlay");
    /**
     * The name keeps the light_blue prefix with an underscore, giving
     * colored_water:light_blue_water_fluid. This stays distinct from the blue group's
     * colored_water:blue_water_fluid.
     */
    public static final RegistryObject<FlowingFluid> LIGHT_BLUE_WATER_FLUID = FLUIDS.register("light_blue_water_fluid", () -> new ForgeFlowingFluid.Source(ModFluids.LIGHT_BLUE_WATER_PROPERTIES));
    public static final RegistryObject<FlowingFluid> LIGHT_BLUE_WATER_FLOWING = FLUIDS.register("light_blue_water_flowing", () -> new ForgeFlowingFluid.Flowing(ModFluids.LIGHT_BLUE_WATER_PROPERTIES));
    /**
     * Color check: -12930086 + 4294967296 = 4282037210, not below 4278190080, so the top byte is
     * 0xFF.
     */
    public static final ForgeFlowingFluid.Properties LIGHT_BLUE_WATER_PROPERTIES = new ForgeFlowingFluid.Properties(() -> ModFluids.LIGHT_BLUE_WATER_FLUID.get(), () -> ModFluids.LIGHT_BLUE_WATER_FLOWING.get(), FluidAttributes.builder(LIGHT_BLUE_WATER_STILL_RL, LIGHT_BLUE_WATER_FLOWING_RL).viscosity(6000).density(6000).overlay(ResourceLocation.func_208304_a("blocks/light_blue_water_overlay")).color(-12930086).sound(SoundEvents.field_187624_K).overlay(LIGHT_BLUE_WATER_OVERLAY_RL)).bucket(ModItems.LIGHT_BLUE_WATER_BUCKET).block(() -> ModFluids.LIGHT_BLUE_WATER_BLOCK.get());
    public static final RegistryObject<FlowingFluidBlock> LIGHT_BLUE_WATER_BLOCK = BLOCKS.register("light_blue_water", () -> new FlowingFluidBlock(ModFluids.LIGHT_BLUE_WATER_FLUID, Block.Properties.func_200945_a(Material.field_151586_h).func_200942_a().func_226896_b_().func_200943_b(100.0F).func_222380_e()));

    //LIGHT_GRAY
    public static final ResourceLocation LIGHT_GRAY_WATER_STILL_RL = new ResourceLocation("colored_water", "blocks/water_still");
    /**
     * Same path as the light_blue and gray groups' flowing locations; the light_gray fluid differs
     * from them only by its tint.
     */
    public static final ResourceLocation LIGHT_GRAY_WATER_FLOWING_RL = new ResourceLocation("colored_water", "blocks/water_flowing");
    public static final ResourceLocation LIGHT_GRAY_WATER_OVERLAY_RL = new ResourceLocation("colored_water", "blocks/water_overlay");
    /**
     * Registered as colored_water:light_gray_water_fluid. The gray group's names are prefixes of
     * these, but registry names are compared whole, so they do not collide.
     */
    public static final RegistryObject<FlowingFluid> LIGHT_GRAY_WATER_FLUID = FLUIDS.register("light_gray_water_fluid", () -> new ForgeFlowingFluid.Source(ModFluids.LIGHT_GRAY_WATER_PROPERTIES));
    public static final RegistryObject<FlowingFluid> LIGHT_GRAY_WATER_FLOWING = FLUIDS.register("light_gray_water_flowing", () -> new ForgeFlowingFluid.Flowing(ModFluids.LIGHT_GRAY_WATER_PROPERTIES));
    /**
     * Color check: -6447721 + 4294967296 = 4288519575, at least 4278190080, so the top byte is
     * 0xFF.
     */
    public static final ForgeFlowingFluid.Properties LIGHT_GRAY_WATER_PROPERTIES = new ForgeFlowingFluid.Properties(() -> ModFluids.LIGHT_GRAY_WATER_FLUID.get(), () -> ModFluids.LIGHT_GRAY_WATER_FLOWING.get(), FluidAttributes.builder(LIGHT_GRAY_WATER_STILL_RL, LIGHT_GRAY_WATER_FLOWING_RL).viscosity(6000).density(6000).overlay(ResourceLocation.func_208304_a("blocks/light_gray_water_overlay")).color(-6447721).sound(SoundEvents.field_187624_K).overlay(LIGHT_GRAY_WATER_OVERLAY_RL)).bucket(ModItems.LIGHT_GRAY_WATER_BUCKET).block(() -> ModFluids.LIGHT_GRAY_WATER_BLOCK.get());
    public static final RegistryObject<FlowingFluidBlock> LIGHT_GRAY_WATER_BLOCK = BLOCKS.register("light_gray_water", () -> new FlowingFluidBlock(ModFluids.LIGHT_GRAY_WATER_FLUID, Block.Properties.func_200945_a(Material.field_151586_h).func_226896_b_().func_200942_a().func_200943_b(100.0F).func_222380_e()));

    //LIME
    public static final ResourceLocation LIME_WATER_STILL_RL = new ResourceLocation("colored_water", "blocks/water_still");
    /**
     * Read eagerly by the builder below, so moving it beneath the Properties line would not
     * compile.
     */
    public static final ResourceLocation LIME_WATER_FLOWING_RL = new ResourceLocation("colored_water", "blocks/water_flowing");
    public static final ResourceLocation LIME_WATER_OVERLAY_RL = new ResourceLocation("colored_water", "blocks/water_overlay");
    /**
     * Registered under colored_water:lime_water_fluid. The supplier must build a Source so that
     * this entry, which the block and bucket hold, is the source variant.
     */
    public static final RegistryObject<FlowingFluid> LIME_WATER_FLUID = FLUIDS.register("lime_water_fluid", () -> new ForgeFlowingFluid.Source(ModFluids.LIME_WATER_PROPERTIES));
    public static final RegistryObject<FlowingFluid> LIME_WATER_FLOWING = FLUIDS.register("lime_water_flowing", () -> new ForgeFlowingFluid.Flowing(ModFluids.LIME_WATER_PROPERTIES));
    /**
     * Color check: -8337633 + 4294967296 = 4286629663, not below 4278190080, so the top byte is
     * 0xFF.
     */
    public static final ForgeFlowingFluid.Properties LIME_WATER_PROPERTIES = new ForgeFlowingFluid.Properties(() -> ModFluids.LIME_WATER_FLUID.get(), () -> ModFluids.LIME_WATER_FLOWING.get(), FluidAttributes.builder(LIME_WATER_STILL_RL, LIME_WATER_FLOWING_RL).viscosity(6000).density(6000).overlay(ResourceLocation.func_208304_a("blocks/lime_water_overlay")).color(-8337633).sound(SoundEvents.field_187624_K).overlay(LIME_WATER_OVERLAY_RL)).bucket(ModItems.LIME_WATER_BUCKET).block(() -> ModFluids.LIME_WATER_BLOCK.get());
    public static final RegistryObject<FlowingFluidBlock> LIME_WATER_BLOCK = BLOCKS.register("lime_water", () -> new FlowingFluidBlock(ModFluids.LIME_WATER_FLUID, Block.Properties.func_200945_a(Material.field_151586_h).func_226896_b_().func_200942_a().func_200943_b(100.0F).func_222380_e()));

    //MAGENTA
    public static final ResourceLocation MAGENTA_WATER_STILL_RL = new ResourceLocation("colored_water", "blocks/water_still");
    /**
     * Shared value with all other groups, so all fluids use the same flowing texture.
     */
    public static final ResourceLocation MAGENTA_WATER_FLOWING_RL = new ResourceLocation("colored_water", "blocks/water_flowing");
    public static final ResourceLocation MAGENTA_WATER_OVERLAY_RL = new ResourceLocation("colored_water", "blocks/water_overlay");
    /**
     * Both magenta fluids are constructed with MAGENTA_WATER_PROPERTIES, read through the
     * qualified name when the supplier runs.
     */
    public static final RegistryObject<FlowingFluid> MAGENTA_WATER_FLUID = FLUIDS.register("magenta_water_fluid", () -> new ForgeFlowingFluid.Source(ModFluids.MAGENTA_WATER_PROPERTIES));
    public static final RegistryObject<FlowingFluid> MAGENTA_WATER_FLOWING = FLUIDS.register("magenta_water_flowing", () -> new ForgeFlowingFluid.Flowing(ModFluids.MAGENTA_WATER_PROPERTIES));
    /**
     * Color check: -3715395 + 4294967296 = 4291251901, at least 4278190080, so the top byte is
     * 0xFF.
     */
    public static final ForgeFlowingFluid.Properties MAGENTA_WATER_PROPERTIES = new ForgeFlowingFluid.Properties(() -> ModFluids.MAGENTA_WATER_FLUID.get(), () -> ModFluids.MAGENTA_WATER_FLOWING.get(), FluidAttributes.builder(MAGENTA_WATER_STILL_RL, MAGENTA_WATER_FLOWING_RL).viscosity(6000).density(6000).overlay(ResourceLocation.func_208304_a("blocks/magenta_water_overlay")).color(-3715395).sound(SoundEvents.field_187624_K).overlay(MAGENTA_WATER_OVERLAY_RL)).bucket(ModItems.MAGENTA_WATER_BUCKET).block(() -> ModFluids.MAGENTA_WATER_BLOCK.get());
    public static final RegistryObject<FlowingFluidBlock> MAGENTA_WATER_BLOCK = BLOCKS.register("magenta_water", () -> new FlowingFluidBlock(ModFluids.MAGENTA_WATER_FLUID, Block.Properties.func_200945_a(Material.field_151586_h).func_226896_b_().func_200942_a().func_200943_b(100.0F).func_222380_e()));

    //ORANGE
    public static final ResourceLocation ORANGE_WATER_STILL_RL = new ResourceLocation("colored_water", "blocks/water_still");
    /**
     * Same value as every other flowing location in this class.
     */
    public static final ResourceLocation ORANGE_WATER_FLOWING_RL = new ResourceLocation("colored_water", "blocks/water_flowing");
    public static final ResourceLocation ORANGE_WATER_OVERLAY_RL = new ResourceLocation("colored_water", "blocks/water_overlay");
    /**
     * Registered as colored_water:orange_water_fluid; its partner on the next line is
     * colored_water:orange_water_flowing.
     */
    public static final RegistryObject<FlowingFluid> ORANGE_WATER_FLUID = FLUIDS.register("orange_water_fluid", () -> new ForgeFlowingFluid.Source(ModFluids.ORANGE_WATER_PROPERTIES));
    public static final RegistryObject<FlowingFluid> ORANGE_WATER_FLOWING = FLUIDS.register("orange_water_flowing", () -> new ForgeFlowingFluid.Flowing(ModFluids.ORANGE_WATER_PROPERTIES));
    /**
     * Color check: -425955 + 4294967296 = 4294541341, at least 4278190080, so the top byte is
     * 0xFF.
     */
    public static final ForgeFlowingFluid.Properties ORANGE_WATER_PROPERTIES = new ForgeFlowingFluid.Properties(() -> ModFluids.ORANGE_WATER_FLUID.get(), () -> ModFluids.ORANGE_WATER_FLOWING.get(), FluidAttributes.builder(ORANGE_WATER_STILL_RL, ORANGE_WATER_FLOWING_RL).viscosity(6000).density(6000).overlay(ResourceLocation.func_208304_a("blocks/orange_water_overlay")).color(-425955).sound(SoundEvents.field_187624_K).overlay(ORANGE_WATER_OVERLAY_RL)).bucket(ModItems.ORANGE_WATER_BUCKET).block(() -> ModFluids.ORANGE_WATER_BLOCK.get());
    public static final RegistryObject<FlowingFluidBlock> ORANGE_WATER_BLOCK = BLOCKS.register("orange_water", () -> new FlowingFluidBlock(ModFluids.ORANGE_WATER_FLUID, Block.Properties.func_200945_a(Material.field_151586_h).func_200942_a().func_226896_b_().func_200943_b(100.0F).func_222380_e()));

    //PINK
    public static final ResourceLocation PINK_WATER_STILL_RL = new ResourceLocation("colored_water", "blocks/water_still");
    /**
     * Read by the builder below without a lambda, so it must keep its place above the Properties
     * line.
     */
    public static final ResourceLocation PINK_WATER_FLOWING_RL = new ResourceLocation("colored_water", "blocks/water_flowing");
    public static final ResourceLocation PINK_WATER_OVERLAY_RL = new ResourceLocation("colored_water", "blocks/water_overlay");
    /**
     * Deferred like the other sources, so the Properties field two lines below is set before this
     * supplier runs.
     */
    public static final RegistryObject<FlowingFluid> PINK_WATER_FLUID = FLUIDS.register("pink_water_fluid", () -> new ForgeFlowingFluid.Source(ModFluids.PINK_WATER_PROPERTIES));
    public static final RegistryObject<FlowingFluid> PINK_WATER_FLOWING = FLUIDS.register("pink_water_flowing", () -> new ForgeFlowingFluid.Flowing(ModFluids.PINK_WATER_PROPERTIES));
    /**
     * Color check: -816214 + 4294967296 = 4294151082, not below 4278190080, so the top byte is
     * 0xFF.
     */
    public static final ForgeFlowingFluid.Properties PINK_WATER_PROPERTIES = new ForgeFlowingFluid.Properties(() -> ModFluids.PINK_WATER_FLUID.get(), () -> ModFluids.PINK_WATER_FLOWING.get(), FluidAttributes.builder(PINK_WATER_STILL_RL, PINK_WATER_FLOWING_RL).viscosity(6000).density(6000).overlay(ResourceLocation.func_208304_a("blocks/pink_water_overlay")).color(-816214).sound(SoundEvents.field_187624_K).overlay(PINK_WATER_OVERLAY_RL)).bucket(ModItems.PINK_WATER_BUCKET).block(() -> ModFluids.PINK_WATER_BLOCK.get());
    public static final RegistryObject<FlowingFluidBlock> PINK_WATER_BLOCK = BLOCKS.register("pink_water", () -> new FlowingFluidBlock(ModFluids.PINK_WATER_FLUID, Block.Properties.func_200945_a(Material.field_151586_h).func_226896_b_().func_200942_a().func_200943_b(100.0F).func_222380_e()));

    //PURPLE
    public static final ResourceLocation PURPLE_WATER_STILL_RL = new ResourceLocation("colored_water", "blocks/water_still");
    /**
     * Same texture path as in every other color group.
     */
    public static final ResourceLocation PURPLE_WATER_FLOWING_RL = new ResourceLocation("colored_water", "blocks/water_flowing");
    public static final ResourceLocation PURPLE_WATER_OVERLAY_RL = new ResourceLocation("colored_water", "blocks/water_overlay");
    /**
     * Registered as colored_water:purple_water_fluid; the name must stay unique within FLUIDS.
     */
    public static final RegistryObject<FlowingFluid> PURPLE_WATER_FLUID = FLUIDS.register("purple_water_fluid", () -> new ForgeFlowingFluid.Source(ModFluids.PURPLE_WATER_PROPERTIES));
    public static final RegistryObject<FlowingFluid> PURPLE_WATER_FLOWING = FLUIDS.register("purple_water_flowing", () -> new ForgeFlowingFluid.Flowing(ModFluids.PURPLE_WATER_PROPERTIES));
    /**
     * Color check: -7785800 + 4294967296 = 4287181496, at least 4278190080, so the top byte is
     * 0xFF.
     */
    public static final ForgeFlowingFluid.Properties PURPLE_WATER_PROPERTIES = new ForgeFlowingFluid.Properties(() -> ModFluids.PURPLE_WATER_FLUID.get(), () -> ModFluids.PURPLE_WATER_FLOWING.get(), FluidAttributes.builder(PURPLE_WATER_STILL_RL, PURPLE_WATER_FLOWING_RL).viscosity(6000).density(6000).overlay(ResourceLocation.func_208304_a("blocks/purple_water_overlay")).color(-7785800).sound(SoundEvents.field_187624_K).overlay(PURPLE_WATER_OVERLAY_RL)).bucket(ModItems.PURPLE_WATER_BUCKET).block(() -> ModFluids.PURPLE_WATER_BLOCK.get());
    public static final RegistryObject<FlowingFluidBlock> PURPLE_WATER_BLOCK = BLOCKS.register("purple_water", () -> new FlowingFluidBlock(ModFluids.PURPLE_WATER_FLUID, Block.Properties.func_200945_a(Material.field_151586_h).func_226896_b_().func_200942_a().func_200943_b(100.0F).func_222380_e()));

    //RED
    public static final ResourceLocation RED_WATER_STILL_RL = new ResourceLocation("colored_water", "blocks/water_still");
    /**
     * Read directly by the builder on the Properties line, so it must be declared before it.
     */
    public static final ResourceLocation RED_WATER_FLOWING_RL = new ResourceLocation("colored_water", "blocks/water_flowing");
    public static final ResourceLocation RED_WATER_OVERLAY_RL = new ResourceLocation("colored_water", "blocks/water_overlay");
    /**
     * The source variant; the block below and the Properties suppliers reach it through
     * RED_WATER_FLUID.
     */
    public static final RegistryObject<FlowingFluid> RED_WATER_FLUID = FLUIDS.register("red_water_fluid", () -> new ForgeFlowingFluid.Source(ModFluids.RED_WATER_PROPERTIES));
    public static final RegistryObject<FlowingFluid> RED_WATER_FLOWING = FLUIDS.register("red_water_flowing", () -> new ForgeFlowingFluid.Flowing(ModFluids.RED_WATER_PROPERTIES));
    /**
     * Color check: -5231066 + 4294967296 = 4289736230, not below 4278190080, so the top byte is
     * 0xFF.
     */
    public static final ForgeFlowingFluid.Properties RED_WATER_PROPERTIES = new ForgeFlowingFluid.Properties(() -> ModFluids.RED_WATER_FLUID.get(), () -> ModFluids.RED_WATER_FLOWING.get(), FluidAttributes.builder(RED_WATER_STILL_RL, RED_WATER_FLOWING_RL).viscosity(6000).density(6000).overlay(ResourceLocation.func_208304_a("blocks/red_water_overlay")).color(-5231066).sound(SoundEvents.field_187624_K).overlay(RED_WATER_OVERLAY_RL)).bucket(ModItems.RED_WATER_BUCKET).block(() -> ModFluids.RED_WATER_BLOCK.get());
    public static final RegistryObject<FlowingFluidBlock> RED_WATER_BLOCK = BLOCKS.register("red_water", () -> new FlowingFluidBlock(ModFluids.RED_WATER_FLUID, Block.Properties.func_200945_a(Material.field_151586_h).func_226896_b_().func_200942_a().func_200943_b(100.0F).func_222380_e()));

    //WHITE
    public static final ResourceLocation WHITE_WATER_STILL_RL = new ResourceLocation("colored_water", "blocks/water_still");
    /**
     * Equal in value to every other group's flowing location.
     */
    public static final ResourceLocation WHITE_WATER_FLOWING_RL = new ResourceLocation("colored_water", "blocks/water_flowing");
    public static final ResourceLocation WHITE_WATER_OVERLAY_RL = new ResourceLocation("colored_water", "blocks/water_overlay");
    /**
     * Registered as colored_water:white_water_fluid; construction waits for the fluid registry,
     * like every source here.
     */
    public static final RegistryObject<FlowingFluid> WHITE_WATER_FLUID = FLUIDS.register("white_water_fluid", () -> new ForgeFlowingFluid.Source(ModFluids.WHITE_WATER_PROPERTIES));
    public static final RegistryObject<FlowingFluid> WHITE_WATER_FLOWING = FLUIDS.register("white_water_flowing", () -> new ForgeFlowingFluid.Flowing(ModFluids.WHITE_WATER_PROPERTIES));
    /**
     * Color check: -393218 + 4294967296 = 4294574078, at least 4278190080, so the top byte is
     * 0xFF.
     */
    public static final ForgeFlowingFluid.Properties WHITE_WATER_PROPERTIES = new ForgeFlowingFluid.Properties(() -> ModFluids.WHITE_WATER_FLUID.get(), () -> ModFluids.WHITE_WATER_FLOWING.get(), FluidAttributes.builder(WHITE_WATER_STILL_RL, WHITE_WATER_FLOWING_RL).viscosity(6000).density(6000).overlay(ResourceLocation.func_208304_a("blocks/white_water_overlay")).color(-393218).sound(SoundEvents.field_187624_K).overlay(WHITE_WATER_OVERLAY_RL)).bucket(ModItems.WHITE_WATER_BUCKET).block(() -> ModFluids.WHITE_WATER_BLOCK.get());
    public static final RegistryObject<FlowingFluidBlock> WHITE_WATER_BLOCK = BLOCKS.register("white_water", () -> new FlowingFluidBlock(ModFluids.WHITE_WATER_FLUID, Block.Properties.func_200945_a(Material.field_151586_h).func_200942_a().func_226896_b_().func_200943_b(100.0F).func_222380_e()));

    //YELLOW
    public static final ResourceLocation YELLOW_WATER_STILL_RL = new ResourceLocation("colored_water", "blocks/water_still");
    /**
     * Read eagerly by the builder below; it is the last flowing location declared in the class.
     */
    public static final ResourceLocation YELLOW_WATER_FLOWING_RL = new ResourceLocation("colored_water", "blocks/water_flowing");
    public static final ResourceLocation YELLOW_WATER_OVERLAY_RL = new ResourceLocation("colored_water", "blocks/water_overlay");
    /**
     * Registered as colored_water:yellow_water_fluid, the last source queued on FLUIDS.
     */
    public static final RegistryObject<FlowingFluid> YELLOW_WATER_FLUID = FLUIDS.register("yellow_water_fluid", () -> new ForgeFlowingFluid.Source(ModFluids.YELLOW_WATER_PROPERTIES));
    public static final RegistryObject<FlowingFluid> YELLOW_WATER_FLOWING = FLUIDS.register("yellow_water_flowing", () -> new ForgeFlowingFluid.Flowing(ModFluids.YELLOW_WATER_PROPERTIES));
    /**
     * Color check: -75715 + 4294967296 = 4294891581, the closest to -1 in the class, so the top
     * byte is 0xFF here too.
     */
    public static final ForgeFlowingFluid.Properties YELLOW_WATER_PROPERTIES = new ForgeFlowingFluid.Properties(() -> ModFluids.YELLOW_WATER_FLUID.get(), () -> ModFluids.YELLOW_WATER_FLOWING.get(), FluidAttributes.builder(YELLOW_WATER_STILL_RL, YELLOW_WATER_FLOWING_RL).viscosity(6000).density(6000).overlay(ResourceLocation.func_208304_a("blocks/yellow_water_overlay")).color(-75715).sound(SoundEvents.field_187624_K).overlay(YELLOW_WATER_OVERLAY_RL)).bucket(ModItems.YELLOW_WATER_BUCKET).block(() -> ModFluids.YELLOW_WATER_BLOCK.get());
    /**
     * The last entry queued on BLOCKS, bringing it to sixteen blocks; its fluid supplier is the
     * yellow source RegistryObject.
     */
    public static final RegistryObject<FlowingFluidBlock> YELLOW_WATER_BLOCK = BLOCKS.register("yellow_water", () -> new FlowingFluidBlock(ModFluids.YELLOW_WATER_FLUID, Block.Properties.func_200945_a(Material.field_151586_h).func_226896_b_().func_200942_a().func_200943_b(100.0F).func_222380_e()));
}
