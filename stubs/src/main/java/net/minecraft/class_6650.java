// Stand-in for Minecraft 1.21.11's MatchingFluidsPredicate, written from the project's callers.
package net.minecraft;

class class_6650 extends class_6648 {
	private final class_6885<class_3611> field_35066;

	class_6650(class_6885<class_3611> fluids) {
		this.field_35066 = fluids;
	}

	@Override
	protected boolean method_38893(class_2680 state) {
		return field_35066.method_40241(state.method_26227().method_15772().method_40178());
	}
}
