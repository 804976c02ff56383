/*
 * Adds the 20 mana through the capability and clamps to MaxMana: at MaxMana 10 and Mana 0 the
 * result is min(20, 10) = 10, and at MaxMana 0 nothing is gained. Without an entity it logs and
 * stops.
 */
package net.mcreator.sotc.procedures;

import java.util.Map;

import net.mcreator.sotc.SotcModVariables;
import net.minecraft.entity.Entity;

/**
 * Run when a mana potion is drunk: 20 mana, never above the maximum.
 */
public class ManaAddProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ManaAdd!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getCapability(SotcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Mana = Math.min(capability.Mana + 20, capability.MaxMana);
		});
	}
}
