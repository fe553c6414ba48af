// Stand-in for Minecraft 1.21.11's Camera, written from the project's callers.
package net.minecraft;

public class class_4184 {
	private class_1297 entity;
	private class_243 position = new class_243(0, 0, 0);

	/** Puts the camera at a position, following an entity (the stand-in's form of Camera.setup). */
	public void place(class_1297 entity, class_243 position) {
		this.entity = entity;
		this.position = position;
	}

	public class_1297 method_19331() {
		return entity;
	}

	public class_243 method_71156() {
		return position;
	}

	public class_2338 method_19328() {
		return class_2338.method_49637(position.field_1352, position.field_1351, position.field_1350);
	}
}
