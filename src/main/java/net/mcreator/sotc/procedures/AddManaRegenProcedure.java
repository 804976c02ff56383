package net.mcreator.sotc.procedures;

import java.util.Map;

import net.mcreator.sotc.SotcModVariables;
import net.minecraft.entity.Entity;

/**
 * Run when a mana regen potion is drunk: one more mana a second.
 */
public class AddManaRegenProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Without an entity, the procedure logs and returns. An entity lacking the capability is
		// left unchanged.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure AddManaRegen!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getCapability(SotcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// There is no cap: every potion adds one, and the scarf turns the rate into a
			// twentieth a tick.
			capability.ManaRegen = capability.ManaRegen + 1;
		});
	}
}
