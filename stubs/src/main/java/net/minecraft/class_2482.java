// Stand-in for Minecraft 1.21.11's SlabBlock (a bottom slab): waterloggable, and waterlogged when placed
// into water.
package net.minecraft;

public class class_2482 extends class_2248 implements class_3737 {
	public class_2482(class_4970.class_2251 properties) {
		super(properties);
		method_9590(field_10647.method_11664().method_11657(class_2741.field_12508, false));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(class_2741.field_12508);
	}

	/**
	 * Never gives a double or top slab, which the game's SlabBlock picks from the placement.
	 */
	@Override
	public class_2680 method_9605(class_1750 context) {
		class_3610 fluid = context.method_8045().method_8316(context.method_8037());
		return method_9564().method_11657(class_2741.field_12508, fluid.method_15772() == class_3612.field_15910);
	}

	@Override
	protected class_3610 method_9545(class_2680 state) {
		return state.method_11654(class_2741.field_12508) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
	}
}
