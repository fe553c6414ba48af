// Stand-in for Fabric Loader's net.fabricmc.api.ModInitializer, written from the project's callers.
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
	void onInitialize();
}
