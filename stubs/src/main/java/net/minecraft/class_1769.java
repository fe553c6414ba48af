// Stand-in for Minecraft 1.21.11's DyeItem, written from the project's callers.
package net.minecraft;

public class class_1769 extends class_1792 {
	private final class_1767 dyeColor;

	public class_1769(class_1767 dyeColor, class_1792.class_1793 properties) {
		super(properties);
		this.dyeColor = dyeColor;
	}

	public class_1767 method_7802() {
		return dyeColor;
	}
}
