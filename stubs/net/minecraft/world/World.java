// Stand-in for Minecraft's World: a server or client world.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class World {
	public final boolean field_72995_K;

	/** A server world when isRemote is false, a client world when it is true. */
	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	/** Sends an entity status byte to the clients; nothing listens here. */
	public void func_72960_a(Entity entity, byte state) {
	}
}
