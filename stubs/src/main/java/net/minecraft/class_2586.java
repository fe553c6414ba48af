// Stand-in for Minecraft 1.21.11's BlockEntity, written from the project's callers. Saving writes into
// a CompoundTag through ValueOutput; loading reads one through ValueInput.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/**
 * Its setChanged does nothing, while the game's BlockEntity also refreshes comparators next to any
 * block that is not air.
 */
public abstract class class_2586 {
	private final class_2591<?> type;
	@Nullable
	protected class_1937 field_11863;
	protected final class_2338 field_11867;
	protected boolean field_11865;
	private class_2680 blockState;

	public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
		this.type = type;
		this.field_11867 = pos.method_10062();
		if (!type.method_20526(state)) {
			throw new IllegalStateException("Invalid block entity " + getClass().getSimpleName() + " state at " + pos + ", got " + state);
		}
		this.blockState = state;
	}

	public class_2591<?> method_11017() {
		return type;
	}

	@Nullable
	public class_1937 method_10997() {
		return field_11863;
	}

	public void method_31662(class_1937 level) {
		this.field_11863 = level;
	}

	public class_2338 method_11016() {
		return field_11867;
	}

	public class_2680 method_11010() {
		return blockState;
	}

	public void method_31664(class_2680 state) {
		this.blockState = state;
	}

	public boolean method_11015() {
		return field_11865;
	}

	public void method_11012() {
		this.field_11865 = true;
	}

	public void method_10996() {
		this.field_11865 = false;
	}

	/** setChanged: the stand-in keeps no chunk save state. */
	public void method_5431() {
	}

	protected void method_11014(class_11368 input) {
	}

	protected void method_11007(class_11372 output) {
	}

	public final class_2487 method_38244(class_7225.class_7874 registries) {
		class_2487 tag = new class_2487();
		method_11007(class_11372.of(tag));
		return tag;
	}

	/** loadWithComponents: reads what saveWithoutMetadata wrote. */
	public final void method_58690(class_11368 input) {
		method_11014(input);
	}

	public class_2487 method_16887(class_7225.class_7874 registries) {
		return new class_2487();
	}

	@Nullable
	public class_2596<class_2602> method_38235() {
		return null;
	}
}
