// Stand-in for Minecraft 1.21.11's BlockEntityType, written from the project's callers.
package net.minecraft;

import java.util.Set;

public class class_2591<T extends class_2586> {
	/**
	 * No create method here calls this factory, unlike the game's type.
	 */
	private final class_5559<? extends T> factory;
	private final Set<class_2248> validBlocks;

	public class_2591(class_5559<? extends T> factory, Set<class_2248> validBlocks) {
		this.factory = factory;
		this.validBlocks = validBlocks;
	}

	public boolean method_20526(class_2680 state) {
		return validBlocks.contains(state.method_26204());
	}

	/** BlockEntityType.BlockEntitySupplier. */
	@FunctionalInterface
	public interface class_5559<T extends class_2586> {
		T create(class_2338 pos, class_2680 state);
	}
}
