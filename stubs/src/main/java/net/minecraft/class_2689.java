// Stand-in for Minecraft 1.21.11's StateDefinition: builds every state from the properties added to
// its builder, in the game's order (so any() has each boolean true and each integer at its minimum).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class class_2689<O, S extends class_2688<O, S>> {
	private final List<S> states;

	private class_2689(List<S> states) {
		this.states = states;
	}

	public S method_11664() {
		return states.get(0);
	}

	/** Creates one state for a value map; the stand-in's form of the game's StateDefinition.Factory. */
	@FunctionalInterface
	public interface Factory<O, S> {
		S create(O owner, Map<class_2769<?>, Comparable<?>> values);
	}

	/** StateDefinition.Builder. */
	public static class class_2690<O, S extends class_2688<O, S>> {
		private final O owner;
		private final Map<String, class_2769<?>> properties = new TreeMap<>();

		public class_2690(O owner) {
			this.owner = owner;
		}

		public class_2690<O, S> method_11667(class_2769<?>... added) {
			for (class_2769<?> property : added) {
				if (properties.containsKey(property.method_11899())) {
					throw new IllegalArgumentException(owner + " has duplicate property: " + property.method_11899());
				}
				properties.put(property.method_11899(), property);
			}
			return this;
		}

		public class_2689<O, S> create(Factory<O, S> factory) {
			List<Map<class_2769<?>, Comparable<?>>> combinations = new ArrayList<>();
			combinations.add(new LinkedHashMap<>());
			for (class_2769<?> property : properties.values()) {
				List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
				for (Map<class_2769<?>, Comparable<?>> partial : combinations) {
					for (Comparable<?> value : property.method_11898()) {
						Map<class_2769<?>, Comparable<?>> extended = new LinkedHashMap<>(partial);
						extended.put(property, value);
						next.add(extended);
					}
				}
				combinations = next;
			}
			Map<Map<class_2769<?>, Comparable<?>>, S> byValues = new HashMap<>();
			List<S> states = new ArrayList<>();
			for (Map<class_2769<?>, Comparable<?>> values : combinations) {
				S state = factory.create(owner, Collections.unmodifiableMap(values));
				byValues.put(values, state);
				states.add(state);
			}
			for (S state : states) {
				state.setSiblings(byValues);
			}
			return new class_2689<>(Collections.unmodifiableList(states));
		}
	}
}
