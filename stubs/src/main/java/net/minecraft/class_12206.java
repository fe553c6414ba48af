// Stand-in for Minecraft 1.21.11's EnvironmentAttributes, written from the project's callers: each
// level reads an attribute's value for a position (here the same everywhere in the level).
package net.minecraft;

public final class class_12206 {
	public static final Attribute<Boolean> field_63755 = new Attribute<>("water_evaporates", false);

	private class_12206() {
	}

	/** An environment attribute with its default (the game's attribute type is not named by the project). */
	public record Attribute<T>(String name, T defaultValue) {
	}

	/** What a level's environmentAttributes() gives (the game's reader type is not named by the project). */
	public interface Reader {
		<T> T method_75697(Attribute<T> attribute, class_2338 pos);
	}
}
