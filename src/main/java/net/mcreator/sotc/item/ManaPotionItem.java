/*
 * Registers a single drinkable item through a supplier in elements.items. The item glows for every
 * stack and uses the DRINK action. When its overridden completion method runs, it first keeps the
 * base result and then hands the entity that used it to ManaAddProcedure.
 */
package net.mcreator.sotc.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sotc.SotcModElements;
import net.mcreator.sotc.procedures.ManaAddProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@SotcModElements.ModElement.Tag
public class ManaPotionItem extends SotcModElements.ModElement {
	@ObjectHolder("sotc:mana_potion")
	public static final Item item = null;
	public ManaPotionItem(SotcModElements instance) {
		super(instance, 23);
		
	}
	
	@Override
	public void initElements() {
		// The item is built only when the supplier is called, so its constructor runs at that
		// point and not while this element is initialising.
		elements.items.add(() -> new FoodItemCustom());
		
	}
	
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The properties are set in one chain: an item group, the value 64, and a food
			// definition built with zero for both of its numeric settings. The registry name set
			// below must match the @ObjectHolder id for the static field to be filled.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78038_k).func_200917_a(64).func_221540_a((new Food.Builder()).func_221456_a(0).func_221454_a(0f)
					.func_221455_b().func_221453_d()));
			setRegistryName("mana_potion");
		}
		
		@OnlyIn(Dist.CLIENT)
		public boolean func_77636_d(ItemStack itemstack) {
			return true;
		}
		
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}
		
		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}
		
		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The base result is computed before the procedure and is returned unchanged, so the
			// procedure cannot alter the stack that is handed back.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			{
				Map<String, Object> dependencies = new HashMap<>();
				// The procedure finds the entity in the map under the key "entity", and a new map
				// is built on every call.
				dependencies.put("entity", entity);
				ManaAddProcedure.executeProcedure(dependencies);
			}
			return retval;
		}
	}
}
