// Stand-in for Minecraft 1.21.11's ServerLevel, written from the project's callers.
package net.minecraft;

public class class_3218 extends class_1937 {
	private final class_1928 gameRules = new class_1928();

	public class_3218() {
		this(class_5819.method_43049(0L));
	}

	public class_3218(class_5819 random) {
		super(false, random);
	}

	/** The server's spawn protection radius around a world spawn at x 0, z 0 (stand-in's setting); 0 protects nothing. */
	public int spawnProtection;

	/** ServerLevel.mayInteract: a player may not change blocks under spawn protection. */
	@Override
	public boolean method_8505(class_1297 entity, class_2338 pos) {
		return !(entity instanceof class_1657) || spawnProtection <= 0
				|| Math.max(Math.abs(pos.method_10263()), Math.abs(pos.method_10260())) > spawnProtection;
	}

	private static class_1863 recipes;

	/** The server's recipes, read once from the class path. */
	public synchronized class_1863 method_64577() {
		if (recipes == null) {
			recipes = new class_1863();
		}
		return recipes;
	}

	/** ServerLevel.sendParticles: recorded like any added particle; returns how many players got it (none). */
	public <T extends class_2394> int method_65096(T options, double x, double y, double z, int count, double xd, double yd, double zd, double speed) {
		particles.add(new AddedParticle(options, x, y, z, xd, yd, zd));
		return 0;
	}

	public class_1928 method_64395() {
		return gameRules;
	}
}
