// Stand-in for DataFixerUpper's RecordCodecBuilder, written from the project's callers: a record of
// one field, each field a MapCodec with the getter that reads it from the object.
package com.mojang.serialization.codecs;

import java.util.function.Function;

import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;

public final class RecordCodecBuilder<O, F> {
	private final MapCodec<F> field;
	private final Function<O, F> getter;

	public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) {
		this.field = field;
		this.getter = getter;
	}

	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
		return builder.apply(new Instance<>());
	}

	/** The builder's instance: groups the fields and applies the constructor. */
	public static final class Instance<O> {
		public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> field1) {
			return new P1<>(field1);
		}
	}

	/** One grouped field. */
	public static final class P1<O, F1> {
		private final RecordCodecBuilder<O, F1> field1;

		P1(RecordCodecBuilder<O, F1> field1) {
			this.field1 = field1;
		}

		public MapCodec<O> apply(Instance<O> instance, Function<F1, O> constructor) {
			return new MapCodec<>() {
				@Override
				public void encode(O value, JsonObject into) {
					field1.field.encode(field1.getter.apply(value), into);
				}

				@Override
				public O decode(JsonObject json) {
					return constructor.apply(field1.field.decode(json));
				}
			};
		}
	}
}
