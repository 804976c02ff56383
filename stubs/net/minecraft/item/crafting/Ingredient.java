// Stand-in for Minecraft's Ingredient: a test that matches stacks of some items.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

public class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient field_193370_a = new Ingredient(new ArrayList<>());
	private final List<Item> items;

	private Ingredient(List<Item> items) {
		this.items = items;
	}

	public static Ingredient func_199804_a(IItemProvider... items) {
		List<Item> list = new ArrayList<>();
		for (IItemProvider item : items)
			list.add(item.func_199767_j());
		return new Ingredient(list);
	}

	@Override
	public boolean test(ItemStack stack) {
		// An empty stack never matches here, while Minecraft's empty ingredient does match one.
		return stack != null && !stack.func_190926_b() && items.contains(stack.func_77973_b());
	}
}
