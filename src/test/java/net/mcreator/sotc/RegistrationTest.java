/*
 * Loads the mod once, then checks it through Forge's registries. It checks which names the sotc
 * namespace holds and that every holder field found through the mod file scan holds the registered
 * object. It checks which items each enchantment accepts at the table, along with its fixed
 * values. It also checks the values the crosses, tomes and hammers share against those of the rod.
 */
package net.mcreator.sotc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import net.mcreator.sotc.enchantment.BlessingEnchantment;
import net.mcreator.sotc.enchantment.DualityEnchantment;
import net.mcreator.sotc.enchantment.EnchantEnchantment;
import net.mcreator.sotc.enchantment.LevelUpEnchantment;
import net.mcreator.sotc.enchantment.WitheringEnchantment;
import net.mcreator.sotc.item.HolyCrossItem;
import net.mcreator.sotc.item.RodOfCommandmentItem;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

/** The mod loads in the host and registers what it offers, with its rules. */
class RegistrationTest {
	@BeforeAll
	static void load() {
		ModLoader.load();
	}

	private static Set<String> sotcNames(IForgeRegistry<?> registry) {
		// Keeps only sotc keys and returns their paths sorted, so sets compare regardless of
		// registry order.
		return registry.getKeys().stream().filter(key -> key.getNamespace().equals("sotc")).map(ResourceLocation::getPath)
				.collect(Collectors.toCollection(TreeSet::new));
	}

	@Test
	void loadingRegistersEverythingAndFillsEveryObjectHolder() throws Exception {
		// Eight entity names, which must be the only sotc entries in the entity registry.
		Set<String> entities = new TreeSet<>(Arrays.asList("holy_light", "blessedove", "miracle_knight", "hellspawned_slug", "darkrawler",
				"darachreed", "forge_dagger", "sawstorm"));
		assertEquals(entities, sotcNames(ForgeRegistries.ENTITIES));
		// Items start as a copy of the entity names, since each entity name is expected among the
		// items too.
		Set<String> items = new TreeSet<>(entities);
		items.addAll(Arrays.asList("rod_of_commandment", "mana_potion", "mana_regen_potion", "max_mana_potion", "priest_helmet",
				"priest_chestplate", "hellspawner_helmet", "hellspawner_chestplate", "golden_cross", "holy_cross", "wooden_cross", "demonic_tome",
				"unholy_tome", "underworlds_tome", "smithing_hammer", "deepforged_hammer", "enhanced_forge_hammer"));
		assertEquals(items, sotcNames(ForgeRegistries.ITEMS));
		assertEquals(new TreeSet<>(Arrays.asList("blessing", "duality", "enchant", "level_up", "withering")), sotcNames(ForgeRegistries.ENCHANTMENTS));

		// Every holder of the mod names a registered object and holds it; only the leggings and
		// boots, which the armor elements never register, stay empty.
		Set<String> empty = new HashSet<>();
		int holders = 0;
		// Classes are taken from the scan's annotations within the mod's package and gathered in a
		// set, so a class with several annotations is checked once.
		for (String className : ModList.get().getModFileById("sotc").getFile().getScanResult().getAnnotations().stream()
				.map(data -> data.getClassType().getClassName()).filter(name -> name.startsWith("net.mcreator.sotc.")).collect(Collectors.toSet()))
			for (Field field : Class.forName(className).getDeclaredFields()) {
				ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
				if (holder == null)
					continue;
				holders++;
				ResourceLocation name = new ResourceLocation(holder.value());
				// Only Item fields are looked up in the item registry; every other holder is
				// looked up as an enchantment.
				Object registered = field.getType() == Item.class ? ForgeRegistries.ITEMS.getValue(name) : ForgeRegistries.ENCHANTMENTS.getValue(name);
				// assertSame wants the very registered object; a name with nothing registered
				// gives null on both sides, passes, and is recorded as empty.
				assertSame(registered, field.get(null), name.toString());
				if (registered == null)
					empty.add(name.getPath());
			}
		// 26 holders in all, four of which stay empty.
		assertEquals(26, holders);
		assertEquals(new HashSet<>(Arrays.asList("priest_leggings", "priest_boots", "hellspawner_leggings", "hellspawner_boots")), empty);
	}

	@Test
	void blessingTakesAHolyCrossButNotTheRod() {
		assertTrue(BlessingEnchantment.enchantment.canApplyAtEnchantingTable(new ItemStack(HolyCrossItem.item)));
		assertFalse(BlessingEnchantment.enchantment.canApplyAtEnchantingTable(new ItemStack(RodOfCommandmentItem.item)));
	}

	static Stream<Arguments> enchantments() {
		return Stream.of(Arguments.of(BlessingEnchantment.enchantment, 2, Enchantment.Rarity.RARE, "holy_cross golden_cross wooden_cross"),
				Arguments.of(DualityEnchantment.enchantment, 1, Enchantment.Rarity.VERY_RARE,
						"wooden_cross unholy_tome golden_cross demonic_tome holy_cross underworlds_tome"),
				Arguments.of(EnchantEnchantment.enchantment, 2, Enchantment.Rarity.VERY_RARE, "smithing_hammer deepforged_hammer enhanced_forge_hammer"),
				Arguments.of(LevelUpEnchantment.enchantment, 3, Enchantment.Rarity.RARE, "wooden_cross unholy_tome"),
				Arguments.of(WitheringEnchantment.enchantment, 2, Enchantment.Rarity.RARE, "demonic_tome underworlds_tome unholy_tome"));
	}

	@ParameterizedTest
	@MethodSource("enchantments")
	void enchantmentTakesOnlyItsItemsAtTheTable(Enchantment enchantment, int maxLevel, Enchantment.Rarity rarity, String taken) {
		Set<String> accepted = new TreeSet<>();
		// Every sotc item is tried, so the expected list must match exactly: a missing acceptance
		// and an extra one both fail.
		for (ResourceLocation key : ForgeRegistries.ITEMS.getKeys())
			if (key.getNamespace().equals("sotc") && enchantment.canApplyAtEnchantingTable(new ItemStack(ForgeRegistries.ITEMS.getValue(key))))
				accepted.add(key.getPath());
		// The expected names come as one space-separated string.
		assertEquals(new TreeSet<>(Arrays.asList(taken.split(" "))), accepted);
		// Only max level and rarity vary between the enchantments; this 1, the two false results
		// and book use are the same for all five.
		assertEquals(1, enchantment.func_77319_d());
		assertEquals(maxLevel, enchantment.func_77325_b());
		assertSame(rarity, enchantment.func_77324_c());
		assertFalse(enchantment.func_185261_e());
		assertFalse(enchantment.func_190936_d());
		assertTrue(enchantment.isAllowedOnBooks());
	}

	@ParameterizedTest
	@MethodSource("toolNames")
	void crossesTomesAndHammersAreSingleDamageableEnchantableItems(String name) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("sotc", name));
		// These three values hold for all nine; the stack size of 1 goes with the durability of
		// 100 that each item sets.
		assertEquals(1, item.func_77639_j());
		assertEquals(100, item.func_77612_l());
		assertEquals(10, item.func_77619_b());
	}

	static Stream<String> toolNames() {
		return Stream.of("golden_cross", "holy_cross", "wooden_cross", "demonic_tome", "unholy_tome", "underworlds_tome", "smithing_hammer",
				"deepforged_hammer", "enhanced_forge_hammer");
	}

	@Test
	void rodStacksToSixtyFourAndCannotBeEnchanted() {
		Item rod = RodOfCommandmentItem.item;
		ItemStack stack = new ItemStack(rod);
		// The rod differs on both counts: 64 to a stack, and 0 where the tools return 10.
		assertEquals(64, rod.func_77639_j());
		assertEquals(0, rod.func_77619_b());
		assertEquals(20, rod.func_77626_a(stack));
		assertEquals(1F, rod.func_150893_a(stack, null));
	}
}
