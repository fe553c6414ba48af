// Stand-in for Minecraft 1.21.11's ClipContext, written from the project's callers.
package net.minecraft;

public final class class_3959 {
	private class_3959() {
	}

	/** ClipContext.Fluid: which fluids stop the ray. */
	public enum class_242 {
		field_1348,
		field_1345,
		field_1347
	}
}
