// Stand-in for Minecraft 1.21.11's SimpleParticleType: a particle type that is its own options.
package net.minecraft;

import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;

public class class_2400 extends class_2396<class_2400> implements class_2394 {
	public class_2400(boolean overrideLimiter) {
		super(overrideLimiter);
	}

	@Override
	public class_2400 method_10295() {
		return this;
	}

	@Override
	public MapCodec<class_2400> method_29138() {
		class_2400 type = this;
		return new MapCodec<>() {
			@Override
			public void encode(class_2400 value, JsonObject into) {
			}

			@Override
			public class_2400 decode(JsonObject json) {
				return type;
			}
		};
	}

	@Override
	public class_9139<? super class_9129, class_2400> method_56179() {
		class_2400 type = this;
		return new class_9139<>() {
			@Override
			public class_2400 decode(class_9129 buffer) {
				return type;
			}

			// Takes any value, while the game's StreamCodec.unit throws on any value but its own.
			@Override
			public void encode(class_9129 buffer, class_2400 value) {
			}
		};
	}
}
