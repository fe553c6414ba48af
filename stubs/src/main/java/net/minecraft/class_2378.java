// Stand-in for Minecraft 1.21.11's Registry, written from the project's callers.
package net.minecraft;

import java.util.Set;

public interface class_2378<T> extends Iterable<T> {
	/** Registry.register: adds the value under the id and returns it. */
	static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		((class_2370<V>) registry).register(id, value);
		return value;
	}

	class_5321<? extends class_2378<T>> method_46765();

	class_2960 method_10221(T value);

	T method_63535(class_2960 id);

	boolean method_10250(class_2960 id);

	Set<class_2960> method_10235();
}
