// Stand-in for Minecraft's BlockState: a block in a given state.
package net.minecraft.block;

public class BlockState {
}
