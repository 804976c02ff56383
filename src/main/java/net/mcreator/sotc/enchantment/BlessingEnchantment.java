/*
 * Defines and registers the blessing enchantment for the main hand, which the enchanting table
 * applies only to three cross items. initElements queues a supplier on the shared element list, so
 * the enchantment is built only when that list is registered. Forge then injects the registered
 * instance into the static holder.
 */
package net.mcreator.sotc.enchantment;

import net.mcreator.sotc.SotcModElements;
import net.mcreator.sotc.item.GoldenCrossItem;
import net.mcreator.sotc.item.HolyCrossItem;
import net.mcreator.sotc.item.WoodenCrossItem;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ObjectHolder;

@SotcModElements.ModElement.Tag
public class BlessingEnchantment extends SotcModElements.ModElement {
	/**
	 * Stays null until registry injection. The path after "sotc:" must equal the name passed to
	 * setRegistryName, or the field is never filled.
	 */
	@ObjectHolder("sotc:blessing")
	public static final Enchantment enchantment = null;

	public BlessingEnchantment(SotcModElements instance) {
		super(instance, 58);
	}

	@Override
	public void initElements() {
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("blessing"));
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
			// Compares item objects by reference, so count and tags are ignored. A stack of four
			// golden crosses passes, while an empty stack or any other item falls through to
			// false.
			if (stack.func_77973_b() == new ItemStack(HolyCrossItem.item, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(GoldenCrossItem.item, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(WoodenCrossItem.item, 1).func_77973_b())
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
			return true;
		}
	}
}
