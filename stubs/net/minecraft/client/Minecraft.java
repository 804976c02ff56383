// Stand-in for the Minecraft client singleton: holds the player and the font renderer.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.player.PlayerEntity;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	public PlayerEntity field_71439_g;
	public final FontRenderer field_71466_p = new FontRenderer();

	private Minecraft() {
	}

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}
}
