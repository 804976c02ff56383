// Stand-in for Minecraft's SwimGoal: a mob swims up in water.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class SwimGoal extends Goal {
	private final MobEntity entity;

	public SwimGoal(MobEntity entity) {
		this.entity = entity;
	}

	/** Needs the host's world, which this stand-in doesn't run. */
	@Override
	public boolean func_75250_a() {
		return false;
	}
}
