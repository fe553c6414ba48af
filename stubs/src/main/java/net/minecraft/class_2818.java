// Stand-in for Minecraft 1.21.11's LevelChunk: a 16x16 column keeping block states and block entities,
// with the game's block entity rules (created on demand for states whose block has one, refused for
// states without, dropped when the block changes).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class class_2818 implements class_1922 {
	private final class_1937 level;
	private final Map<class_2338, class_2680> states = new HashMap<>();
	private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

	public class_2818(class_1937 level) {
		this.level = level;
	}

	public class_1937 method_12200() {
		return level;
	}

	public Map<class_2338, class_2586> method_12214() {
		return blockEntities;
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return states.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	@Override
	public class_3610 method_8316(class_2338 pos) {
		return method_8320(pos).method_26227();
	}

	@Override
	@Nullable
	public class_2586 method_8321(class_2338 pos) {
		return method_12201(pos, class_2819.field_12859);
	}

	@Nullable
	public class_2586 method_12201(class_2338 pos, class_2819 creationType) {
		class_2586 blockEntity = blockEntities.get(pos);
		if (blockEntity == null) {
			if (creationType == class_2819.field_12860) {
				blockEntity = method_12208(pos);
				if (blockEntity != null) {
					// Only stores the entity, where the game's chunk also registers its ticker and
					// game event listener, here and in setBlockState below.
					method_12007(blockEntity);
				}
			}
		} else if (blockEntity.method_11015()) {
			blockEntities.remove(pos);
			return null;
		}
		return blockEntity;
	}

	@Nullable
	private class_2586 method_12208(class_2338 pos) {
		class_2680 state = method_8320(pos);
		return !state.method_31709() ? null : ((class_2343) state.method_26204()).method_10123(pos, state);
	}

	public void method_12007(class_2586 blockEntity) {
		class_2338 pos = blockEntity.method_11016();
		class_2680 state = method_8320(pos);
		if (!state.method_31709()) {
			// Goes to standard error, where the game logs a warning.
			System.err.println("Trying to set block entity " + blockEntity + " at position " + pos + ", but state " + state + " does not allow it");
			return;
		}
		if (state != blockEntity.method_11010()) {
			blockEntity.method_31664(state);
		}
		blockEntity.method_31662(level);
		blockEntity.method_10996();
		class_2586 old = blockEntities.put(pos.method_10062(), blockEntity);
		if (old != null && old != blockEntity) {
			old.method_11012();
		}
	}

	public void method_12041(class_2338 pos) {
		class_2586 blockEntity = blockEntities.remove(pos);
		if (blockEntity != null) {
			blockEntity.method_11012();
		}
	}

	/** LevelChunk.setBlockState: returns the old state, or null when nothing changed. */
	@Nullable
	public class_2680 method_12010(class_2338 pos, class_2680 state, int flags) {
		class_2680 old = method_8320(pos);
		if (old == state) {
			return null;
		}
		states.put(pos.method_10062(), state);
		boolean blockChanged = !old.method_27852(state.method_26204());
		// Removes the old entity with no removal side effects and no neighbour removal updates,
		// which the game's chunk runs on the server.
		if (blockChanged && old.method_31709()) {
			method_12041(pos);
		}
		if (!level.method_8608() && (flags & 512) == 0) {
			state.method_26204().method_9615(state, level, pos, old, (flags & 64) != 0);
		}
		if (state.method_31709()) {
			class_2586 blockEntity = method_12201(pos, class_2819.field_12859);
			if (blockEntity != null && !blockEntity.method_11017().method_20526(state)) {
				method_12041(pos);
				blockEntity = null;
			}
			if (blockEntity == null) {
				blockEntity = ((class_2343) state.method_26204()).method_10123(pos, state);
				if (blockEntity != null) {
					method_12007(blockEntity);
				}
			} else {
				blockEntity.method_31664(state);
			}
		}
		return old;
	}

	/** LevelChunk.EntityCreationType: IMMEDIATE, QUEUED, CHECK. */
	public enum class_2819 {
		field_12860,
		field_12861,
		field_12859
	}
}
