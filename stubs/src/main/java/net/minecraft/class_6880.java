// Stand-in for Minecraft 1.21.11's Holder, written from the project's callers.
package net.minecraft;

public interface class_6880<T> {
	T comp_349();

	/** Holder.Reference. */
	final class class_6883<T> implements class_6880<T> {
		private final T value;

		public class_6883(T value) {
			this.value = value;
		}

		@Override
		public T comp_349() {
			return value;
		}
	}
}
