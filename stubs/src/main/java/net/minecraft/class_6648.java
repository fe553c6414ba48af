// Stand-in for Minecraft 1.21.11's StateTestingPredicate: tests the state at the position.
package net.minecraft;

abstract class class_6648 implements class_6646 {
	@Override
	public final boolean test(class_1936 level, class_2338 pos) {
		return method_38893(level.method_8320(pos));
	}

	protected abstract boolean method_38893(class_2680 state);
}
