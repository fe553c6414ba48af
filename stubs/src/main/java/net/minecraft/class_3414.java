// Stand-in for Minecraft 1.21.11's SoundEvent, written from the project's callers.
package net.minecraft;

public record class_3414(class_2960 location) {
}
