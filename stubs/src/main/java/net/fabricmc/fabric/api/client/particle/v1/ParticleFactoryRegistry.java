// Stand-in for Fabric API's ParticleFactoryRegistry: the provider factory for each particle type, which
// the particle engine hands the type's sprites.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_707;

import org.jetbrains.annotations.Nullable;

public final class ParticleFactoryRegistry {
	private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();

	private final Map<class_2396<?>, PendingParticleFactory<?>> factories = new HashMap<>();

	private ParticleFactoryRegistry() {
	}

	public static ParticleFactoryRegistry getInstance() {
		return INSTANCE;
	}

	public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> factory) {
		factories.put(type, factory);
	}

	/** The factory registered for a type, for the particle engine. */
	@Nullable
	public PendingParticleFactory<?> pending(class_2396<?> type) {
		return factories.get(type);
	}

	/** Makes a type's provider once its sprites are known. */
	@FunctionalInterface
	public interface PendingParticleFactory<T extends class_2394> {
		class_707<T> create(FabricSpriteProvider provider);
	}
}
