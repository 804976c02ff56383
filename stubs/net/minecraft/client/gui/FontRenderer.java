// Stand-in for Minecraft's FontRenderer: records each string it is asked to draw instead of drawing it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
	public final List<FontRenderer.DrawnString> drawnStrings = new ArrayList<>();

	public int func_211126_b(String text, float x, float y, int color) {
		drawnStrings.add(new DrawnString(text, x, y, color));
		return (int) x + text.length() * 6;
	}

	public static class DrawnString {
		public final String text;
		public final float x;
		public final float y;
		public final int color;

		public DrawnString(String text, float x, float y, int color) {
			this.text = text;
			this.x = x;
			this.y = y;
			this.color = color;
		}
	}
}
