// Stand-in for Minecraft 1.21.11's ChunkSource: hands out the level's chunks and its light engine.
package net.minecraft;

public class class_2802 implements class_2823 {
	private final class_1937 level;
	private final class_3568 lightEngine;

	public class_2802(class_1937 level) {
		this.level = level;
		this.lightEngine = new class_3568(this);
	}

	@Override
	public class_1922 method_12246(int chunkX, int chunkZ) {
		return level.method_8497(chunkX, chunkZ);
	}

	public class_3568 method_12130() {
		return lightEngine;
	}
}
