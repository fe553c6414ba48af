// Stand-in for Minecraft 1.21.11's ItemTags, written from the project's callers.
package net.minecraft;

public final class class_3489 {
	public static final class_6862<class_1792> field_48803 = class_6862.method_40092(class_7924.field_41197, class_2960.method_60656("dyeable"));

	private class_3489() {
	}
}
