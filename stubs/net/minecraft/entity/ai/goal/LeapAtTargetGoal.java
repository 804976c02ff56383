// Stand-in for Minecraft's LeapAtTargetGoal: a mob jumps at its target.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LeapAtTargetGoal extends Goal {
	private final MobEntity leaper;
	private final float leapMotionY;

	public LeapAtTargetGoal(MobEntity leapingEntity, float leapMotionYIn) {
		this.leaper = leapingEntity;
		this.leapMotionY = leapMotionYIn;
	}

	/** Jumping needs the host's ground, which this stand-in doesn't run. */
	@Override
	public boolean func_75250_a() {
		return false;
	}
}
