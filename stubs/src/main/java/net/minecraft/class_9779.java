// Stand-in for Minecraft 1.21.11's DeltaTracker, written from the project's callers.
package net.minecraft;

public interface class_9779 {
	float method_60637(boolean runsNormally);
}
