// Stand-in for Minecraft 1.21.11's DyedItemColor, written from the project's callers.
package net.minecraft;

public record class_9282(int comp_2384) {
}
