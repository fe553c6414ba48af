package com.misavo.colored_water.init;

import com.misavo.colored_water.particles.SparkleParticleOptions;
import com.misavo.colored_water.particles.SparkleParticleType;

import net.minecraft.class_2396;
import net.minecraft.class_7924;

public class ModParticles {

    /**
     * Every particle type in PARTICLES is registered under the "colored_water" namespace.
     */
    public static final RegistrationProvider<class_2396<?>> PARTICLES = RegistrationProvider.get(class_7924.field_41210, "colored_water");

    public static final RegistryObject<class_2396<SparkleParticleOptions>> SPARKLE = PARTICLES.register("sparkle", SparkleParticleType::new);

    /**
     * Calling this forces class initialization, so the static registrations above run.
     */
    public static void loadClass() {
    }
}
