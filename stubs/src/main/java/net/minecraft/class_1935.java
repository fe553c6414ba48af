// Stand-in for Minecraft 1.21.11's ItemLike, written from the project's callers.
package net.minecraft;

public interface class_1935 {
	class_1792 method_8389();
}
