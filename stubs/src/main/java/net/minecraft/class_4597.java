// Stand-in for Minecraft 1.21.11's MultiBufferSource: one recording buffer per render type.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_4597 {
	/** The buffer each render type was drawn into (stand-in only). */
	public final Map<class_1921, class_287> buffers = new LinkedHashMap<>();

	public class_4588 method_73477(class_1921 renderType) {
		return buffers.computeIfAbsent(renderType, type -> new class_287());
	}
}
