/*
 * Registers the mod's particle types into the particle-type registry through one shared provider,
 * as static field initializers. Each RegistryObject field is the handle other code uses to reach
 * its type, so the entries exist only after this class has been loaded. SPARKLE has its own type
 * class, and every other entry shares ColorParticleType.
 */
package com.misavo.colored_water.init;

import com.misavo.colored_water.ColoredWater;
import com.misavo.colored_water.particles.ColorParticleOptions;
import com.misavo.colored_water.particles.ColorParticleType;
import com.misavo.colored_water.particles.SparkleParticleOptions;
import com.misavo.colored_water.particles.SparkleParticleType;

import net.minecraft.class_2396;
import net.minecraft.class_7924;

public class ModParticles {

    /**
     * Every particle type in PARTICLES is registered under the "colored_water" namespace.
     */
    public static final RegistrationProvider<class_2396<?>> PARTICLES = RegistrationProvider.get(class_7924.field_41210, ColoredWater.MOD_ID);

    /**
     * The luminous fluids spawn this sparkle type from their tick code, passing
     * SparkleParticleOptions built from an int.
     */
    public static final RegistryObject<class_2396<SparkleParticleOptions>> SPARKLE = PARTICLES.register("sparkle", SparkleParticleType::new);
    /**
     * This entry and the eight below all pass the same false argument to ColorParticleType, so
     * they differ only by registry name. Each supplier builds a new instance, and each name must
     * stay unique in the namespace.
     */
    public static final RegistryObject<class_2396<ColorParticleOptions>> UNDERWATER = PARTICLES.register("underwater", () -> new ColorParticleType(false));
    public static final RegistryObject<class_2396<ColorParticleOptions>> DRIPPING_WATER = PARTICLES.register("dripping_water", () -> new ColorParticleType(false));
    public static final RegistryObject<class_2396<ColorParticleOptions>> FALLING_WATER = PARTICLES.register("falling_water", () -> new ColorParticleType(false));
    public static final RegistryObject<class_2396<ColorParticleOptions>> FALLING_DRIPSTONE_WATER = PARTICLES.register("falling_dripstone_water", () -> new ColorParticleType(false));
    public static final RegistryObject<class_2396<ColorParticleOptions>> SPLASH = PARTICLES.register("splash", () -> new ColorParticleType(false));
    public static final RegistryObject<class_2396<ColorParticleOptions>> BUBBLE = PARTICLES.register("bubble", () -> new ColorParticleType(false));
    public static final RegistryObject<class_2396<ColorParticleOptions>> FISHING = PARTICLES.register("fishing", () -> new ColorParticleType(false));
    public static final RegistryObject<class_2396<ColorParticleOptions>> BUBBLE_COLUMN_UP = PARTICLES.register("bubble_column_up", () -> new ColorParticleType(false));
    public static final RegistryObject<class_2396<ColorParticleOptions>> CURRENT_DOWN = PARTICLES.register("current_down", () -> new ColorParticleType(false));

    /**
     * Calling this forces class initialization, so the static registrations above run.
     */
    public static void loadClass() {
    }
}
