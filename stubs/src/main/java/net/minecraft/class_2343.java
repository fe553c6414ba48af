// Stand-in for Minecraft 1.21.11's EntityBlock, written from the project's callers.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public interface class_2343 {
	@Nullable
	class_2586 method_10123(class_2338 pos, class_2680 state);
}
