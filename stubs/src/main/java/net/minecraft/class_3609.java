// Stand-in for Minecraft 1.21.11's FlowingFluid, written from the project's callers. Its tick and
// spread are the game's simplest form: a non-source recomputes itself through getNewLiquid, then the
// fluid spreads down when it can, else to the four sides, always through canBeReplacedWith and
// spreadTo.
package net.minecraft;

public abstract class class_3609 extends class_3611 {
	public static final class_2746 field_15902 = class_2746.method_11825("falling");
	public static final class_2758 field_15900 = class_2758.method_11867("level", 1, 8);

	public abstract class_3611 method_15750();

	public abstract class_3611 method_15751();

	public class_3610 method_15728(int amount, boolean falling) {
		return method_15750().method_15785().method_11657(field_15900, amount).method_11657(field_15902, falling);
	}

	public class_3610 method_15729(boolean falling) {
		return method_15751().method_15785().method_11657(field_15902, falling);
	}

	@Override
	protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {
		builder.method_11667(field_15902);
	}

	protected abstract boolean method_15737(class_3218 level);

	protected abstract void method_15730(class_1936 level, class_2338 pos, class_2680 state);

	protected abstract int method_15733(class_4538 level);

	protected abstract int method_15739(class_4538 level);

	public static int method_15741(class_3610 state) {
		return state.method_15771() ? 0 : 8 - Math.min(state.method_15761(), 8) + (state.method_11654(field_15902) ? 8 : 0);
	}

	@Override
	public float method_15788(class_3610 state, class_1922 level, class_2338 pos) {
		return method_15780(level.method_8316(pos.method_10084()).method_15772()) ? 1.0F : state.method_20785();
	}

	@Override
	public float method_20784(class_3610 state) {
		return state.method_15761() / 9.0F;
	}

	@Override
	public void method_15778(class_3218 level, class_2338 pos, class_2680 blockState, class_3610 fluidState) {
		if (!fluidState.method_15771()) {
			class_3610 newState = method_15727(level, pos, level.method_8320(pos));
			if (newState.method_15769()) {
				fluidState = newState;
				blockState = class_2246.field_10124.method_9564();
				level.method_8652(pos, blockState, 3);
			} else if (newState != fluidState) {
				fluidState = newState;
				blockState = newState.method_15759();
				level.method_8652(pos, blockState, 3);
				// This schedules with the plain tick delay, whereas the game's tick uses
				// getSpreadDelay, which for lava can lengthen the delay at random.
				level.method_64312(pos, newState.method_15772(), method_15789(level));
			}
		}
		spread(level, pos, blockState, fluidState);
	}

	private void spread(class_3218 level, class_2338 pos, class_2680 blockState, class_3610 fluidState) {
		if (fluidState.method_15769()) {
			return;
		}
		class_2338 below = pos.method_10074();
		class_2680 belowState = level.method_8320(below);
		class_3610 newBelow = method_15727(level, below, belowState);
		if (canHold(belowState) && belowState.method_26227().method_15764(level, below, newBelow.method_15772(), class_2350.field_11033)
				&& !isSourceOfThis(belowState.method_26227())) {
			method_15745(level, below, belowState, class_2350.field_11033, newBelow);
			// This returns after flowing down, whereas the game still spreads to the sides when
			// three or more neighbours are sources.
			return;
		}
		int amount = fluidState.method_15761() - method_15739(level);
		if (fluidState.method_28498(field_15902) && fluidState.method_11654(field_15902)) {
			amount = 7;
		}
		if (amount <= 0) {
			return;
		}
		// Every side that can take the fluid gets it, whereas the game searches up to the slope
		// find distance (method_15733) and flows only toward the nearest drop.
		for (class_2350 direction : class_2350.class_2353.field_11062) {
			class_2338 side = pos.method_10093(direction);
			class_2680 sideState = level.method_8320(side);
			class_3610 sideFluid = sideState.method_26227();
			if (canHold(sideState) && !isSourceOfThis(sideFluid)) {
				class_3610 newSide = method_15727(level, side, sideState);
				if (!newSide.method_15769() && sideFluid.method_15764(level, side, newSide.method_15772(), direction)) {
					method_15745(level, side, sideState, direction, newSide);
				}
			}
		}
	}

	private boolean isSourceOfThis(class_3610 state) {
		return state.method_15772().method_15780(this) && state.method_15771();
	}

	private static boolean canHold(class_2680 state) {
		return state.method_26204() instanceof class_2402 || !state.method_51366() || state.method_26204() instanceof class_2404;
	}

	/** FlowingFluid.getNewLiquid: a source between two sources, falling from above, or one less than the highest side. */
	protected class_3610 method_15727(class_3218 level, class_2338 pos, class_2680 state) {
		int maxAmount = 0;
		int sources = 0;
		// Neighbours count whatever their block shapes are, whereas the game skips sides whose
		// collision shapes seal the face between the two blocks.
		for (class_2350 direction : class_2350.class_2353.field_11062) {
			class_3610 side = level.method_8320(pos.method_10093(direction)).method_26227();
			if (side.method_15772().method_15780(this)) {
				if (side.method_15771()) {
					sources++;
				}
				maxAmount = Math.max(maxAmount, side.method_15761());
			}
		}
		if (sources >= 2 && method_15737(level)) {
			class_2680 below = level.method_8320(pos.method_10074());
			if (below.method_51366() && !below.method_51176() || isSourceOfThis(below.method_26227())) {
				return method_15729(false);
			}
		}
		class_3610 above = level.method_8320(pos.method_10084()).method_26227();
		if (!above.method_15769() && above.method_15772().method_15780(this)) {
			return method_15728(8, true);
		}
		int amount = maxAmount - method_15739(level);
		return amount <= 0 ? class_3612.field_15906.method_15785() : method_15728(amount, false);
	}

	/** FlowingFluid.spreadTo: a container takes the liquid, anything else is replaced by its block. */
	protected void method_15745(class_1936 level, class_2338 pos, class_2680 blockState, class_2350 direction, class_3610 fluidState) {
		if (blockState.method_26204() instanceof class_2402 container) {
			container.method_10311(level, pos, blockState, fluidState);
		} else {
			if (!blockState.method_26215()) {
				method_15730(level, pos, blockState);
			}
			level.method_8652(pos, fluidState.method_15759(), 3);
		}
	}
}
