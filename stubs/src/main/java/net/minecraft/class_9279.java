// Stand-in for Minecraft 1.21.11's CustomData: an immutable wrapper of a CompoundTag.
package net.minecraft;

/**
 * Keeps only the game's copying in and out, equality and text.
 */
public final class class_9279 {
	private final class_2487 tag;

	private class_9279(class_2487 tag) {
		this.tag = tag;
	}

	public static class_9279 method_57456(class_2487 tag) {
		return new class_9279(tag.method_10553());
	}

	public class_2487 method_57461() {
		return tag.method_10553();
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof class_9279 data && data.tag.equals(tag);
	}

	@Override
	public int hashCode() {
		return tag.hashCode();
	}

	@Override
	public String toString() {
		return tag.toString();
	}
}
