// Stand-in for Minecraft 1.21.11's RenderType: named by what it draws.
package net.minecraft;

public record class_1921(String name, class_2960 texture) {
}
