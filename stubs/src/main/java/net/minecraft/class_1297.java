// Stand-in for Minecraft 1.21.11's Entity, written from the project's callers.
package net.minecraft;

public abstract class class_1297 {
	private final class_1937 level;

	protected class_1297(class_1937 level) {
		this.level = level;
	}

	public class_1937 method_73183() {
		return level;
	}

	public void method_5783(class_3414 sound, float volume, float pitch) {
		level.sounds.add(new class_1937.PlayedSound(0, 0, 0, sound, class_3419.field_15248, volume, pitch));
	}
}
