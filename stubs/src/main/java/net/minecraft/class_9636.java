// Stand-in for Minecraft 1.21.11's EnchantmentTags, written from the project's callers.
package net.minecraft;

public final class class_9636 {
	public static final class_6862<class_1887> field_51555 = class_6862.method_40092(class_7924.field_41265, class_2960.method_60656("prevents_ice_melting"));

	private class_9636() {
	}
}
