// Stand-in for Minecraft 1.21.11's MatchingBlocksPredicate, written from the project's callers.
package net.minecraft;

class class_6649 extends class_6648 {
	private final class_6885<class_2248> field_35063;

	class_6649(class_6885<class_2248> blocks) {
		this.field_35063 = blocks;
	}

	@Override
	protected boolean method_38893(class_2680 state) {
		return field_35063.method_40241(state.method_26204().method_40142());
	}
}
