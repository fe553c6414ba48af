// Stand-in for Minecraft 1.21.11's ByteBufCodecs, written from the project's callers.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public interface class_9135 {
	class_9139<ByteBuf, Integer> field_49675 = new class_9139<>() {
		@Override
		public Integer decode(ByteBuf buffer) {
			return buffer.readInt();
		}

		@Override
		public void encode(ByteBuf buffer, Integer value) {
			buffer.writeInt(value);
		}
	};
}
