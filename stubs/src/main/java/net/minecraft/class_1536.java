// Stand-in for Minecraft 1.21.11's FishingHook: while a fish approaches, the water the hook floats in
// shows fishing, splash and bubble particles.
package net.minecraft;

public class class_1536 extends class_1297 {
	public class_1536(class_1937 level) {
		super(level);
	}

	private void method_6949(class_2338 pos) {
		class_3218 level = (class_3218) method_73183();
		double x = pos.method_10263() + 0.5;
		double y = pos.method_10264() + 1.0;
		double z = pos.method_10260() + 0.5;
		class_2680 state = level.method_8320(class_2338.method_49637(x, y - 1.0, z));
		if (state.method_27852(class_2246.field_10382)) {
			level.method_65096(class_2398.field_11244, x, y, z, 0, 0.0, 1.0, 0.0, 0.1);
			level.method_65096(class_2398.field_11202, x, y, z, 1, 0.1, 0.0, 0.1, 0.0);
			level.method_65096(class_2398.field_11247, x, y - 0.5, z, 1, 0.1, 0.0, 0.1, 0.2);
		}
	}
}
