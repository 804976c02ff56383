// Stand-in for Minecraft's AnimalEntity: a creature fed and bred with its breeding item.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class AnimalEntity extends AgeableEntity {
	protected AnimalEntity(EntityType<? extends AnimalEntity> type, World world) {
		super(type, world);
	}

	/**
	 * Minecraft matches wheat; this stub matches no item.
	 */
	public boolean func_70877_b(ItemStack stack) {
		return false;
	}

	/** Uses up one of the item the player fed. */
	protected void func_175505_a(PlayerEntity player, ItemStack stack) {
		stack.func_190918_g(1);
	}

	/** Nothing happens here when a player clicks the animal. */
	@Override
	public boolean func_184645_a(PlayerEntity player, Hand hand) {
		return false;
	}
}
