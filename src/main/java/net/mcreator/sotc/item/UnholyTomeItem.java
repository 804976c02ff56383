/*
 * Registers the unholy tome with sort id 16; its supplier joins the item list during element setup
 * and is called when the item registry event fires.
 */
package net.mcreator.sotc.item;

import net.mcreator.sotc.SotcModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@SotcModElements.ModElement.Tag
public class UnholyTomeItem extends SotcModElements.ModElement {
	@ObjectHolder("sotc:unholy_tome")
	public static final Item item = null;
	public UnholyTomeItem(SotcModElements instance) {
		super(instance, 16);
		
	}
	
	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
		
	}
	
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// A durability of 100 makes it damageable, one to a stack, so an enchanting table
			// takes it.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200918_c(100));
			// Kept equal to the holder's path so that UnholyTomeItem.item ends up holding this
			// item.
			setRegistryName("unholy_tome");
		}
		
		public int func_77619_b() {
			return 10;
		}
	}
}
