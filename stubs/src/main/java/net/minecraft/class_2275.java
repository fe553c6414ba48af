// Stand-in for Minecraft 1.21.11's AbstractCauldronBlock: using an item on it runs the interaction its
// map holds for that item.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_2275 extends class_2248 {
	protected final class_5620.class_8821 field_46593;

	protected class_2275(class_4970.class_2251 properties, class_5620.class_8821 interactions) {
		super(properties);
		this.field_46593 = interactions;
	}

	/** The block's codec, abstract here as in the game. */
	protected abstract MapCodec<? extends class_2275> method_53969();

	/** isFull: whether the cauldron holds as much as it can. */
	public abstract boolean method_32766(class_2680 state);

	public class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		class_5620 interaction = field_46593.comp_1983().get(stack.method_7909());
		return interaction == null ? class_1269.field_52423 : interaction.method_32209(state, level, pos, player, hand, stack);
	}
}
