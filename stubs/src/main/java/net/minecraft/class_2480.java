// Stand-in for Minecraft 1.21.11's ShulkerBoxBlock: one block per dye colour, and the undyed one.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class class_2480 extends class_2248 {
	static final Map<class_1767, class_2248> BY_COLOR = new EnumMap<>(class_1767.class);

	public class_2480(class_4970.class_2251 properties) {
		super(properties);
	}

	public static class_2248 method_10525(@Nullable class_1767 color) {
		return color == null ? class_2246.field_10603 : BY_COLOR.get(color);
	}
}
