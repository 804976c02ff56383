// Stand-in for Minecraft's SoundEvents: the vanilla sound the mod names.
package net.minecraft.util;

public class SoundEvents {
	/** The generic drinking sound. */
	public static final SoundEvent field_187664_bz = new SoundEvent(new ResourceLocation("entity.generic.drink")).setRegistryName("minecraft:entity.generic.drink");
}
