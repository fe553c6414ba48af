// Stand-in for Minecraft 1.21.11's BannerBlock: one block per dye colour.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_2215 extends class_2248 {
	static final Map<class_1767, class_2248> BY_COLOR = new EnumMap<>(class_1767.class);

	public class_2215(class_4970.class_2251 properties) {
		super(properties);
	}

	public static class_2248 method_9398(class_1767 color) {
		return BY_COLOR.get(color);
	}
}
