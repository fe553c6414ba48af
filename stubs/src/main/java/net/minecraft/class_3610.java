// Stand-in for Minecraft 1.21.11's FluidState, written from the project's callers.
package net.minecraft;

import java.util.Map;

public final class class_3610 extends class_2688<class_3611, class_3610> {
	public class_3610(class_3611 owner, Map<class_2769<?>, Comparable<?>> values) {
		super(owner, values);
	}

	public class_3611 method_15772() {
		return field_24739;
	}

	public int method_15761() {
		return field_24739.method_15779(this);
	}

	public float method_15763(class_1922 level, class_2338 pos) {
		return field_24739.method_15788(this, level, pos);
	}

	public float method_20785() {
		return field_24739.method_20784(this);
	}

	public boolean method_15769() {
		return field_24739.method_15794();
	}

	public boolean method_15771() {
		return field_24739.method_15793(this);
	}

	public boolean method_39360(class_3611 fluid) {
		return field_24739 == fluid;
	}

	public boolean method_15767(class_6862<class_3611> tag) {
		return field_24739.method_15791(tag);
	}

	public class_2680 method_15759() {
		return field_24739.method_15790(this);
	}

	public boolean method_15764(class_1922 level, class_2338 pos, class_3611 fluid, class_2350 direction) {
		return field_24739.method_15777(this, level, pos, fluid, direction);
	}

}
