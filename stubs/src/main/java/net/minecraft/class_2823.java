// Stand-in for Minecraft 1.21.11's LightChunkGetter, written from the project's callers.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public interface class_2823 {
	@Nullable
	class_1922 method_12246(int chunkX, int chunkZ);
}
