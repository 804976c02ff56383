// Stand-in for Minecraft's EnchantmentType: which items an enchantment fits by default.
package net.minecraft.enchantment;

import net.minecraft.item.Item;

public enum EnchantmentType {
	ALL;

	/**
	 * Every item fits here, while Minecraft's ALL fits only items that some other type fits.
	 */
	public boolean func_77557_a(Item item) {
		return true;
	}
}
