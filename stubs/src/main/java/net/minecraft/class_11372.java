// Stand-in for Minecraft 1.21.11's ValueOutput, written from the project's callers.
package net.minecraft;

public interface class_11372 {
	void method_71465(String key, int value);

	void method_71472(String key, boolean value);

	void method_71466(String key, long value);

	void method_71469(String key, String value);

	/** Writes into a tag (the stand-in's form of the game's TagValueOutput). */
	static class_11372 of(class_2487 tag) {
		return new class_11372() {
			@Override
			public void method_71465(String key, int value) {
				tag.method_10569(key, value);
			}

			@Override
			public void method_71472(String key, boolean value) {
				tag.method_10556(key, value);
			}

			@Override
			public void method_71466(String key, long value) {
				tag.method_10544(key, value);
			}

			@Override
			public void method_71469(String key, String value) {
				tag.method_10582(key, value);
			}
		};
	}
}
