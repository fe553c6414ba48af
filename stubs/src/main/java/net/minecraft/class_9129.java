// Stand-in for Minecraft 1.21.11's RegistryFriendlyByteBuf, written from the project's callers.
package net.minecraft;

public class class_9129 extends class_2540 {
}
