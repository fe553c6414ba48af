// Stand-in for Minecraft 1.21.11's Recipe, written from the project's callers.
package net.minecraft;

public interface class_1860<T> {
	boolean method_8115(T input, class_1937 level);

	class_1799 method_8116(T input, class_7225.class_7874 registries);

	class_1865<? extends class_1860<T>> method_8119();

	class_3956<? extends class_1860<T>> method_17716();
}
