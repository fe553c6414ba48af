// Stand-in for Minecraft 1.21.11's Stat, written from the project's callers.
package net.minecraft;

public record class_3445<T>(class_3448<T> type, T value) {
}
