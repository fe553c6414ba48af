// Stand-in for Minecraft 1.21.11's Player: hands, an inventory, the creative flag and stats.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1657 extends class_1309 {
	private final class_1661 inventory = new class_1661();
	private boolean creative;
	/** The abilities' build flag (false in adventure mode). */
	public boolean mayBuild = true;
	/** Times each stat was awarded (stand-in only). */
	public final Map<Object, Integer> stats = new HashMap<>();

	protected class_1657(class_1937 level) {
		super(level);
	}

	public class_1661 method_31548() {
		return inventory;
	}

	/** Switches between survival and creative (the stand-in's form of setting the game mode). */
	public void setCreative(boolean creative) {
		this.creative = creative;
	}

	public boolean method_7337() {
		return creative;
	}

	@Override
	public boolean method_56992() {
		return creative;
	}

	/** Player.mayUseItemAt: a player who may build may use an item at any block. */
	public boolean method_7343(class_2338 pos, class_2350 direction, class_1799 stack) {
		return mayBuild;
	}

	public void method_7259(class_3445<?> stat) {
		stats.merge(stat, 1, Integer::sum);
	}

	public void method_7281(class_2960 stat) {
		stats.merge(stat, 1, Integer::sum);
	}
}
