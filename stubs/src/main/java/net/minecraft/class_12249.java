// Stand-in for Minecraft 1.21.11's RenderTypes, written from the project's callers.
package net.minecraft;

public final class class_12249 {
	private class_12249() {
	}

	/** The render type of a full-screen effect with a block texture. */
	public static class_1921 method_75942(class_2960 texture) {
		return new class_1921("block_screen_effect", texture);
	}
}
