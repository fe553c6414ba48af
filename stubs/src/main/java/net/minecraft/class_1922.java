// Stand-in for Minecraft 1.21.11's BlockGetter, written from the project's callers.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public interface class_1922 {
	@Nullable
	class_2586 method_8321(class_2338 pos);

	class_2680 method_8320(class_2338 pos);

	class_3610 method_8316(class_2338 pos);
}
