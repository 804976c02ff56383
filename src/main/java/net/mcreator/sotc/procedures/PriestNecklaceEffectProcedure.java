package net.mcreator.sotc.procedures;

import java.util.Map;

import net.mcreator.sotc.SotcModVariables;
import net.minecraft.entity.Entity;

/**
 * Run every tick while the necklace (chestplate) is worn: one mana a second, a twentieth each tick, never above the maximum.
 */
public class PriestNecklaceEffectProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Without an entity, the procedure logs and returns. An entity lacking the capability is
		// left unchanged.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure PriestNecklaceEffect!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getCapability(SotcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Twenty ticks from 0 give 1.0. From 9.99 with MaxMana 10, the result stops at exactly
			// 10.
			capability.Mana = Math.min(capability.Mana + 1.0 / 20, capability.MaxMana);
		});
	}
}
