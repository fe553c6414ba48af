// Stand-in for Minecraft 1.21.11's BlockPredicate: a test of the block at a position (world generation).
package net.minecraft;

public interface class_6646 {
	boolean test(class_1936 level, class_2338 pos);

	static class_6646 method_43290(class_2248... blocks) {
		@SuppressWarnings("unchecked")
		class_6880<class_2248>[] holders = new class_6880[blocks.length];
		for (int i = 0; i < blocks.length; i++) {
			holders[i] = blocks[i].method_40142();
		}
		return new class_6649(class_6885.method_40246(holders));
	}

	static class_6646 method_43291(class_3611... fluids) {
		@SuppressWarnings("unchecked")
		class_6880<class_3611>[] holders = new class_6880[fluids.length];
		for (int i = 0; i < fluids.length; i++) {
			holders[i] = fluids[i].method_40178();
		}
		return new class_6650(class_6885.method_40246(holders));
	}
}
