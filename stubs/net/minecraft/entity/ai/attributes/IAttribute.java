// Stand-in for Minecraft's IAttribute: a named numeric trait of living entities.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	String func_111108_a();

	double func_111110_b();
}
