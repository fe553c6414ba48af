// Stand-in for Minecraft 1.21.11's LayeredCauldronBlock, written from the project's callers.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_5556 extends class_2275 {
	public static final class_2758 field_27206 = class_2758.method_11867("level", 1, 3);

	/**
	 * No precipitation type here, unlike the real constructor, which takes one first.
	 */
	public class_5556(class_4970.class_2251 properties, class_5620.class_8821 interactions) {
		super(properties, interactions);
		method_9590(field_10647.method_11664().method_11657(field_27206, 1));
	}

	@Override
	protected MapCodec<class_5556> method_53969() {
		return MapCodec.unit(this);
	}

	@Override
	public boolean method_32766(class_2680 state) {
		return state.method_11654(field_27206) == 3;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_27206);
	}
}
