// Stand-in for Minecraft 1.21.11's VertexConsumer, written from the project's callers.
package net.minecraft;

public interface class_4588 {
	class_4588 method_22912(float x, float y, float z);

	class_4588 method_22915(float red, float green, float blue, float alpha);

	class_4588 method_22913(float u, float v);

	void method_22920(class_4587.class_4665 pose, class_777 quad, float[] brightness, float red, float green, float blue, float alpha,
			int[] lightmap, int overlay);
}
