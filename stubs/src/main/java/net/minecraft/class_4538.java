// Stand-in for Minecraft 1.21.11's LevelReader, written from the project's callers.
package net.minecraft;

public interface class_4538 extends class_1920 {
	boolean method_8608();

	class_2874 method_8597();

	int method_22339(class_2338 pos);
}
