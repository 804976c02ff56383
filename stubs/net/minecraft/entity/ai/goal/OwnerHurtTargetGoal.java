// Stand-in for Minecraft's OwnerHurtTargetGoal: a tamed mob attacks what its owner attacks.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.TameableEntity;

public class OwnerHurtTargetGoal extends TargetGoal {
	public OwnerHurtTargetGoal(TameableEntity tameable) {
		super(tameable, false);
	}
}
