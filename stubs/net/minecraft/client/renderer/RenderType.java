// Stand-in for Minecraft's RenderType: a render type that only keeps the texture it draws with.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class RenderType {
	private final ResourceLocation texture;

	private RenderType(ResourceLocation texture) {
		this.texture = texture;
	}

	public static RenderType func_228652_i_(ResourceLocation texture) {
		return new RenderType(texture);
	}

	public ResourceLocation getTexture() {
		return texture;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof RenderType))
			return false;
		ResourceLocation other = ((RenderType) o).texture;
		return texture == null ? other == null : texture.equals(other);
	}

	@Override
	public int hashCode() {
		return texture == null ? 0 : texture.hashCode();
	}
}
