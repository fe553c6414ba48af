// Stand-in for Minecraft 1.21.11's ClientLevel, written from the project's callers.
package net.minecraft;

public class class_638 extends class_1937 {
	public class_638() {
		this(class_5819.method_43049(0L));
	}

	public class_638(class_5819 random) {
		super(true, random);
	}

	/** ClientLevel.trySpawnDripParticles: a drip under the block, below its collision shape. */
	private void method_2938(class_2338 pos, class_2680 state, class_2394 particle, boolean sturdy) {
		if (!state.method_26227().method_15769()) {
			return;
		}
		class_265 shape = state.method_26220(this, pos);
		if (shape.method_1105(class_2350.class_2351.field_11052) < 1.0) {
			if (sturdy) {
				method_2932(pos.method_10263(), pos.method_10263() + 1, pos.method_10260(), pos.method_10260() + 1, pos.method_10264() + 1 - 0.05, particle);
			}
		} else if (shape.method_1091(class_2350.class_2351.field_11052) > 0.0) {
			method_2932(pos.method_10263(), pos.method_10263() + 1, pos.method_10260(), pos.method_10260() + 1,
					pos.method_10264() + shape.method_1091(class_2350.class_2351.field_11052) - 0.05, particle);
		} else {
			class_2338 below = pos.method_10074();
			class_2680 belowState = method_8320(below);
			if (belowState.method_26220(this, below).method_1105(class_2350.class_2351.field_11052) < 1.0 && belowState.method_26227().method_15769()) {
				method_2932(pos.method_10263(), pos.method_10263() + 1, pos.method_10260(), pos.method_10260() + 1, pos.method_10264() - 0.05, particle);
			}
		}
	}

	/** ClientLevel.spawnFluidParticle: somewhere between the x and z bounds, at height y. */
	private void method_2932(double xStart, double xEnd, double zStart, double zEnd, double y, class_2394 particle) {
		method_8406(particle, class_3532.method_16436(field_9229.method_43058(), xStart, xEnd), y,
				class_3532.method_16436(field_9229.method_43058(), zStart, zEnd), 0.0, 0.0, 0.0);
	}

	/** What the game's packet listener does with a block entity data packet: the entity there loads its tag. */
	public void handleBlockEntityData(class_2622 packet) {
		class_2586 blockEntity = method_8321(packet.method_11293());
		if (blockEntity != null && blockEntity.method_11017() == packet.method_11291()) {
			blockEntity.method_58690(class_11368.of(packet.method_11290()));
		}
	}
}
