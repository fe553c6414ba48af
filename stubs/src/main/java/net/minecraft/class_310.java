// Stand-in for Minecraft 1.21.11's Minecraft (the client): its player, level and particle engine.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();

	@Nullable
	public class_746 field_1724;
	@Nullable
	public class_638 field_1687;
	public final class_702 field_1713 = new class_702();

	public static class_310 method_1551() {
		return INSTANCE;
	}
}
