// Stand-in for Minecraft's PacketBuffer: carries a message's values from its encoder to its decoder, in the order written.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.nbt.CompoundNBT;

public class PacketBuffer {
	private final Deque<CompoundNBT> values = new ArrayDeque<>();

	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		values.add(nbt);
		return this;
	}

	public CompoundNBT func_150793_b() {
		return values.poll();
	}
}
