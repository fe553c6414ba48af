// Stand-in for Minecraft 1.21.11's SpriteSet, written from the project's callers.
package net.minecraft;

public interface class_4002 {
	class_1058 method_18139(class_5819 random);

	class_1058 method_18138(int age, int lifetime);

	class_1058 method_74304();
}
