// Stand-in for Minecraft 1.21.11's BucketPickup, written from the project's callers.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public interface class_2263 {
	class_1799 method_9700(@Nullable class_1309 entity, class_1936 level, class_2338 pos, class_2680 state);
}
