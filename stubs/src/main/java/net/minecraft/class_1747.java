// Stand-in for Minecraft 1.21.11's BlockItem, written from the project's callers.
package net.minecraft;

public class class_1747 extends class_1792 {
	private final class_2248 block;

	public class_1747(class_2248 block, class_1792.class_1793 properties) {
		super(properties);
		this.block = block;
		block.item = this;
	}

	/** BlockItem.place: the block's placement state goes where the context points. */
	public class_1269 method_7712(class_1750 context) {
		if (!context.method_7716()) {
			return class_1269.field_5814;
		}
		class_2680 state = block.method_9605(context);
		if (state == null || !context.method_8045().method_8652(context.method_8037(), state, 11)) {
			return class_1269.field_5814;
		}
		context.method_8041().method_57008(1, context.method_8036());
		return class_1269.field_5812;
	}

}
