// Stand-in for the Fabric launcher: with the Mixin boot of MixinAgent in place, it creates and calls
// every "main" entrypoint of fabric.mod.json, then every "client" one, then freezes the registries.
// main() is the start: it prints what the mods registered and the mixins applied, and exits 0.
package net.fabricmc.loader.standin;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandlerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_11515;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2315;
import net.minecraft.class_2370;
import net.minecraft.class_2378;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_2966;
import net.minecraft.class_3611;
import net.minecraft.class_4696;
import net.minecraft.class_5620;
import net.minecraft.class_7923;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;

public final class Launcher {
	private static List<ModMetadata> mods;

	private Launcher() {
	}

	/** Runs the entrypoints once; later calls return the mods already started. */
	public static synchronized List<ModMetadata> start() {
		if (mods != null) {
			return mods;
		}
		// Fabric weaves mixins in its Knot class loader with no Java agent; here the weaving comes
		// from MixinAgent, so start refuses to run without it.
		if (!MixinAgent.isBooted()) {
			throw new IllegalStateException("the stand-in launcher needs the stubs jar as -javaagent");
		}
		class_2966.method_12851();
		List<ModMetadata> found = ModMetadata.readAll();
		for (ModMetadata mod : found) {
			for (String entrypoint : mod.mainEntrypoints()) {
				((ModInitializer) create(entrypoint)).onInitialize();
			}
		}
		for (ModMetadata mod : found) {
			for (String entrypoint : mod.clientEntrypoints()) {
				((ClientModInitializer) create(entrypoint)).onInitializeClient();
			}
		}
		for (class_2378<?> registry : class_7923.field_41167) {
			((class_2370<?>) registry).method_40276();
		}
		mods = found;
		return mods;
	}

	private static Object create(String className) {
		try {
			// Each entrypoint is made with its no-argument constructor; Fabric's default language
			// adapter also takes "Class::method" and "Class::field" forms, which end in an
			// IllegalStateException here.
			return Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot create entrypoint " + className, e);
		}
	}

	/** The mixin classes applied so far, each with the class it was woven into. */
	public static List<String> appliedMixins() {
		// Load every class the mixins target, as the game would while it runs.
		for (ModMetadata mod : ModMetadata.readAll()) {
			for (String configFile : mod.mixinConfigs()) {
				for (String mixinClass : ModMetadata.mixinClasses(configFile)) {
					for (String target : mixinTargets(mixinClass)) {
						try {
							Class.forName(target);
						} catch (ClassNotFoundException | LinkageError e) {
							System.err.println("mixin target " + target + " cannot be loaded: " + e);
						}
					}
				}
			}
		}
		List<String> applied = new ArrayList<>();
		for (ModMetadata mod : ModMetadata.readAll()) {
			for (String configFile : mod.mixinConfigs()) {
				for (String mixinClass : ModMetadata.mixinClasses(configFile)) {
					// Mixin records an applied mixin on the mixin class's own info.
					for (IMixinInfo mixin : Mixins.getMixinsForClass(mixinClass.replace('.', '/'))) {
						for (String target : mixin.getTargetClasses()) {
							applied.add(mixin.getClassName() + " -> " + target.replace('/', '.'));
						}
					}
				}
			}
		}
		applied.sort(null);
		return applied;
	}

	/** The classes a mixin's @Mixin annotation names, read from its bytes (a mixin class can never be loaded). */
	private static List<String> mixinTargets(String mixinClass) {
		List<String> targets = new ArrayList<>();
		try (InputStream in = ClassLoader.getSystemResourceAsStream(mixinClass.replace('.', '/') + ".class")) {
			ClassNode node = new ClassNode();
			new ClassReader(in.readAllBytes()).accept(node, ClassReader.SKIP_CODE);
			for (AnnotationNode annotation : node.invisibleAnnotations == null ? List.<AnnotationNode>of() : node.invisibleAnnotations) {
				if (annotation.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;") && annotation.values != null) {
					for (int i = 0; i < annotation.values.size(); i += 2) {
						if (annotation.values.get(i + 1) instanceof List<?> values) {
							for (Object value : values) {
								targets.add((value instanceof Type type ? type.getClassName() : value.toString()).replace('/', '.'));
							}
						}
					}
				}
			}
		} catch (IOException | NullPointerException e) {
			throw new IllegalStateException("cannot read mixin " + mixinClass, e);
		}
		return targets;
	}

	/** What the mod put in place besides registry entries: game behaviours and client registries. */
	private static List<String> behaviours(String modId) {
		int dispensed = 0;
		for (class_1792 item : class_2315.field_10919.keySet()) {
			dispensed += class_7923.field_41178.method_10221(item).method_12836().equals(modId) ? 1 : 0;
		}
		int fluidHandlers = 0;
		int translucentFluids = 0;
		for (class_3611 fluid : class_7923.field_41173) {
			if (class_7923.field_41173.method_10221(fluid).method_12836().equals(modId)) {
				fluidHandlers += FluidRenderHandlerRegistry.INSTANCE.get(fluid) != null ? 1 : 0;
				translucentFluids += class_4696.method_23680(fluid.method_15785()) == class_11515.field_60926 ? 1 : 0;
			}
		}
		int particleProviders = 0;
		for (class_2396<?> type : class_7923.field_41180) {
			if (class_7923.field_41180.method_10221(type).method_12836().equals(modId)) {
				particleProviders += ParticleFactoryRegistry.getInstance().pending(type) != null ? 1 : 0;
			}
		}
		int colouredBlocks = 0;
		for (class_2248 block : class_7923.field_41175) {
			if (class_7923.field_41175.method_10221(block).method_12836().equals(modId)) {
				colouredBlocks += ColorProviderRegistry.BLOCK.get(block) != null ? 1 : 0;
			}
		}
		return List.of(
				"dispenser behaviours for " + modId + " items: " + dispensed + " (and the empty bucket's)",
				"cauldron interactions: " + class_5620.field_27775.comp_1983().size() + " on the empty cauldron, "
						+ class_5620.field_27776.comp_1983().size() + " on the water cauldron",
				"client: " + fluidHandlers + " fluid render handlers, " + translucentFluids + " translucent fluids, "
						+ particleProviders + " particle providers, " + colouredBlocks + " block colour providers");
	}

	public static void main(String[] args) {
		List<ModMetadata> started = start();
		for (ModMetadata mod : started) {
			System.out.println("mod " + mod.id() + ": main " + mod.mainEntrypoints() + ", client " + mod.clientEntrypoints());
			for (class_2378<?> registry : class_7923.field_41167) {
				Set<String> ids = new TreeSet<>();
				for (class_2960 id : registry.method_10235()) {
					if (id.method_12836().equals(mod.id())) {
						ids.add(id.toString());
					}
				}
				if (!ids.isEmpty()) {
					System.out.println(class_7923.field_41167.method_10221(registry) + " (" + ids.size() + "): " + String.join(" ", ids));
				}
			}
		}
		for (ModMetadata mod : started) {
			for (String line : behaviours(mod.id())) {
				System.out.println(line);
			}
		}
		List<String> mixins = appliedMixins();
		System.out.println("mixins applied (" + mixins.size() + "):");
		for (String mixin : mixins) {
			System.out.println("  " + mixin);
		}
		System.exit(0);
	}
}
