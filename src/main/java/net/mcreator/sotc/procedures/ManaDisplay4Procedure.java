package net.mcreator.sotc.procedures;

import java.util.Map;

import net.mcreator.sotc.SotcModVariables;
import net.minecraft.entity.Entity;

/**
 * Decides whether the mana overlay shows: only for a player who has any maximum mana.
 */
public class ManaDisplay4Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Without an entity, the procedure logs and the overlay is hidden.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ManaDisplay4!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A missing capability counts as zeros, so the overlay stays hidden. A maximum of 0 or
		// below hides it too.
		return entity.getCapability(SotcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SotcModVariables.PlayerVariables()).MaxMana > 0;
	}
}
