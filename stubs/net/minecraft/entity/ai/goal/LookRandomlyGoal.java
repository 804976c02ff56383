// Stand-in for Minecraft's LookRandomlyGoal: a mob looks about at random.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LookRandomlyGoal extends Goal {
	private final MobEntity entity;

	public LookRandomlyGoal(MobEntity entity) {
		this.entity = entity;
	}

	/** Needs the host's world, which this stand-in doesn't run. */
	@Override
	public boolean func_75250_a() {
		return false;
	}
}
