// Stand-in for Minecraft 1.21.11's HolderSet: a direct set of holders.
package net.minecraft;

import java.util.List;

public final class class_6885<T> {
	private final List<class_6880<T>> holders;

	private class_6885(List<class_6880<T>> holders) {
		this.holders = holders;
	}

	@SafeVarargs
	public static <T> class_6885<T> method_40246(class_6880<T>... holders) {
		return new class_6885<>(List.of(holders));
	}

	public boolean method_40241(class_6880<T> holder) {
		return holders.contains(holder);
	}
}
