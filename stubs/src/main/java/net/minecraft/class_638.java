// Stand-in for Minecraft 1.21.11's ClientLevel, written from the project's callers.
package net.minecraft;

public class class_638 extends class_1937 {
	public class_638() {
		this(class_5819.method_43049(0L));
	}

	public class_638(class_5819 random) {
		super(true, random);
	}

	/** What the game's packet listener does with a block entity data packet: the entity there loads its tag. */
	public void handleBlockEntityData(class_2622 packet) {
		class_2586 blockEntity = method_8321(packet.method_11293());
		if (blockEntity != null && blockEntity.method_11017() == packet.method_11291()) {
			blockEntity.method_58690(class_11368.of(packet.method_11290()));
		}
	}
}
