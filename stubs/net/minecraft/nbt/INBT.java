// Stand-in for Minecraft's INBT: a saved data tag.
package net.minecraft.nbt;

public interface INBT {
}
