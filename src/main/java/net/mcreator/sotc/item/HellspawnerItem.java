/*
 * Builds one anonymous armor material and adds two armor items that use it, a head piece and a
 * chest piece, to elements.items as suppliers, so each item is only built when its supplier is
 * called. Both pieces choose their texture layer by slot. On every armor tick each piece passes
 * the wearer, in a new dependency map, to a procedure. The head piece runs the base tick and then
 * PriestScarfEffectProcedure, and the chest piece runs PriestNecklaceEffectProcedure.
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
public class HellspawnerItem extends SotcModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection sets these static fields to the registered items with these
	 * ids once registration has run; before that they are null.
	 */
	@ObjectHolder("sotc:hellspawner_helmet")
	public static final Item helmet = null;
	@ObjectHolder("sotc:hellspawner_chestplate")
	public static final Item body = null;
	@ObjectHolder("sotc:hellspawner_leggings")
	public static final Item legs = null;
	@ObjectHolder("sotc:hellspawner_boots")
	public static final Item boots = null;
	public HellspawnerItem(SotcModElements instance) {
		super(instance, 18);
		
	}
	
	@Override
	public void initElements() {
		// Both suppliers below capture this one material instance, so the two pieces share every
		// value it returns.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slotIn) {
				// The slot's index picks the entry, so index 2 gives 16, and multiplying by 1
				// leaves it unchanged; an index outside 0 to 3 would throw
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slotIn.func_188454_b()] * 1;
			}
			
			public int func_200902_b(EquipmentSlotType slotIn) {
				// Uses the same indexing, so indices 0 and 1 give 0 and indices 2 and 3 give 1.
				return new int[]{0, 0, 1, 1}[slotIn.func_188454_b()];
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
				return "hellspawner";
			}
			
			public float func_200901_e() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the LEGS slot maps to layer 2; any other slot, the head slot included, gets
				// layer 1.
				return "sotc:textures/models/armor/hellspawner__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
			
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// The base tick runs before the procedure. The dependency map is rebuilt on each
				// tick and holds the wearer under "entity".
				super.onArmorTick(itemstack, world, entity);
				{
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					PriestScarfEffectProcedure.executeProcedure(dependencies);
				}
			}
		}.setRegistryName("hellspawner_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			// This uses the same layer rule as the head piece, so the chest slot also resolves to
			// layer 1.
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "sotc:textures/models/armor/hellspawner__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
			
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				{
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					// This runs on every armor tick while the piece is worn, with a new map that
					// holds the wearer under "entity".
					PriestNecklaceEffectProcedure.executeProcedure(dependencies);
				}
			}
		}.setRegistryName("hellspawner_chestplate"));
		
	}
}
