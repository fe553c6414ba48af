// Stand-in for Minecraft 1.21.11's DispenserBlock: a facing block with the registry of dispense
// behaviours by item.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Map;

public class class_2315 extends class_2248 {
	public static final class_2754<class_2350> field_10918 = class_2754.method_11850("facing", class_2350.class);
	public static final Map<class_1792, class_2357> field_10919 = new IdentityHashMap<>();

	public class_2315(class_4970.class_2251 properties) {
		super(properties);
		method_9590(field_10647.method_11664().method_11657(field_10918, class_2350.field_11043));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_10918);
	}

	public static void method_10009(class_1935 item, class_2357 behavior) {
		field_10919.put(item.method_8389(), behavior);
	}
}
