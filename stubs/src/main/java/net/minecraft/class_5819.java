// Stand-in for Minecraft 1.21.11's RandomSource, written from the project's callers.
package net.minecraft;

import java.util.Random;

/**
 * Seeded java.util.Random wrapper; the game returns its own source class.
 */
public interface class_5819 {
	int method_43048(int bound);

	float method_43057();

	double method_43058();

	static class_5819 method_43049(long seed) {
		Random random = new Random(seed);
		return new class_5819() {
			@Override
			public int method_43048(int bound) {
				return random.nextInt(bound);
			}

			@Override
			public float method_43057() {
				return random.nextFloat();
			}

			@Override
			public double method_43058() {
				return random.nextDouble();
			}
		};
	}
}
