// Stand-in for Minecraft 1.21.11's LightEngine, written from the project's callers.
package net.minecraft;

public abstract class class_3558<S> {
	protected final class_2823 field_15795;
	protected final S field_15796;

	protected class_3558(class_2823 chunkSource, S storage) {
		this.field_15795 = chunkSource;
		this.field_15796 = storage;
	}

	public abstract void method_15513(class_2338 pos);
}
