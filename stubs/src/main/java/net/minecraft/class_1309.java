// Stand-in for Minecraft 1.21.11's LivingEntity, written from the project's callers.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
}
