/*
 * Construction order matters: the elements are built first, so every item, entity and enchantment
 * supplier is already listed before the loader fires the registry events this instance listens
 * for. Each handler calls every supplier once, so the objects are only made at registration. The
 * variables object goes on both buses: the mod bus carries its common setup handler, and the Forge
 * bus carries its capability and player events.
 */
package net.mcreator.sotc;

import java.util.function.Supplier;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point: builds the elements, then registers what they hand in when the loader
 * fires each registry event.
 */
@Mod("sotc")
public class SotcMod {
	public final SotcModElements elements;

	public SotcMod() {
		elements = new SotcModElements();
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		modEventBus.register(this);
		SotcModVariables variables = new SotcModVariables();
		modEventBus.register(variables);
		MinecraftForge.EVENT_BUS.register(variables);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityType[]::new));
	}

	@SubscribeEvent
	public void registerEnchantments(RegistryEvent.Register<Enchantment> event) {
		event.getRegistry().registerAll(elements.enchantments.stream().map(Supplier::get).toArray(Enchantment[]::new));
	}
}
