/*
 * Defines and registers the level_up enchantment for the main hand, which the table applies only
 * to the wooden cross and the unholy tome. The instance is created lazily from the supplier queued
 * in initElements and is published through the injected holder field.
 */
package net.mcreator.sotc.enchantment;

import net.mcreator.sotc.SotcModElements;
import net.mcreator.sotc.item.UnholyTomeItem;
import net.mcreator.sotc.item.WoodenCrossItem;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ObjectHolder;

@SotcModElements.ModElement.Tag
public class LevelUpEnchantment extends SotcModElements.ModElement {
	/**
	 * Null until Forge injects the sotc:level_up entry, so callers must not read it before
	 * registration completes.
	 */
	@ObjectHolder("sotc:level_up")
	public static final Enchantment enchantment = null;

	public LevelUpEnchantment(SotcModElements instance) {
		super(instance, 56);
	}

	@Override
	public void initElements() {
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("level_up"));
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
			return 3;
		}

		@Override
		public boolean canApplyAtEnchantingTable(ItemStack stack) {
			if (stack.func_77973_b() == new ItemStack(WoodenCrossItem.item, 1).func_77973_b())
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
			return true;
		}
	}
}
