// Stand-in for Minecraft 1.21.11's DyedItemColor, written from the project's callers.
package net.minecraft;

import java.util.List;

public record class_9282(int comp_2384) {
	/**
	 * DyedItemColor.applyDyes, as the game averages: the current colour and each dye's colour are
	 * averaged per channel, then scaled so the brightest channel keeps the average of their maxima.
	 * Items outside #minecraft:dyeable give nothing.
	 */
	public static class_1799 method_57471(class_1799 stack, List<class_1769> dyes) {
		if (!stack.method_31573(class_3489.field_48803)) {
			return class_1799.field_8037;
		}
		class_1799 result = stack.method_7972();
		result.method_7939(1);
		int red = 0;
		int green = 0;
		int blue = 0;
		int maxSum = 0;
		int count = 0;
		class_9282 current = result.method_58694(class_9334.field_49644);
		if (current != null) {
			int r = current.comp_2384 >> 16 & 255;
			int g = current.comp_2384 >> 8 & 255;
			int b = current.comp_2384 & 255;
			maxSum += Math.max(r, Math.max(g, b));
			red += r;
			green += g;
			blue += b;
			count++;
		}
		for (class_1769 dye : dyes) {
			int color = dye.method_7802().method_7787();
			int r = color >> 16 & 255;
			int g = color >> 8 & 255;
			int b = color & 255;
			maxSum += Math.max(r, Math.max(g, b));
			red += r;
			green += g;
			blue += b;
			count++;
		}
		int avgRed = red / count;
		int avgGreen = green / count;
		int avgBlue = blue / count;
		float avgMax = (float) maxSum / count;
		float max = Math.max(avgRed, Math.max(avgGreen, avgBlue));
		avgRed = (int) (avgRed * avgMax / max);
		avgGreen = (int) (avgGreen * avgMax / max);
		avgBlue = (int) (avgBlue * avgMax / max);
		result.method_57379(class_9334.field_49644, new class_9282(avgRed << 16 | avgGreen << 8 | avgBlue));
		return result;
	}
}
