// Stand-in for Minecraft 1.21.11's ScreenEffectRenderer: under water, the water overlay over the screen.
package net.minecraft;

import org.joml.Matrix4f;

public final class class_4603 {
	private static final class_2960 UNDERWATER_LOCATION = class_2960.method_60656("textures/misc/underwater.png");

	private class_4603() {
	}

	private static void method_23069(class_310 minecraft, class_4587 poseStack, class_4597 bufferSource) {
		class_2338 eye = class_2338.method_49637(minecraft.field_1724.method_23317(), minecraft.field_1724.method_23320(), minecraft.field_1724.method_23321());
		float brightness = class_765.method_23284(minecraft.field_1687.method_8597(), minecraft.field_1687.method_22339(eye));
		int color = class_9848.method_61318(0.1F, brightness, brightness, brightness);
		Matrix4f matrix = poseStack.method_23760().method_23761();
		class_4588 buffer = bufferSource.method_73477(class_12249.method_75942(UNDERWATER_LOCATION));
		// Fixed UVs here; Minecraft shifts them by the player's yaw and pitch over 64, scrolling
		// the overlay.
		buffer.method_22918(matrix, -1.0F, -1.0F, -0.5F).method_22913(4.0F, 4.0F).method_39415(color);
		buffer.method_22918(matrix, 1.0F, -1.0F, -0.5F).method_22913(0.0F, 4.0F).method_39415(color);
		buffer.method_22918(matrix, 1.0F, 1.0F, -0.5F).method_22913(0.0F, 0.0F).method_39415(color);
		buffer.method_22918(matrix, -1.0F, 1.0F, -0.5F).method_22913(4.0F, 0.0F).method_39415(color);
	}
}
