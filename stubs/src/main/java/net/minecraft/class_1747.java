// Stand-in for Minecraft 1.21.11's BlockItem, written from the project's callers.
package net.minecraft;

public class class_1747 extends class_1792 {
	private final class_2248 block;

	public class_1747(class_2248 block, class_1792.class_1793 properties) {
		super(properties);
		this.block = block;
		block.item = this;
	}

	public class_2248 method_7711() {
		return block;
	}
}
