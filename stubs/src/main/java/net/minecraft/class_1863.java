// Stand-in for Minecraft 1.21.11's RecipeManager: reads every data/<namespace>/recipe/*.json on the
// class path through its serializer's codec, and finds the recipe that matches an input.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class class_1863 {
	private final List<class_8786<?>> recipes = new ArrayList<>();

	public class_1863() {
		for (String entry : System.getProperty("java.class.path").split(java.io.File.pathSeparator)) {
			Path root = Path.of(entry);
			try {
				if (Files.isDirectory(root)) {
					readRecipes(root);
				} else if (Files.isRegularFile(root) && entry.endsWith(".jar")) {
					try (FileSystem jar = FileSystems.newFileSystem(new URI("jar:" + root.toUri()), Map.of())) {
						readRecipes(jar.getPath("/"));
					}
				}
			} catch (IOException | URISyntaxException e) {
				throw new IllegalStateException("cannot read recipes from " + entry, e);
			}
		}
	}

	private void readRecipes(Path root) throws IOException {
		Path data = root.resolve("data");
		if (!Files.isDirectory(data)) {
			return;
		}
		try (Stream<Path> namespaces = Files.list(data)) {
			for (Path namespace : namespaces.toList()) {
				Path dir = namespace.resolve("recipe");
				if (!Files.isDirectory(dir)) {
					continue;
				}
				// Only files lying directly in the recipe folder are read here, while the game
				// also reads its subfolders and puts their path into the recipe id.
				try (Stream<Path> files = Files.list(dir)) {
					for (Path file : files.filter(path -> path.toString().endsWith(".json")).toList()) {
						String name = file.getFileName().toString();
						class_2960 id = class_2960.method_60655(namespace.getFileName().toString().replace("/", ""), name.substring(0, name.length() - 5));
						try (InputStream in = Files.newInputStream(file); Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
							// Any unreadable file, bad JSON or unknown serializer type throws out
							// of the constructor here, where the game logs the error and skips
							// just that recipe.
							recipes.add(new class_8786<>(id, parse(JsonParser.parseReader(reader).getAsJsonObject())));
						}
					}
				}
			}
		}
	}

	private static class_1860<?> parse(JsonObject json) {
		class_2960 type = class_2960.method_60654(json.get("type").getAsString());
		class_1865<?> serializer = class_7923.field_41189.method_63535(type);
		if (serializer == null) {
			throw new IllegalArgumentException("Unknown recipe serializer " + type);
		}
		return serializer.method_53736().decode(json);
	}

	@SuppressWarnings("unchecked")
	public <I, T extends class_1860<I>> Optional<class_8786<T>> method_8132(class_3956<T> type, I input, class_1937 level) {
		for (class_8786<?> holder : recipes) {
			if (holder.comp_1933().method_17716() == type && ((T) holder.comp_1933()).method_8115(input, level)) {
				return Optional.of((class_8786<T>) holder);
			}
		}
		return Optional.empty();
	}
}
