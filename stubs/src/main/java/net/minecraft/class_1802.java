// Stand-in for Minecraft 1.21.11's Items, written from the project's callers: the vanilla items the
// project names, registered under their vanilla ids.
package net.minecraft;

import java.util.function.Function;

public final class class_1802 {
	public static final class_1792 field_8162 = register("air", class_1792::new, new class_1792.class_1793());
	public static final class_1792 field_8550 = register("bucket", properties -> new class_1755(class_3612.field_15906, properties),
			new class_1792.class_1793().method_7889(16));
	public static final class_1792 field_8705 = register("water_bucket", properties -> new class_1755(class_3612.field_15910, properties),
			new class_1792.class_1793().method_7889(1).method_7896(field_8550));
	public static final class_1792 field_8187 = register("lava_bucket", properties -> new class_1755(class_3612.field_15908, properties),
			new class_1792.class_1793().method_7889(1).method_7896(field_8550));

	private class_1802() {
	}

	private static class_1792 register(String id, Function<class_1792.class_1793, class_1792> factory, class_1792.class_1793 properties) {
		class_2960 location = class_2960.method_60656(id);
		class_1792 item = factory.apply(properties.method_63686(class_5321.method_29179(class_7924.field_41197, location)));
		return class_2378.method_10230(class_7923.field_41178, location, item);
	}
}
