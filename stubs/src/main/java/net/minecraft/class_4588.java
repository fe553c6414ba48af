// Stand-in for Minecraft 1.21.11's VertexConsumer, written from the project's callers.
package net.minecraft;

public interface class_4588 {
	class_4588 method_22912(float x, float y, float z);

	default class_4588 method_22918(org.joml.Matrix4f pose, float x, float y, float z) {
		org.joml.Vector3f transformed = pose.transformPosition(x, y, z, new org.joml.Vector3f());
		return method_22912(transformed.x, transformed.y, transformed.z);
	}

	default class_4588 method_39415(int color) {
		return method_22915((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, (color >>> 24) / 255.0F);
	}

	class_4588 method_22915(float red, float green, float blue, float alpha);

	class_4588 method_22913(float u, float v);

	void method_22920(class_4587.class_4665 pose, class_777 quad, float[] brightness, float red, float green, float blue, float alpha,
			int[] lightmap, int overlay);
}
