// Stand-in for Minecraft 1.21.11's Block, written from the project's callers. As in the game since
// 1.21.2, the properties must carry the block's registry key.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_2248 extends class_4970 implements class_1935 {
	protected final class_2689<class_2248, class_2680> field_10647;
	private class_2680 defaultState;
	@Nullable
	class_1792 item;

	public class_2248(class_4970.class_2251 properties) {
		super(properties);
		if (properties.id == null) {
			throw new NullPointerException("Block id not set");
		}
		class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
		method_9515(builder);
		this.field_10647 = builder.create(class_2680::new);
		method_9590(field_10647.method_11664());
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
	}

	protected final void method_9590(class_2680 state) {
		this.defaultState = state;
	}

	public final class_2680 method_9564() {
		return defaultState;
	}

	private final class_6880.class_6883<class_2248> holder = new class_6880.class_6883<>(this);

	public class_6880.class_6883<class_2248> method_40142() {
		return holder;
	}

	/**
	 * The body is empty in this stub, whereas the game's Block with these arguments awards the
	 * player's stat, adds exhaustion and drops the block's loot.
	 */
	public void method_9556(class_1937 level, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity, class_1799 tool) {
	}

	public class_2680 method_9605(class_1750 context) {
		return method_9564();
	}

	public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
	}

	/** Drops are not simulated: the stand-in has no item entities. */
	public static void method_9610(class_2680 state, class_1936 level, class_2338 pos, @Nullable class_2586 blockEntity) {
	}

	@Override
	public class_1792 method_8389() {
		return item != null ? item : class_1802.field_8162;
	}

	@Override
	public String toString() {
		class_2960 id = class_7923.field_41175.method_10221(this);
		return "Block{" + (id != null ? id : field_23155.id.method_29177()) + "}";
	}
}
