// Stand-in for Minecraft 1.21.11's NonNullList, written from the project's callers.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Clearing a filled list throws here, while the game's NonNullList resets every slot to the fill
 * value.
 */
public class class_2371<E> extends AbstractList<E> {
	private final List<E> list;

	private class_2371(List<E> list) {
		this.list = list;
	}

	public static <E> class_2371<E> method_10213(int size, E fill) {
		Objects.requireNonNull(fill);
		return new class_2371<>(new ArrayList<>(Collections.nCopies(size, fill)));
	}

	@Override
	public E get(int index) {
		return list.get(index);
	}

	@Override
	public E set(int index, E value) {
		return list.set(index, Objects.requireNonNull(value));
	}

	@Override
	public int size() {
		return list.size();
	}
}
