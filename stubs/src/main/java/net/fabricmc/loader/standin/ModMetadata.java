// Stand-in for Fabric Loader's reading of fabric.mod.json: every copy on the class path, with the
// "mixins" configs and the "main" and "client" entrypoints it names.
package net.fabricmc.loader.standin;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public record ModMetadata(String id, List<String> mixinConfigs, List<String> mainEntrypoints, List<String> clientEntrypoints) {
	public static List<ModMetadata> readAll() {
		List<ModMetadata> mods = new ArrayList<>();
		try {
			Enumeration<URL> files = ClassLoader.getSystemClassLoader().getResources("fabric.mod.json");
			for (URL url : Collections.list(files)) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
					JsonObject entrypoints = json.has("entrypoints") ? json.getAsJsonObject("entrypoints") : new JsonObject();
					mods.add(new ModMetadata(json.get("id").getAsString(), strings(json.get("mixins")),
							strings(entrypoints.get("main")), strings(entrypoints.get("client"))));
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("cannot read fabric.mod.json", e);
		}
		return mods;
	}

	/** The mixin classes a config names, common and client. */
	public static List<String> mixinClasses(String configFile) {
		try (Reader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream(configFile), StandardCharsets.UTF_8)) {
			JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
			List<String> classes = new ArrayList<>();
			for (String array : List.of("mixins", "client")) {
				for (String name : strings(json.get(array))) {
					classes.add(json.get("package").getAsString() + "." + name);
				}
			}
			return classes;
		} catch (IOException | NullPointerException e) {
			throw new IllegalStateException("cannot read mixin config " + configFile, e);
		}
	}

	private static List<String> strings(JsonElement element) {
		List<String> out = new ArrayList<>();
		if (element instanceof JsonArray array) {
			for (JsonElement entry : array) {
				// An entry is a plain string or an object with "config" / "value".
				if (entry.isJsonObject()) {
					JsonObject object = entry.getAsJsonObject();
					// Fabric also reads an "environment" key on a mixin entry and an "adapter" key
					// on an entrypoint; both are ignored here, so every listed config is added
					// whatever its side.
					out.add(object.has("config") ? object.get("config").getAsString() : object.get("value").getAsString());
				} else {
					out.add(entry.getAsString());
				}
			}
		}
		return out;
	}
}
