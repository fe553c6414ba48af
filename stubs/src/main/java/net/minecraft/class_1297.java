// Stand-in for Minecraft 1.21.11's Entity, written from the project's callers.
package net.minecraft;

public abstract class class_1297 {
}
