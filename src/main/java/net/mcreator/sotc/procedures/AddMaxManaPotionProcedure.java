/*
 * Raises the entity's MaxMana by 10 with no upper bound and leaves Mana alone, so a first potion
 * takes MaxMana from 0 to 10 with Mana still 0. A missing entity is logged and nothing changes.
 */
package net.mcreator.sotc.procedures;

import java.util.Map;

import net.mcreator.sotc.SotcModVariables;
import net.minecraft.entity.Entity;

/**
 * Run when a max mana potion is drunk: the maximum rises by 10.
 */
public class AddMaxManaPotionProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure AddMaxManaPotion!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getCapability(SotcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.MaxMana = capability.MaxMana + 10;
		});
	}
}
