// Stand-in for Minecraft's EntityRendererManager: an empty handle passed to every entity renderer.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
	public EntityRendererManager() {
	}
}
