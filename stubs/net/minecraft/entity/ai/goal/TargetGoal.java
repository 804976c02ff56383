// Stand-in for Minecraft's TargetGoal: a goal that picks the mob's attack target.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;

public abstract class TargetGoal extends Goal {
	protected final MobEntity field_75299_d;
	protected final boolean field_75297_f;

	public TargetGoal(MobEntity mob, boolean checkSight) {
		this.field_75299_d = mob;
		this.field_75297_f = checkSight;
		func_220684_a(EnumSet.of(Goal.Flag.TARGET));
	}

	/** Target finding is left to the host's world, which this stand-in doesn't run. */
	@Override
	public boolean func_75250_a() {
		return false;
	}
}
