// Stand-in for Minecraft 1.21.11's CraftingBookCategory, written from the project's callers.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import io.netty.buffer.ByteBuf;

public enum class_7710 {
	field_40249("building"),
	field_40250("redstone"),
	field_40253("equipment"),
	field_40251("misc");

	public static final Codec<class_7710> field_40252 = new Codec<>() {
		@Override
		public JsonElement encode(class_7710 value) {
			return new JsonPrimitive(value.name);
		}

		@Override
		public class_7710 decode(JsonElement json) {
			for (class_7710 category : values()) {
				if (category.name.equals(json.getAsString())) {
					return category;
				}
			}
			throw new IllegalArgumentException("Unknown crafting book category " + json);
		}
	};
	public static final class_9139<ByteBuf, class_7710> field_48353 = new class_9139<>() {
		@Override
		public class_7710 decode(ByteBuf buffer) {
			// The game reads a VarInt id, mapping out-of-range ones to the first category; this
			// stub throws.
			return values()[buffer.readInt()];
		}

		@Override
		public void encode(ByteBuf buffer, class_7710 value) {
			buffer.writeInt(value.ordinal());
		}
	};

	private final String name;

	class_7710(String name) {
		this.name = name;
	}
}
