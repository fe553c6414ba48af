// Stand-in for Minecraft 1.21.11's EnchantmentHelper: the stand-in's item stacks carry no
// enchantments, so no stack has an enchantment of any tag.
package net.minecraft;

public final class class_1890 {
	private class_1890() {
	}

	public static boolean method_60138(class_1799 stack, class_6862<class_1887> tag) {
		return false;
	}
}
