// Stand-in for Minecraft 1.21.11's TagKey, written from the project's callers. Its members are read
// from the data/<namespace>/tags/<registry>/<path>.json files on the class path, all copies merged, as
// the game merges data packs.
package net.minecraft;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public record class_6862<T>(class_5321<? extends class_2378<T>> comp_326, class_2960 comp_327) {
	private static final Map<class_6862<?>, Set<class_2960>> MEMBERS = new ConcurrentHashMap<>();

	public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 location) {
		return new class_6862<>(registry, location);
	}

	/** Whether the tag lists this id (stand-in helper behind the game's Holder.is(TagKey)). */
	public boolean contains(class_2960 id) {
		return id != null && MEMBERS.computeIfAbsent(this, key -> load(key, new HashSet<>())).contains(id);
	}

	private static Set<class_2960> load(class_6862<?> tag, Set<class_2960> visiting) {
		if (!visiting.add(tag.comp_327)) {
			throw new IllegalStateException("Tag " + tag.comp_327 + " refers to itself");
		}
		String file = "data/" + tag.comp_327.method_12836() + "/tags/" + tag.comp_326.method_29177().method_12832()
				+ "/" + tag.comp_327.method_12832() + ".json";
		Set<class_2960> members = new HashSet<>();
		try {
			for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources(file))) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
					if (json.has("replace") && json.get("replace").getAsBoolean()) {
						members.clear();
					}
					for (JsonElement value : json.getAsJsonArray("values")) {
						// Object entries give only their id and their required flag is ignored;
						// ids are kept even if nothing is registered under them, where the game's
						// tag loader drops or rejects them.
						String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
						if (entry.startsWith("#")) {
							members.addAll(load(new class_6862<>(tag.comp_326, class_2960.method_60654(entry.substring(1))), visiting));
						} else {
							members.add(class_2960.method_60654(entry));
						}
					}
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("cannot read " + file, e);
		}
		visiting.remove(tag.comp_327);
		return Collections.unmodifiableSet(members);
	}
}
