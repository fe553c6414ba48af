// Stand-in for Minecraft 1.21.11's Inventory: the player's stacks besides the one in hand (unbounded).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 {
	public final List<class_1799> items = new ArrayList<>();

	public boolean method_7394(class_1799 stack) {
		items.add(stack);
		return true;
	}
}
