// Stand-in for Minecraft 1.21.11's GameEvent, written from the project's callers.
package net.minecraft;

public record class_5712(String name) {
	public static final class_6880.class_6883<class_5712> field_28167 = new class_6880.class_6883<>(new class_5712("fluid_pickup"));

	public static final class_6880.class_6883<class_5712> field_28168 = new class_6880.class_6883<>(new class_5712("fluid_place"));
}
