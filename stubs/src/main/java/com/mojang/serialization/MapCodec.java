// Stand-in for DataFixerUpper's MapCodec, written from the project's callers: a value as the fields of a
// JSON object.
package com.mojang.serialization;

import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public abstract class MapCodec<A> {
	public abstract void encode(A value, JsonObject into);

	public abstract A decode(JsonObject json);

	static <A> MapCodec<A> field(String name, Codec<A> codec) {
		return new MapCodec<>() {
			@Override
			public void encode(A value, JsonObject into) {
				into.add(name, codec.encode(value));
			}

			@Override
			public A decode(JsonObject json) {
				JsonElement element = json.get(name);
				if (element == null) {
					throw new IllegalArgumentException("No key " + name + " in " + json);
				}
				return codec.decode(element);
			}
		};
	}

	/** A codec with no fields: encodes nothing and always decodes to value. */
	public static <A> MapCodec<A> unit(A value) {
		return new MapCodec<>() {
			@Override
			public void encode(A ignored, JsonObject into) {
			}

			@Override
			public A decode(JsonObject json) {
				return value;
			}
		};
	}

	/** The value to decode when the field is missing. */
	public MapCodec<A> orElse(A fallback) {
		MapCodec<A> self = this;
		return new MapCodec<>() {
			@Override
			public void encode(A value, JsonObject into) {
				self.encode(value, into);
			}

			@Override
			public A decode(JsonObject json) {
				try {
					return self.decode(json);
				} catch (IllegalArgumentException missing) {
					return fallback;
				}
			}
		};
	}

	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>(this, getter);
	}

	public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		MapCodec<A> self = this;
		return new MapCodec<>() {
			@Override
			public void encode(S value, JsonObject into) {
				self.encode(from.apply(value), into);
			}

			@Override
			public S decode(JsonObject json) {
				return to.apply(self.decode(json));
			}
		};
	}
}
