// Stand-in for Fabric Loader's class loading: boots the real Mixin library with every config named in
// fabric.mod.json (side CLIENT) and weaves classes as the application class loader defines them.
// Runs as a Java agent (Premain-Class of the stubs jar), for the tests and for the start.
package net.fabricmc.loader.standin;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.List;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent {
	private static final String[] SKIPPED = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
			"org/objectweb/", "com/google/", "org/junit/", "org/apache/maven/", "org/opentest4j/", "io/netty/",
			"net/fabricmc/loader/standin/"};

	private static IMixinTransformer transformer;

	private MixinAgent() {
	}

	public static void premain(String args, Instrumentation instrumentation) {
		boot(ModMetadata.readAll());
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				return weave(loader, name, bytes);
			}
		});
	}

	static boolean isBooted() {
		return transformer != null;
	}

	private static synchronized void boot(List<ModMetadata> mods) {
		// Mixin's own ceiling stays at JAVA_13; launchers raise it to the Java the game runs on.
		MixinEnvironment.CompatibilityLevel.MAX_SUPPORTED = MixinEnvironment.CompatibilityLevel.JAVA_17;
		MixinBootstrap.init();
		for (ModMetadata mod : mods) {
			for (String config : mod.mixinConfigs()) {
				Mixins.addConfiguration(config);
			}
		}
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		try {
			// With no platform agent the phase stays PREINIT and nothing would be woven.
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot move Mixin to the DEFAULT phase", e);
		}
		transformer = StandInMixinService.transformerFactory.createTransformer();
	}

	private static byte[] weave(ClassLoader loader, String name, byte[] bytes) {
		if (loader == null || name == null) {
			return null;
		}
		for (String prefix : SKIPPED) {
			if (name.startsWith(prefix)) {
				return null;
			}
		}
		String className = name.replace('/', '.');
		try {
			byte[] woven = transformer.transformClassBytes(className, className, bytes);
			return woven != bytes ? woven : null;
		} catch (Throwable t) {
			// The JVM would swallow this and load the class unwoven.
			System.err.println("[colored_water stand-in] weaving " + className + " failed");
			t.printStackTrace();
			throw t;
		}
	}
}
