// Stand-in for Minecraft 1.21.11's BufferBuilder: nothing is drawn, each vertex and quad is kept with the
// colour it was given.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_287 implements class_4588 {
	/** A vertex's position and colour (stand-in only). */
	public record Vertex(float x, float y, float z, float red, float green, float blue, float alpha) {
	}

	/** A quad submitted whole, with its colour (stand-in only). */
	public record Quad(class_777 quad, float red, float green, float blue, float alpha) {
	}

	public final List<Vertex> vertices = new ArrayList<>();
	public final List<Quad> quads = new ArrayList<>();
	private float x;
	private float y;
	private float z;

	@Override
	public class_4588 method_22912(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
		return this;
	}

	@Override
	public class_4588 method_22915(float red, float green, float blue, float alpha) {
		vertices.add(new Vertex(x, y, z, red, green, blue, alpha));
		return this;
	}

	@Override
	public class_4588 method_22913(float u, float v) {
		return this;
	}

	@Override
	public void method_22920(class_4587.class_4665 pose, class_777 quad, float[] brightness, float red, float green, float blue, float alpha,
			int[] lightmap, int overlay) {
		quads.add(new Quad(quad, red, green, blue, alpha));
	}
}
