// Stand-in for Minecraft's client launcher: loads the mods on the classpath and prints each registry's mod entries.
package net.minecraft.client.main;

import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Main {
	/**
	 * Ignores args and starts no game, unlike Minecraft's launcher; it only prints sotc registry
	 * keys.
	 */
	public static void main(String[] args) {
		ModLoader.load();
		print("entity types", ForgeRegistries.ENTITIES);
		print("items", ForgeRegistries.ITEMS);
		print("enchantments", ForgeRegistries.ENCHANTMENTS);
	}

	private static void print(String title, IForgeRegistry<?> registry) {
		Set<ResourceLocation> keys = new java.util.TreeSet<>();
		for (ResourceLocation key : registry.getKeys())
			if ("sotc".equals(key.getNamespace()))
				keys.add(key);
		System.out.println(keys.size() + " " + title + ":");
		for (ResourceLocation key : keys)
			System.out.println("  " + key);
	}
}
