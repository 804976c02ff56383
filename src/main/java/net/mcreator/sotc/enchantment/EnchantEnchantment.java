/*
 * Defines and registers the enchant enchantment, a very rare main-hand enchantment that the table
 * offers only on the three hammer items. Registration is deferred through a supplier on the
 * element list. The holder field below then gives other code the registered instance.
 */
package net.mcreator.sotc.enchantment;

import net.mcreator.sotc.SotcModElements;
import net.mcreator.sotc.item.DeepforgedHammerItem;
import net.mcreator.sotc.item.EnhancedForgeHammerItem;
import net.mcreator.sotc.item.SmithingHammerItem;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ObjectHolder;

@SotcModElements.ModElement.Tag
public class EnchantEnchantment extends SotcModElements.ModElement {
	/**
	 * Filled by Forge from the registry entry sotc:enchant. The name given in initElements must
	 * stay "enchant" for this field to resolve.
	 */
	@ObjectHolder("sotc:enchant")
	public static final Enchantment enchantment = null;

	public EnchantEnchantment(SotcModElements instance) {
		super(instance, 93);
	}

	@Override
	public void initElements() {
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("enchant"));
	}

	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			super(Enchantment.Rarity.VERY_RARE, EnchantmentType.ALL, slots);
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
			if (stack.func_77973_b() == new ItemStack(SmithingHammerItem.item, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(DeepforgedHammerItem.item, 1).func_77973_b())
				return true;
			if (stack.func_77973_b() == new ItemStack(EnhancedForgeHammerItem.item, 1).func_77973_b())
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
			// Books can carry it, even though no book item appears in the check above.
			return true;
		}
	}
}
