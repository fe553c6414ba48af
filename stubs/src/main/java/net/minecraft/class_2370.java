// Stand-in for Minecraft 1.21.11's MappedRegistry: a map keyed by Identifier that freezes after the start.
package net.minecraft;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2370<T> implements class_2378<T> {
	private final class_5321<? extends class_2378<T>> key;
	private final Map<class_2960, T> byId = new LinkedHashMap<>();
	private final Map<T, class_2960> byValue = new IdentityHashMap<>();
	private boolean frozen;

	public class_2370(class_5321<? extends class_2378<T>> key) {
		this.key = key;
	}

	void register(class_2960 id, T value) {
		if (frozen) {
			throw new IllegalStateException("Registry is already frozen (trying to add key " + id + ")");
		}
		// Only ids are checked: a value added twice maps to its second id, whereas the game's
		// MappedRegistry throws on a duplicate value.
		if (byId.containsKey(id)) {
			throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + key.method_29177());
		}
		byId.put(id, value);
		byValue.put(value, id);
	}

	public class_2378<T> method_40276() {
		frozen = true;
		return this;
	}

	@Override
	public class_5321<? extends class_2378<T>> method_46765() {
		return key;
	}

	@Override
	public class_2960 method_10221(T value) {
		return byValue.get(value);
	}

	@Override
	public T method_63535(class_2960 id) {
		return byId.get(id);
	}

	@Override
	public boolean method_10250(class_2960 id) {
		return byId.containsKey(id);
	}

	@Override
	public Set<class_2960> method_10235() {
		return Collections.unmodifiableSet(byId.keySet());
	}

	@Override
	public Iterator<T> iterator() {
		return Collections.unmodifiableCollection(byId.values()).iterator();
	}
}
