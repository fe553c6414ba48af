// Stand-in for Minecraft 1.21.11's DataComponents, written from the project's callers.
package net.minecraft;

/**
 * Four bare named components; the game registers each with codecs.
 */
public final class class_9334 {
	public static final class_9331<Integer> field_50071 = new class_9331<>("minecraft:max_stack_size");
	public static final class_9331<class_9279> field_49628 = new class_9331<>("minecraft:custom_data");
	public static final class_9331<class_9282> field_49644 = new class_9331<>("minecraft:dyed_color");
	public static final class_9331<Boolean> field_49641 = new class_9331<>("minecraft:enchantment_glint_override");

	private class_9334() {
	}
}
