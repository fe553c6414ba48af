// Stand-in for Minecraft 1.21.11's Particle: position, motion, gravity, friction and lifetime, moved
// each tick and stopped by blocks that block motion.
package net.minecraft;

public abstract class class_703 {
	protected final class_638 field_3851;
	protected double field_3858;
	protected double field_3838;
	protected double field_3856;
	protected double field_3874;
	protected double field_3854;
	protected double field_3871;
	protected double field_3852;
	protected double field_3869;
	protected double field_3850;
	protected boolean field_3845;
	protected boolean field_3862 = true;
	protected boolean field_3843;
	protected int field_3866;
	protected int field_3847;
	protected float field_3844;
	protected float field_28786 = 0.98F;
	protected final class_5819 field_3840;
	private float width = 0.6F;

	protected class_703(class_638 level, double x, double y, double z) {
		this.field_3851 = level;
		// Seeded from the level's random, so runs repeat; each real particle gets an unseeded
		// source of its own.
		this.field_3840 = class_5819.method_43049(level.field_9229.method_43048(Integer.MAX_VALUE));
		method_3080(0.2F, 0.2F);
		this.field_3874 = this.field_3858 = x;
		this.field_3854 = this.field_3838 = y;
		this.field_3871 = this.field_3856 = z;
		this.field_3847 = (int) (4.0F / (field_3840.method_43057() * 0.9F + 0.1F));
	}

	protected class_703(class_638 level, double x, double y, double z, double xd, double yd, double zd) {
		this(level, x, y, z);
		this.field_3852 = xd + (field_3840.method_43058() * 2.0 - 1.0) * 0.4F;
		this.field_3869 = yd + (field_3840.method_43058() * 2.0 - 1.0) * 0.4F;
		this.field_3850 = zd + (field_3840.method_43058() * 2.0 - 1.0) * 0.4F;
		double speed = (field_3840.method_43058() + field_3840.method_43058() + 1.0) * 0.15F;
		double length = Math.sqrt(field_3852 * field_3852 + field_3869 * field_3869 + field_3850 * field_3850);
		this.field_3852 = field_3852 / length * speed * 0.4F;
		this.field_3869 = field_3869 / length * speed * 0.4F + 0.1F;
		this.field_3850 = field_3850 / length * speed * 0.4F;
	}

	public void method_3070() {
		this.field_3858 = field_3874;
		this.field_3838 = field_3854;
		this.field_3856 = field_3871;
		if (field_3866++ >= field_3847) {
			method_3085();
		} else {
			this.field_3869 -= 0.04 * field_3844;
			method_3069(field_3852, field_3869, field_3850);
			this.field_3852 *= field_28786;
			this.field_3869 *= field_28786;
			this.field_3850 *= field_28786;
			if (field_3845) {
				this.field_3852 *= 0.7F;
				this.field_3850 *= 0.7F;
			}
		}
	}

	/** Moves by the motion; falling into a block that blocks motion lands on it. */
	public void method_3069(double dx, double dy, double dz) {
		// Only falls stop, on the one block under the target point; Minecraft collides the
		// particle's box on all three axes.
		double targetY = field_3854 + dy;
		if (field_3862 && dy < 0) {
			class_2338 below = class_2338.method_49637(field_3874 + dx, targetY, field_3871 + dz);
			if (field_3851.method_8320(below).method_51366() && targetY < below.method_10264() + 1.0) {
				targetY = below.method_10264() + 1.0;
			}
		}
		this.field_3845 = dy < 0 && targetY != field_3854 + dy;
		this.field_3874 += dx;
		this.field_3854 = targetY;
		this.field_3871 += dz;
	}

	/**
	 * Height is ignored and no bounding box is set, unlike the real setSize.
	 */
	public void method_3080(float width, float height) {
		this.width = width;
	}

	public void method_3085() {
		this.field_3843 = true;
	}

	public int method_3068(float partialTick) {
		int light = field_3851.method_22339(class_2338.method_49637(field_3874, field_3854, field_3871));
		return light << 20 | light << 4;
	}
}
