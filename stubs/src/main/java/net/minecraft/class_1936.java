// Stand-in for Minecraft 1.21.11's LevelAccessor, written from the project's callers.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public interface class_1936 extends class_4538, class_1945, class_10225 {
	void method_20290(int type, class_2338 pos, int data);

	void method_33596(@Nullable class_1297 entity, class_6880<class_5712> event, class_2338 pos);

	void method_8406(class_2394 options, double x, double y, double z, double xd, double yd, double zd);
}
