// Stand-in for Minecraft 1.21.11's LevelWriter, written from the project's callers.
package net.minecraft;

public interface class_1945 {
	boolean method_8652(class_2338 pos, class_2680 state, int flags);

	boolean method_8650(class_2338 pos, boolean movedByPiston);
}
