// Stand-in for Minecraft 1.21.11's HolderLookup, written from the project's callers.
package net.minecraft;

public interface class_7225 {
	/** HolderLookup.Provider. */
	interface class_7874 {
	}
}
