// Stand-in for Minecraft 1.21.11's BlockStateProperties, written from the project's callers.
package net.minecraft;

public final class class_2741 {
	public static final class_2746 field_12508 = class_2746.method_11825("waterlogged");
	public static final class_2746 field_12544 = class_2746.method_11825("drag");
	public static final class_2758 field_12538 = class_2758.method_11867("level", 0, 15);

	private class_2741() {
	}
}
