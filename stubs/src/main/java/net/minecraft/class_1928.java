// Stand-in for Minecraft 1.21.11's GameRules, written from the project's callers: each rule keeps its
// value, starting at the game's default.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1928 {
	public static final Rule<Boolean> field_40884 = new Rule<>("water_source_conversion", true);

	private final Map<Rule<?>, Object> values = new HashMap<>();

	/** A game rule with its default (the game's rule type is not named by the project). */
	public record Rule<T>(String name, T defaultValue) {
	}

	@SuppressWarnings("unchecked")
	public <T> T method_76185(Rule<T> rule) {
		return (T) values.getOrDefault(rule, rule.defaultValue());
	}

	public <T> void set(Rule<T> rule, T value) {
		values.put(rule, value);
	}
}
