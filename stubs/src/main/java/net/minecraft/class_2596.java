// Stand-in for Minecraft 1.21.11's Packet, written from the project's callers. Nothing is sent.
package net.minecraft;

public interface class_2596<T> {
}
