// Stand-in for Minecraft 1.21.11's BakedQuad: a model face, tinted when it has a tint index.
package net.minecraft;

public record class_777(int tintIndex) {
	public boolean method_3360() {
		return tintIndex != -1;
	}
}
