// Stand-in for Minecraft 1.21.11's BlockColor, written from the project's callers.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

@FunctionalInterface
public interface class_322 {
	int method_1697(class_2680 state, @Nullable class_1920 level, @Nullable class_2338 pos, int tintIndex);
}
