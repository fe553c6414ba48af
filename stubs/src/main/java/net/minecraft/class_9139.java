// Stand-in for Minecraft 1.21.11's StreamCodec, written from the project's callers.
package net.minecraft;

import java.util.function.Function;

public interface class_9139<B, V> {
	V decode(B buffer);

	void encode(B buffer, V value);

	/** StreamCodec.composite with one field: the value is written as that field alone. */
	static <B, C, T1> class_9139<B, C> method_56434(class_9139<? super B, T1> codec1, Function<C, T1> getter1, Function<T1, C> factory) {
		return new class_9139<>() {
			@Override
			public C decode(B buffer) {
				return factory.apply(codec1.decode(buffer));
			}

			@Override
			public void encode(B buffer, C value) {
				codec1.encode(buffer, getter1.apply(value));
			}
		};
	}
}
