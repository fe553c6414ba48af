// Stand-in for Minecraft 1.21.11's CustomRecipe, written from the project's callers.
package net.minecraft;

public abstract class class_1852 implements class_3955 {
	private final class_7710 category;

	public class_1852(class_7710 category) {
		this.category = category;
	}

	@Override
	public class_7710 method_45441() {
		return category;
	}

	@Override
	public abstract class_1865<? extends class_1852> method_8119();
}
