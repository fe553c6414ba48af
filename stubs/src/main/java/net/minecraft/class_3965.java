// Stand-in for Minecraft 1.21.11's BlockHitResult, written from the project's callers.
package net.minecraft;

public class class_3965 extends class_239 {
	private final class_2338 pos;
	private final class_2350 direction;
	private final boolean miss;

	/**
	 * No hit location or inside flag here, unlike Minecraft's BlockHitResult.
	 */
	public class_3965(class_2338 pos, class_2350 direction, boolean miss) {
		this.pos = pos;
		this.direction = direction;
		this.miss = miss;
	}

	public class_2338 method_17777() {
		return pos;
	}

	public class_2350 method_17780() {
		return direction;
	}

	@Override
	public class_239.class_240 method_17783() {
		return miss ? class_239.class_240.field_1333 : class_239.class_240.field_1332;
	}
}
