/*
 * Defines and registers the very rare duality enchantment for the main hand, which the enchanting
 * table accepts on three crosses and three tomes. Other code reaches the registered instance only
 * through the holder field. Forge fills that field once the supplier queued in initElements has
 * been built and registered.
 */
package net.mcreator.sotc.enchantment;

import net.mcreator.sotc.SotcModElements;
import net.mcreator.sotc.item.DemonicTomeItem;
import net.mcreator.sotc.item.GoldenCrossItem;
import net.mcreator.sotc.item.HolyCrossItem;
import net.mcreator.sotc.item.UnderworldsTomeItem;
import net.mcreator.sotc.item.UnholyTomeItem;
import net.mcreator.sotc.item.WoodenCrossItem;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ObjectHolder;

@SotcModElements.ModElement.Tag
public class DualityEnchantment extends SotcModElements.ModElement {
	/**
	 * Null before registration, so a read made earlier, such as from a static initializer, yields
	 * null rather than the enchantment.
	 */
	@ObjectHolder("sotc:duality")
	public static final Enchantment enchantment = null;

	public DualityEnchantment(SotcModElements instance) {
		super(instance, 55);
	}

	@Override
	public void initElements() {
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("duality"));
	}

	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			// EnchantmentType.ALL lets the type check pass any item, so the items accepted at the
			// table come from canApplyAtEnchantingTable below.
			super(Enchantment.Rarity.VERY_RARE, EnchantmentType.ALL, slots);
		}

		@Override
		public int func_77319_d() {
			return 1;
		}

		@Override
		public int func_77325_b() {
			return 1;
		}

		@Override
		public boolean canApplyAtEnchantingTable(ItemStack stack) {
			if (stack.func_77973_b() == new ItemStack(WoodenCrossItem.item, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(UnholyTomeItem.item, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(GoldenCrossItem.item, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(DemonicTomeItem.item, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(HolyCrossItem.item, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(UnderworldsTomeItem.item, 1).func_77973_b())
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
			// Returning true allows the enchantment on books, even though no book item is among
			// the checks above.
			return true;
		}
	}
}
