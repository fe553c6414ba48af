// Stand-in for Minecraft 1.21.11's ChunkSectionLayer, written from the project's callers.
package net.minecraft;

public enum class_11515 {
	field_60923,
	field_60925,
	field_60926
}
