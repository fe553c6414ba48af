// Stand-in for Minecraft 1.21.11's RecipeInput, written from the project's callers.
package net.minecraft;

public interface class_9695 {
}
