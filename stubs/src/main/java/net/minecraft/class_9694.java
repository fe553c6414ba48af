// Stand-in for Minecraft 1.21.11's CraftingInput: the items of a crafting grid.
package net.minecraft;

import java.util.List;

public final class class_9694 {
	private final int width;
	private final int height;
	private final List<class_1799> items;

	private class_9694(int width, int height, List<class_1799> items) {
		this.width = width;
		this.height = height;
		this.items = items;
	}

	public static class_9694 method_59986(int width, int height, List<class_1799> items) {
		if (items.size() != width * height) {
			throw new IllegalArgumentException("Grid of " + width + "x" + height + " given " + items.size() + " items");
		}
		// The game trims empty edge rows and columns; this stub keeps them.
		return new class_9694(width, height, List.copyOf(items));
	}

	public int method_59983() {
		return items.size();
	}

	public class_1799 method_59984(int index) {
		return items.get(index);
	}
}
