// Stand-in for Minecraft 1.21.11's DefaultDispenseItemBehavior: by default one item is spat out in
// front of the dispenser (the stand-in has no item entities, so the level records it).
package net.minecraft;

public class class_2347 implements class_2357 {
	@Override
	public final class_1799 dispense(class_2342 source, class_1799 stack) {
		return method_10135(source, stack);
	}

	protected class_1799 method_10135(class_2342 source, class_1799 stack) {
		class_1799 dropped = stack.method_7972();
		dropped.method_7939(1);
		stack.method_7934(1);
		source.comp_1967().droppedItems.add(dropped);
		return stack;
	}

	/** One item is used up; the remainder takes its place when the stack is gone, else it is spat out. */
	protected class_1799 method_60577(class_2342 source, class_1799 stack, class_1799 remainder) {
		stack.method_7934(1);
		if (stack.method_7960()) {
			return remainder;
		}
		source.comp_1967().droppedItems.add(remainder);
		return stack;
	}
}
