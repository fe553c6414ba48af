// Stand-in for Minecraft 1.21.11's BlockLightEngine: checking a block reads its emission from the chunk
// (no propagation to neighbours is simulated).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3552 extends class_3558<Object> {
	/** The emission found at each checked position (stand-in only). */
	public final Map<class_2338, Integer> emissions = new HashMap<>();

	public class_3552(class_2823 chunkSource) {
		super(chunkSource, null);
	}

	@Override
	public void method_15513(class_2338 pos) {
		class_1922 chunk = field_15795.method_12246(pos.method_10263() >> 4, pos.method_10260() >> 4);
		if (chunk != null) {
			emissions.put(pos, method_15474(pos.method_10063(), chunk.method_8320(pos)));
		}
	}

	private int method_15474(long packedPos, class_2680 state) {
		return state.method_26213();
	}
}
