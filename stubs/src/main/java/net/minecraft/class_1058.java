// Stand-in for Minecraft 1.21.11's TextureAtlasSprite: a named sprite (no pixels are loaded).
package net.minecraft;

public record class_1058(class_2960 name) {
}
