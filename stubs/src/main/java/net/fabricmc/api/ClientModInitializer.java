// Stand-in for Fabric Loader's net.fabricmc.api.ClientModInitializer, written from the project's callers.
package net.fabricmc.api;

@FunctionalInterface
public interface ClientModInitializer {
	void onInitializeClient();
}
