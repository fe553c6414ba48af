// Stand-in for Minecraft 1.21.11's SingleQuadParticle: a camera-facing quad with a sprite, a size and a
// colour.
package net.minecraft;

public abstract class class_3940 extends class_703 {
	protected float field_17867;
	protected float field_62633 = 1.0F;
	protected float field_62634 = 1.0F;
	protected float field_62635 = 1.0F;
	protected float field_62636 = 1.0F;
	protected class_1058 sprite;

	protected class_3940(class_638 level, double x, double y, double z, class_1058 sprite) {
		super(level, x, y, z);
		this.sprite = sprite;
		this.field_17867 = 0.1F * (field_3840.method_43057() * 0.5F + 0.5F) * 2.0F;
	}

	protected class_3940(class_638 level, double x, double y, double z, double xd, double yd, double zd, class_1058 sprite) {
		super(level, x, y, z, xd, yd, zd);
		this.sprite = sprite;
		this.field_17867 = 0.1F * (field_3840.method_43057() * 0.5F + 0.5F) * 2.0F;
	}

	protected void method_74307(class_1058 sprite) {
		this.sprite = sprite;
	}

	public void method_74306(class_4002 sprites) {
		method_74307(sprites.method_18138(field_3866, field_3847));
	}

	protected abstract class_11941 method_74255();

	/** The colour the quad is drawn with, red, green, blue, alpha (stand-in read-out of the protected fields). */
	public float[] color() {
		return new float[] {field_62633, field_62634, field_62635, field_62636};
	}

	/** SingleQuadParticle.Layer. */
	public enum class_11941 {
		field_62640,
		field_62641
	}
}
