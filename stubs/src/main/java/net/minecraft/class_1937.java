// Stand-in for Minecraft 1.21.11's Level: keeps block states and block entities through its chunks,
// derives fluid states from block states, updates neighbours, and records scheduled ticks, particles,
// sounds, level events and re-render marks in lists a test can read. Server and client levels are
// class_3218 and class_638.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public abstract class class_1937 implements class_1936 {
	public final class_5819 field_9229;
	private final boolean isClientSide;
	private final Map<Long, class_2818> chunks = new HashMap<>();
	private final class_2802 chunkSource = new class_2802(this);
	private final class_7225.class_7874 registries = new class_7225.class_7874() {
	};

	/** A tick the level was asked to schedule: type is the block or fluid (stand-in only). */
	public record ScheduledTick(class_2338 pos, Object type, int delay) {
	}

	/** A particle added to the level (stand-in only). */
	public record AddedParticle(class_2394 options, double x, double y, double z, double xd, double yd, double zd) {
	}

	/** A sound played in the level (stand-in only). */
	public record PlayedSound(double x, double y, double z, class_3414 sound, class_3419 source, float volume, float pitch) {
	}

	/** A level event (stand-in only). */
	public record LevelEvent(int type, class_2338 pos, int data) {
	}

	public final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	public final List<AddedParticle> particles = new ArrayList<>();
	public final List<PlayedSound> sounds = new ArrayList<>();
	public final List<LevelEvent> levelEvents = new ArrayList<>();
	/** A game event (stand-in only). */
	public record EmittedGameEvent(@Nullable class_1297 entity, class_5712 event, class_2338 pos) {
	}

	public final List<EmittedGameEvent> gameEvents = new ArrayList<>();
	/** Items a dispenser spat out (stand-in only: there are no item entities). */
	public final List<class_1799> droppedItems = new ArrayList<>();
	/** Positions marked for re-render by setBlocksDirty (stand-in only). */
	public final List<class_2338> dirtyBlocks = new ArrayList<>();
	/** Positions sent to clients by sendBlockUpdated (stand-in only). */
	public final List<class_2338> blockUpdates = new ArrayList<>();

	protected class_1937(boolean isClientSide, class_5819 random) {
		this.isClientSide = isClientSide;
		this.field_9229 = random;
	}

	@Override
	public boolean method_8608() {
		return isClientSide;
	}

	public class_2818 method_8497(int chunkX, int chunkZ) {
		return chunks.computeIfAbsent((long) chunkX << 32 | chunkZ & 0xFFFFFFFFL, key -> new class_2818(this));
	}

	public class_2818 method_8500(class_2338 pos) {
		return method_8497(pos.method_10263() >> 4, pos.method_10260() >> 4);
	}

	public class_2802 method_8398() {
		return chunkSource;
	}

	public class_7225.class_7874 method_30349() {
		return registries;
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return method_8500(pos).method_8320(pos);
	}

	@Override
	public class_3610 method_8316(class_2338 pos) {
		return method_8500(pos).method_8316(pos);
	}

	@Override
	@Nullable
	public class_2586 method_8321(class_2338 pos) {
		return method_8500(pos).method_12201(pos, class_2818.class_2819.field_12860);
	}

	public void method_8438(class_2586 blockEntity) {
		method_8500(blockEntity.method_11016()).method_12007(blockEntity);
	}

	/** Level.setBlock: flag 1 updates the neighbours, flag 2 sends the change to clients. */
	@Override
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		class_2680 old = method_8500(pos).method_12010(pos, state, flags);
		if (old == null) {
			return false;
		}
		if (method_8320(pos) == state) {
			if ((flags & 2) != 0) {
				method_8413(pos, old, state, flags);
			}
			if ((flags & 16) == 0) {
				for (class_2350 direction : class_2350.values()) {
					class_2338 neighbor = pos.method_10093(direction);
					class_2680 neighborState = method_8320(neighbor);
					class_2680 updated = neighborState.method_26204().method_9559(neighborState, this, this, neighbor, direction.method_10153(), pos, state, field_9229);
					if (updated != neighborState) {
						method_8652(neighbor, updated, flags & ~1 | 16);
					}
				}
			}
			if (!isClientSide && (flags & 1) != 0) {
				for (class_2350 direction : class_2350.values()) {
					class_2338 neighbor = pos.method_10093(direction);
					class_2680 neighborState = method_8320(neighbor);
					neighborState.method_26204().method_9612(neighborState, this, neighbor, state.method_26204(), null, false);
				}
			}
		}
		return true;
	}

	public void method_8492(class_2338 pos, class_2248 neighborBlock, @Nullable class_9904 orientation) {
		class_2680 state = method_8320(pos);
		state.method_26204().method_9612(state, this, pos, neighborBlock, orientation, false);
	}

	/** The sky light reaching every position, 0 to 15 (stand-in setting: no day cycle or shade). */
	public int skyLight = 15;

	@Override
	public class_2874 method_8597() {
		return class_2874.OVERWORLD;
	}

	/** The brighter of the sky light and the light the block at the position emits. */
	@Override
	public int method_22339(class_2338 pos) {
		return Math.max(skyLight, method_8320(pos).method_26213());
	}

	/** Whether water evaporates in this level (as in the nether); stand-in setting. */
	public boolean waterEvaporates;

	@SuppressWarnings("unchecked")
	public class_12206.Reader method_75728() {
		return new class_12206.Reader() {
			@Override
			public <T> T method_75697(class_12206.Attribute<T> attribute, class_2338 pos) {
				return attribute == class_12206.field_63755 ? (T) Boolean.valueOf(waterEvaporates) : attribute.defaultValue();
			}
		};
	}

	/** Level.mayInteract: any entity may change any block here; the server level narrows it. */
	public boolean method_8505(class_1297 entity, class_2338 pos) {
		return true;
	}

	public boolean method_8501(class_2338 pos, class_2680 state) {
		return method_8652(pos, state, 3);
	}

	@Override
	public boolean method_8650(class_2338 pos, boolean movedByPiston) {
		return method_8652(pos, method_8316(pos).method_15759(), 3 | (movedByPiston ? 64 : 0));
	}

	public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
		blockUpdates.add(pos);
	}

	public void method_16109(class_2338 pos, class_2680 oldState, class_2680 newState) {
		dirtyBlocks.add(pos);
	}

	@Override
	public void method_64310(class_2338 pos, class_2248 block, int delay) {
		scheduledTicks.add(new ScheduledTick(pos, block, delay));
	}

	@Override
	public void method_64312(class_2338 pos, class_3611 fluid, int delay) {
		scheduledTicks.add(new ScheduledTick(pos, fluid, delay));
	}

	@Override
	public void method_33596(@Nullable class_1297 entity, class_6880<class_5712> event, class_2338 pos) {
		gameEvents.add(new EmittedGameEvent(entity, event.comp_349(), pos));
	}

	@Override
	public void method_20290(int type, class_2338 pos, int data) {
		levelEvents.add(new LevelEvent(type, pos, data));
	}

	@Override
	public void method_8406(class_2394 options, double x, double y, double z, double xd, double yd, double zd) {
		particles.add(new AddedParticle(options, x, y, z, xd, yd, zd));
	}

	public void method_8494(class_2394 options, double x, double y, double z, double xd, double yd, double zd) {
		particles.add(new AddedParticle(options, x, y, z, xd, yd, zd));
	}

	public void method_8396(@Nullable class_1657 player, class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch) {
		sounds.add(new PlayedSound(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, source, volume, pitch));
	}

	public void method_8486(double x, double y, double z, class_3414 sound, class_3419 source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(new PlayedSound(x, y, z, sound, source, volume, pitch));
	}
}
