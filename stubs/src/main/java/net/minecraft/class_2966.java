// Stand-in for Minecraft 1.21.11's Bootstrap: loads the vanilla registries' contents and the vanilla
// dispense behaviours before any mod runs.
package net.minecraft;

import java.util.Objects;

public final class class_2966 {
	private static boolean done;

	private class_2966() {
	}

	public static synchronized void method_12851() {
		if (done) {
			return;
		}
		done = true;
		Objects.requireNonNull(class_3612.field_15906);
		Objects.requireNonNull(class_2246.field_10124);
		Objects.requireNonNull(class_1802.field_8162);
		Objects.requireNonNull(class_2398.field_11202);
		class_2357.method_18727();
	}
}
