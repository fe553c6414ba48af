// Stand-in for Fabric Loader's net.fabricmc.api.EnvType, written from the project's callers.
package net.fabricmc.api;

public enum EnvType {
	CLIENT,
	SERVER
}
