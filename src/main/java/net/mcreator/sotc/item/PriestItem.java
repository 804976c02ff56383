/*
 * Builds one anonymous armor material and adds two armor items that use it, a head piece and a
 * chest piece, to elements.items as lazily called suppliers. Both pieces pick their texture layer
 * from the slot. On every armor tick each piece passes the wearer in a new dependency map: the
 * head piece runs the base tick and then PriestScarfEffectProcedure, and the chest piece runs
 * PriestNecklaceEffectProcedure.
 */
package net.mcreator.sotc.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sotc.SotcModElements;
import net.mcreator.sotc.procedures.PriestNecklaceEffectProcedure;
import net.mcreator.sotc.procedures.PriestScarfEffectProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@SotcModElements.ModElement.Tag
public class PriestItem extends SotcModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection sets these static fields to the registered items with these
	 * ids after registration; until then they are null.
	 */
	@ObjectHolder("sotc:priest_helmet")
	public static final Item helmet = null;
	@ObjectHolder("sotc:priest_chestplate")
	public static final Item body = null;
	@ObjectHolder("sotc:priest_leggings")
	public static final Item legs = null;
	@ObjectHolder("sotc:priest_boots")
	public static final Item boots = null;
	public PriestItem(SotcModElements instance) {
		super(instance, 14);
		
	}
	
	@Override
	public void initElements() {
		// This single material instance is captured by both suppliers below, so the two pieces
		// share all of its values.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slotIn) {
				// The entry is chosen by the slot's index, so index 1 gives 15; an index outside 0
				// to 3 would throw ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slotIn.func_188454_b()] * 1;
			}
			
			public int func_200902_b(EquipmentSlotType slotIn) {
				// With the same indexing, index 0 gives 2, index 1 gives 0, and indices 2 and 3
				// give 1.
				return new int[]{2, 0, 1, 1}[slotIn.func_188454_b()];
			}
			
			public int func_200900_a() {
				return 20;
			}
			
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}
			
			public net.minecraft.item.crafting.Ingredient func_200898_c() {
				return net.minecraft.item.crafting.Ingredient.field_193370_a;
			}
			
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "priest";
			}
			
			public float func_200901_e() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the LEGS slot selects layer 2, so this head piece resolves to layer 1.
				return "sotc:textures/models/armor/priest__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
			
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// The base tick runs before the procedure, and the map holding the wearer under
				// "entity" is rebuilt on every tick.
				super.onArmorTick(itemstack, world, entity);
				{
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					PriestScarfEffectProcedure.executeProcedure(dependencies);
				}
			}
		}.setRegistryName("priest_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "sotc:textures/models/armor/priest__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
			
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				{
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					// This runs on each armor tick while the piece is worn and passes the wearer
					// under "entity".
					PriestNecklaceEffectProcedure.executeProcedure(dependencies);
				}
			}
		}.setRegistryName("priest_chestplate"));
		
	}
}
