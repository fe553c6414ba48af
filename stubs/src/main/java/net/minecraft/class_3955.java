// Stand-in for Minecraft 1.21.11's CraftingRecipe, written from the project's callers.
package net.minecraft;

public interface class_3955 extends class_1860<class_9694> {
	@Override
	default class_3956<class_3955> method_17716() {
		return class_3956.field_17545;
	}

	class_7710 method_45441();

	default class_2371<class_1799> method_17704(class_9694 input) {
		class_2371<class_1799> remaining = class_2371.method_10213(input.method_59983(), class_1799.field_8037);
		for (int i = 0; i < remaining.size(); i++) {
			class_1792 remainder = input.method_59984(i).method_7909().method_7858();
			if (remainder != null) {
				remaining.set(i, new class_1799(remainder));
			}
		}
		return remaining;
	}
}
