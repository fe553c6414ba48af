// Stand-in for Minecraft 1.21.11's BlockAndTintGetter, written from the project's callers.
package net.minecraft;

public interface class_1920 extends class_1922 {
}
