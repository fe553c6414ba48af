// Stand-in for Minecraft 1.21.11's Fluids, written from the project's callers: empty, water and lava,
// registered under their vanilla ids.
package net.minecraft;

public final class class_3612 {
	public static final class_3611 field_15906 = register("empty", new Empty());
	public static final class_3609 field_15909 = register("flowing_water", new class_3621.class_3622());
	public static final class_3609 field_15910 = register("water", new class_3621.class_3623());
	public static final class_3609 field_15907 = register("flowing_lava", new class_3616.class_3617());
	/**
	 * Each fluid is only registered here, whereas the game's Fluids also adds every fluid state to
	 * Fluid.FLUID_STATE_REGISTRY.
	 */
	public static final class_3609 field_15908 = register("lava", new class_3616.class_3618());

	private class_3612() {
	}

	private static <T extends class_3611> T register(String id, T fluid) {
		return class_2378.method_10230(class_7923.field_41173, class_2960.method_60656(id), fluid);
	}

	/** EmptyFluid. */
	private static final class Empty extends class_3611 {
		@Override
		public class_1792 method_15774() {
			return class_1802.field_8162;
		}

		@Override
		public boolean method_15777(class_3610 state, class_1922 level, class_2338 pos, class_3611 fluid, class_2350 direction) {
			return true;
		}

		@Override
		public int method_15789(class_4538 level) {
			return 0;
		}

		@Override
		public boolean method_15794() {
			return true;
		}

		@Override
		protected float method_15784() {
			return 0.0F;
		}

		@Override
		public float method_15788(class_3610 state, class_1922 level, class_2338 pos) {
			return 0.0F;
		}

		@Override
		public float method_20784(class_3610 state) {
			return 0.0F;
		}

		@Override
		protected class_2680 method_15790(class_3610 state) {
			return class_2246.field_10124.method_9564();
		}

		@Override
		public boolean method_15793(class_3610 state) {
			return false;
		}

		@Override
		public int method_15779(class_3610 state) {
			return 0;
		}
	}
}
