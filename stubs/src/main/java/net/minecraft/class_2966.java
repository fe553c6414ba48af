// Stand-in for Minecraft 1.21.11's Bootstrap: loads the vanilla registries' contents before any mod runs.
package net.minecraft;

public final class class_2966 {
	private static boolean done;

	private class_2966() {
	}

	public static synchronized void method_12851() {
		if (done) {
			return;
		}
		done = true;
		Object[] loaded = {class_3612.field_15906, class_2246.field_10124, class_1802.field_8162, class_2398.field_11202};
		if (loaded.length == 0) {
			throw new IllegalStateException();
		}
	}
}
