// Stand-in for Minecraft 1.21.11's BlockPlaceContext: the clicked block itself when it can be replaced,
// else the block beside the clicked face.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1750 extends class_1838 {
	private final class_2338 pos;

	public class_1750(class_1937 level, @Nullable class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
		super(level, player, hand, stack, hit);
		class_2338 clicked = hit.method_17777();
		this.pos = level.method_8320(clicked).method_45474() ? clicked : clicked.method_10093(hit.method_17780());
	}

	public class_2338 method_8037() {
		return pos;
	}

	public boolean method_7716() {
		return method_8045().method_8320(pos).method_45474();
	}
}
