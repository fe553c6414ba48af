// Stand-in for DataFixerUpper's Codec, written from the project's callers: values are encoded to and
// decoded from Gson JSON elements.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public interface Codec<A> {
	Codec<Integer> INT = new Codec<>() {
		@Override
		public JsonElement encode(Integer value) {
			return new JsonPrimitive(value);
		}

		@Override
		public Integer decode(JsonElement json) {
			return json.getAsInt();
		}
	};

	JsonElement encode(A value);

	A decode(JsonElement json);

	default MapCodec<A> fieldOf(String name) {
		return MapCodec.field(name, this);
	}
}
