// Stand-in for Minecraft 1.21.11's Identifier (ResourceLocation), written from the project's callers.
package net.minecraft;

public final class class_2960 implements Comparable<class_2960> {
	private final String namespace;
	private final String path;

	private class_2960(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	public static class_2960 method_60655(String namespace, String path) {
		// Namespace and path are stored as given, without the character checks that make the
		// game's Identifier throw on invalid ids.
		return new class_2960(namespace, path);
	}

	/** Parses "namespace:path"; no namespace means minecraft. */
	public static class_2960 method_60654(String id) {
		int colon = id.indexOf(':');
		return colon < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
	}

	public static class_2960 method_60656(String path) {
		return new class_2960("minecraft", path);
	}

	public String method_12836() {
		return namespace;
	}

	public String method_12832() {
		return path;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof class_2960 id && id.namespace.equals(namespace) && id.path.equals(path);
	}

	@Override
	public int hashCode() {
		return 31 * namespace.hashCode() + path.hashCode();
	}

	@Override
	public int compareTo(class_2960 other) {
		int byPath = path.compareTo(other.path);
		return byPath != 0 ? byPath : namespace.compareTo(other.namespace);
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
