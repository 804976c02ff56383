package net.mcreator.sotc.procedures;

import java.util.Map;

import net.mcreator.sotc.SotcModVariables;
import net.minecraft.entity.Entity;

/**
 * Run every tick while the scarf (helmet) is worn: the regen rate is per second, so a twentieth of it comes back each tick, never above the maximum.
 */
public class PriestScarfEffectProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Without an entity, the procedure logs and returns. An entity lacking the capability is
		// left unchanged.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure PriestScarfEffect!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getCapability(SotcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// ManaRegen 2 gives 0.1 a tick, or 2.0 after twenty. A negative rate lowers mana, and
			// nothing sets a floor.
			capability.Mana = Math.min(capability.Mana + capability.ManaRegen / 20, capability.MaxMana);
		});
	}
}
