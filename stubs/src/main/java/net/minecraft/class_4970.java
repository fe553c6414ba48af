// Stand-in for Minecraft 1.21.11's BlockBehaviour with its Properties and BlockStateBase, written from
// the project's callers.
package net.minecraft;

import java.util.Map;
import java.util.function.ToIntFunction;

import org.jetbrains.annotations.Nullable;

public abstract class class_4970 {
	protected final class_2251 field_23155;

	protected class_4970(class_2251 properties) {
		this.field_23155 = properties;
	}

	protected class_3610 method_9545(class_2680 state) {
		return class_3612.field_15906.method_15785();
	}

	protected void method_9615(class_2680 state, class_1937 level, class_2338 pos, class_2680 oldState, boolean movedByPiston) {
	}

	protected void method_9612(class_2680 state, class_1937 level, class_2338 pos, class_2248 neighborBlock, @Nullable class_9904 orientation, boolean movedByPiston) {
	}

	protected class_2680 method_9559(class_2680 state, class_4538 level, class_10225 scheduledTicks, class_2338 pos, class_2350 direction,
			class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
		return state;
	}

	protected boolean method_9592(class_2680 state, class_1937 level, class_2338 pos, int id, int param) {
		return false;
	}

	/** BlockBehaviour.Properties. */
	public static class class_2251 {
		@Nullable
		class_5321<class_2248> id;
		ToIntFunction<class_2680> lightEmission = state -> 0;
		boolean hasCollision = true;
		boolean isAir;
		boolean liquid;
		boolean replaceable;

		public static class_2251 method_9637() {
			return new class_2251();
		}

		/** A copy of the block's properties, without its id. */
		public static class_2251 method_9630(class_4970 block) {
			class_2251 source = block.field_23155;
			class_2251 copy = new class_2251();
			copy.lightEmission = source.lightEmission;
			copy.hasCollision = source.hasCollision;
			copy.isAir = source.isAir;
			copy.liquid = source.liquid;
			copy.replaceable = source.replaceable;
			return copy;
		}

		public class_2251 method_63500(class_5321<class_2248> id) {
			this.id = id;
			return this;
		}

		public class_2251 method_9631(ToIntFunction<class_2680> lightEmission) {
			this.lightEmission = lightEmission;
			return this;
		}

		public class_2251 method_9634() {
			this.hasCollision = false;
			return this;
		}

		public class_2251 method_51371() {
			this.replaceable = true;
			return this;
		}

		public class_2251 method_51177() {
			this.liquid = true;
			return this;
		}

		/** Air: no collision, replaceable. */
		class_2251 air() {
			this.isAir = true;
			return method_9634().method_51371();
		}
	}

	/** BlockBehaviour.BlockStateBase. */
	public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
		protected class_4971(class_2248 owner, Map<class_2769<?>, Comparable<?>> values) {
			super(owner, values);
		}

		public class_2248 method_26204() {
			return field_24739;
		}

		public boolean method_27852(class_2248 block) {
			return field_24739 == block;
		}

		public boolean method_26215() {
			return field_24739.field_23155.isAir;
		}

		public class_3610 method_26227() {
			return field_24739.method_9545((class_2680) this);
		}

		public boolean method_31709() {
			return field_24739 instanceof class_2343;
		}

		public int method_26213() {
			return field_24739.field_23155.lightEmission.applyAsInt((class_2680) this);
		}

		public boolean method_51176() {
			return field_24739.field_23155.liquid;
		}

		public boolean method_45474() {
			return field_24739.field_23155.replaceable;
		}

		public class_265 method_26220(class_1922 level, class_2338 pos) {
			// Only a full cube or nothing here; Minecraft asks the block for its own collision
			// shape, so slabs and other partial blocks differ.
			return field_24739.field_23155.hasCollision ? class_265.FULL : class_265.EMPTY;
		}

		public boolean method_51366() {
			// Collision alone decides here; Minecraft's blocksMotion also needs the state to be
			// solid and excludes cobweb and bamboo sapling.
			return field_24739.field_23155.hasCollision;
		}
	}
}
