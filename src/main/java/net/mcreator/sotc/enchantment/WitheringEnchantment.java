/*
 * Defines and registers the withering enchantment for the main hand, which the enchanting table
 * applies only to three tome items. initElements hands the element list a supplier instead of an
 * instance, so construction waits until the list is registered. Forge then injects the built
 * enchantment into the holder field.
 */
package net.mcreator.sotc.enchantment;

import net.mcreator.sotc.SotcModElements;
import net.mcreator.sotc.item.DemonicTomeItem;
import net.mcreator.sotc.item.UnderworldsTomeItem;
import net.mcreator.sotc.item.UnholyTomeItem;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ObjectHolder;

@SotcModElements.ModElement.Tag
public class WitheringEnchantment extends SotcModElements.ModElement {
	/**
	 * Receives the registry entry sotc:withering and reads null before injection. Changing the
	 * registry name without updating this string leaves the field null.
	 */
	@ObjectHolder("sotc:withering")
	public static final Enchantment enchantment = null;

	public WitheringEnchantment(SotcModElements instance) {
		super(instance, 57);
	}

	@Override
	public void initElements() {
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("withering"));
	}

	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			super(Enchantment.Rarity.RARE, EnchantmentType.ALL, slots);
		}

		@Override
		public int func_77319_d() {
			return 1;
		}

		@Override
		public int func_77325_b() {
			return 2;
		}

		@Override
		public boolean canApplyAtEnchantingTable(ItemStack stack) {
			if (stack.func_77973_b() == new ItemStack(DemonicTomeItem.item, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(UnderworldsTomeItem.item, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(UnholyTomeItem.item, 1).func_77973_b())
				return true;
			return false;
		}

		@Override
		public boolean func_185261_e() {
			return false;
		}

		@Override
		public boolean func_190936_d() {
			return false;
		}

		@Override
		public boolean isAllowedOnBooks() {
			// Returning true lets books carry the enchantment, although books are not among the
			// item checks above.
			return true;
		}
	}
}
