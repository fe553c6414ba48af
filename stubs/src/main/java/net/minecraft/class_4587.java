// Stand-in for Minecraft 1.21.11's PoseStack, written from the project's callers.
package net.minecraft;

import org.joml.Matrix4f;

public class class_4587 {
	private final class_4665 pose = new class_4665(new Matrix4f());

	public class_4665 method_23760() {
		return pose;
	}

	/** PoseStack.Pose. */
	public static final class class_4665 {
		private final Matrix4f matrix;

		class_4665(Matrix4f matrix) {
			this.matrix = matrix;
		}

		public Matrix4f method_23761() {
			return matrix;
		}
	}
}
