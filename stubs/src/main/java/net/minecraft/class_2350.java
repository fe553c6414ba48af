// Stand-in for Minecraft 1.21.11's Direction, written from the project's callers.
package net.minecraft;

import java.util.Iterator;
import java.util.List;

/**
 * Lists the six unit directions in down, up, north, south, west, east order, each with its x, y
 * and z step and its opposite, plus the axes and planes.
 */
public enum class_2350 {
	field_11033(0, -1, 0),
	field_11036(0, 1, 0),
	field_11043(0, 0, -1),
	field_11035(0, 0, 1),
	field_11039(-1, 0, 0),
	field_11034(1, 0, 0);

	private final int stepX;
	private final int stepY;
	private final int stepZ;

	class_2350(int stepX, int stepY, int stepZ) {
		this.stepX = stepX;
		this.stepY = stepY;
		this.stepZ = stepZ;
	}

	public class_2350 method_10153() {
		return switch (this) {
			case field_11033 -> field_11036;
			case field_11036 -> field_11033;
			case field_11043 -> field_11035;
			case field_11035 -> field_11043;
			case field_11039 -> field_11034;
			case field_11034 -> field_11039;
		};
	}

	public int method_10148() {
		return stepX;
	}

	public int method_10164() {
		return stepY;
	}

	public int method_10165() {
		return stepZ;
	}

	/** Direction.Axis. */
	public enum class_2351 {
		field_11048,
		field_11052,
		field_11051
	}

	/** Direction.Plane: HORIZONTAL iterates north, east, south, west, as in the game. */
	public enum class_2353 implements Iterable<class_2350> {
		field_11062(List.of(field_11043, field_11034, field_11035, field_11039)),
		field_11064(List.of(field_11036, field_11033));

		private final List<class_2350> faces;

		class_2353(List<class_2350> faces) {
			this.faces = faces;
		}

		@Override
		public Iterator<class_2350> iterator() {
			return faces.iterator();
		}
	}
}
