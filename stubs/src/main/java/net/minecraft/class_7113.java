// Stand-in for Minecraft 1.21.11's FrogspawnBlock, written from the project's callers.
package net.minecraft;

public class class_7113 extends class_2248 {
	public class_7113(class_4970.class_2251 properties) {
		super(properties);
	}

	/** Frogspawn floats on still water with nothing above it. */
	public static boolean method_41427(class_1922 level, class_2338 pos) {
		class_3610 fluid = level.method_8316(pos);
		class_3610 above = level.method_8316(pos.method_10084());
		return fluid.method_15772() == class_3612.field_15910 && above.method_15772() == class_3612.field_15906;
	}
}
