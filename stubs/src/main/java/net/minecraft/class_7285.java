// Stand-in for Minecraft 1.21.11's FogData, written from the project's callers.
package net.minecraft;

public class class_7285 {
	public float field_60582;
	public float field_60584;
	public float field_60585;
	public float field_60099;
	public float field_60100;
}
