// Stand-in for Minecraft 1.21.11's Fluid, written from the project's callers.
package net.minecraft;

import java.util.Optional;

import org.jetbrains.annotations.Nullable;

public abstract class class_3611 {
	protected final class_2689<class_3611, class_3610> field_15904;
	private class_3610 defaultState;

	protected class_3611() {
		class_2689.class_2690<class_3611, class_3610> builder = new class_2689.class_2690<>(this);
		method_15775(builder);
		this.field_15904 = builder.create(class_3610::new);
		method_15781(field_15904.method_11664());
	}

	protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {
	}

	protected final void method_15781(class_3610 state) {
		this.defaultState = state;
	}

	public final class_3610 method_15785() {
		return defaultState;
	}

	private final class_6880.class_6883<class_3611> holder = new class_6880.class_6883<>(this);

	public class_6880.class_6883<class_3611> method_40178() {
		return holder;
	}

	public abstract class_1792 method_15774();

	public void method_15776(class_1937 level, class_2338 pos, class_3610 state, class_5819 random) {
	}

	public void method_15778(class_3218 level, class_2338 pos, class_2680 blockState, class_3610 fluidState) {
	}

	@Nullable
	public class_2394 method_15787() {
		return null;
	}

	public abstract boolean method_15777(class_3610 state, class_1922 level, class_2338 pos, class_3611 fluid, class_2350 direction);

	public abstract int method_15789(class_4538 level);

	public boolean method_15794() {
		return false;
	}

	protected abstract float method_15784();

	public abstract float method_15788(class_3610 state, class_1922 level, class_2338 pos);

	public abstract float method_20784(class_3610 state);

	protected abstract class_2680 method_15790(class_3610 state);

	public abstract boolean method_15793(class_3610 state);

	public abstract int method_15779(class_3610 state);

	public boolean method_15780(class_3611 fluid) {
		return fluid == this;
	}

	/** Fluid.is(TagKey): the tag files on the class path list this fluid's id. */
	public boolean method_15791(class_6862<class_3611> tag) {
		return tag.contains(class_7923.field_41173.method_10221(this));
	}

	public Optional<class_3414> method_32359() {
		return Optional.empty();
	}

	@Override
	public String toString() {
		class_2960 id = class_7923.field_41173.method_10221(this);
		return "Fluid{" + (id != null ? id : getClass().getSimpleName()) + "}";
	}
}
