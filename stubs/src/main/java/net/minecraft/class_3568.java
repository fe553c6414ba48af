// Stand-in for Minecraft 1.21.11's LevelLightEngine, written from the project's callers.
package net.minecraft;

public class class_3568 {
	private final class_3552 blockEngine;

	public class_3568(class_2823 chunkSource) {
		this.blockEngine = new class_3552(chunkSource);
	}

	public void method_15513(class_2338 pos) {
		blockEngine.method_15513(pos);
	}

	/** The block light engine (stand-in only). */
	public class_3552 blockEngine() {
		return blockEngine;
	}
}
