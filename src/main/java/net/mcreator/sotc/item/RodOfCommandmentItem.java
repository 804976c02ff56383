/*
 * Registers one plain item through a supplier in elements.items. Its properties set an item group
 * and the value 64, and its three overrides return constants.
 */
package net.mcreator.sotc.item;

import net.mcreator.sotc.SotcModElements;
import net.minecraft.block.BlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ObjectHolder;

@SotcModElements.ModElement.Tag
public class RodOfCommandmentItem extends SotcModElements.ModElement {
	@ObjectHolder("sotc:rod_of_commandment")
	public static final Item item = null;
	public RodOfCommandmentItem(SotcModElements instance) {
		super(instance, 10);
		
	}
	
	@Override
	public void initElements() {
		// The item is constructed only when this supplier is called.
		elements.items.add(() -> new ItemCustom());
		
	}
	
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(64));
			setRegistryName("rod_of_commandment");
		}
		
		/**
		 * These three overrides ignore their arguments, so every stack, and every block state,
		 * gets the same value: 0, 20 and 1 respectively.
		 */
		public int func_77619_b() {
			return 0;
		}
		
		public int func_77626_a(ItemStack itemstack) {
			return 20;
		}
		
		public float func_150893_a(ItemStack itemstack, BlockState state) {
			return 1F;
		}
	}
}
