// Stand-in for Minecraft 1.21.11's Entity, written from the project's callers.
package net.minecraft;

public abstract class class_1297 {
	private final class_1937 level;
	private double x;
	private double y;
	private double z;
	private float yRot;
	private float xRot;

	protected class_1297(class_1937 level) {
		this.level = level;
	}

	/** Places the entity and turns it (Entity.snapTo). */
	public void method_5808(double x, double y, double z, float yRot, float xRot) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public double method_23317() {
		return x;
	}

	public double method_23321() {
		return z;
	}

	public double method_23320() {
		return y + method_5751();
	}

	public float method_5751() {
		return 1.62F;
	}

	public float method_36454() {
		return yRot;
	}

	public float method_36455() {
		return xRot;
	}

	public boolean method_5799() {
		return level.method_8316(method_24515()).method_15767(class_3486.field_15517);
	}

	public boolean method_5721() {
		return method_5799();
	}

	/** The splash when the entity falls into water: a bubble and a splash at the surface. */
	protected void method_5746() {
		double surface = Math.floor(y) + 1.0;
		level.method_8406(class_2398.field_11247, x, surface, z, 0.0, -0.2, 0.0);
		level.method_8406(class_2398.field_11202, x, surface, z, 0.0, 0.0, 0.0);
	}

	/** The splash and bubbles above a bubble column, sent by the server. */
	public static void method_66250(class_1937 level, class_2338 pos) {
		if (level instanceof class_3218 serverLevel) {
			serverLevel.method_65096(class_2398.field_11202, pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5, 1, 0.0, 0.0, 0.0, 1.0);
			serverLevel.method_65096(class_2398.field_11247, pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5, 1, 0.0, 0.01, 0.0, 0.2);
		}
	}

	public class_2338 method_24515() {
		return class_2338.method_49637(x, y, z);
	}

	public class_1937 method_73183() {
		return level;
	}

	public void method_5783(class_3414 sound, float volume, float pitch) {
		level.sounds.add(new class_1937.PlayedSound(x, y, z, sound, class_3419.field_15248, volume, pitch));
	}
}
