// Stand-in for Minecraft 1.21.11's ParticleEngine: makes a particle through the provider registered for
// its type (Fabric's registry), with the sprite set its assets/<ns>/particles/<id>.json names.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.fabricmc.fabric.api.client.particle.v1.FabricSpriteProvider;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

import org.jetbrains.annotations.Nullable;

public class class_702 {
	private final Map<class_2396<?>, class_707<?>> providers = new HashMap<>();
	/** The particles made so far (stand-in only: nothing is ticked or drawn by the engine). */
	public final List<class_703> particles = new ArrayList<>();

	@Nullable
	@SuppressWarnings("unchecked")
	public <T extends class_2394> class_703 method_3056(T options, double x, double y, double z, double xd, double yd, double zd) {
		class_638 level = class_310.method_1551().field_1687;
		class_707<T> provider = (class_707<T>) providers.computeIfAbsent(options.method_10295(), this::createProvider);
		class_703 particle = provider == null ? null : provider.method_3090(options, level, x, y, z, xd, yd, zd, level.field_9229);
		if (particle != null) {
			particles.add(particle);
		}
		return particle;
	}

	@Nullable
	private class_707<?> createProvider(class_2396<?> type) {
		ParticleFactoryRegistry.PendingParticleFactory<?> pending = ParticleFactoryRegistry.getInstance().pending(type);
		return pending == null ? null : pending.create(spriteSet(class_7923.field_41180.method_10221(type)));
	}

	private static FabricSpriteProvider spriteSet(class_2960 type) {
		String file = "assets/" + type.method_12836() + "/particles/" + type.method_12832() + ".json";
		List<class_1058> sprites = new ArrayList<>();
		try (InputStream in = ClassLoader.getSystemResourceAsStream(file)) {
			if (in == null) {
				throw new IllegalStateException("Missing particle definition " + file);
			}
			for (JsonElement texture : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures")) {
				sprites.add(new class_1058(class_2960.method_60654(texture.getAsString())));
			}
		} catch (IOException e) {
			throw new IllegalStateException("cannot read " + file, e);
		}
		return new FabricSpriteProvider() {
			@Override
			public class_1058 method_18139(class_5819 random) {
				return sprites.get(random.method_43048(sprites.size()));
			}

			@Override
			public class_1058 method_18138(int age, int lifetime) {
				// A lifetime below 1 counts as 1 here; Minecraft divides by the lifetime itself,
				// so 0 throws there.
				return sprites.get(age * (sprites.size() - 1) / Math.max(lifetime, 1));
			}

			@Override
			public class_1058 method_74304() {
				return sprites.get(0);
			}
		};
	}
}
