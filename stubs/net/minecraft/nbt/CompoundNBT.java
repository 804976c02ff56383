// Stand-in for Minecraft's CompoundNBT: named numbers and tags of a saved tag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
	private final Map<String, Double> doubles = new HashMap<>();
	private final Map<String, INBT> tags = new HashMap<>();

	public void func_74780_a(String key, double value) {
		doubles.put(key, value);
	}

	public double func_74769_h(String key) {
		return doubles.getOrDefault(key, 0.0);
	}

	public void func_218657_a(String key, INBT value) {
		tags.put(key, value);
	}

	/** The tag under the key, or null. */
	public INBT func_74781_a(String key) {
		// Unlike Minecraft, misses keys stored as doubles.
		return tags.get(key);
	}
}
