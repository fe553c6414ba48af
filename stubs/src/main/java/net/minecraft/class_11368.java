// Stand-in for Minecraft 1.21.11's ValueInput, written from the project's callers.
package net.minecraft;

public interface class_11368 {
	int method_71424(String key, int fallback);

	boolean method_71433(String key, boolean fallback);

	long method_71425(String key, long fallback);

	String method_71428(String key, String fallback);

	/** Reads from a tag (the stand-in's form of the game's TagValueInput). */
	static class_11368 of(class_2487 tag) {
		return new class_11368() {
			@Override
			public int method_71424(String key, int fallback) {
				return tag.method_68083(key, fallback);
			}

			@Override
			public boolean method_71433(String key, boolean fallback) {
				return tag.method_68566(key, fallback);
			}

			@Override
			public long method_71425(String key, long fallback) {
				return tag.method_68080(key, fallback);
			}

			@Override
			public String method_71428(String key, String fallback) {
				return tag.method_68564(key, fallback);
			}
		};
	}
}
