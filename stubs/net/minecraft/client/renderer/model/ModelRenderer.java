// Stand-in for Minecraft's client ModelRenderer: keeps boxes, children, rotation point and angles, and draws the boxes as quads into a vertex builder.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

/**
 * Builds a tree of boxes and writes each box's six faces as quads, in sixteenths of the model's
 * pixel units, with each child offset by its parents' rotation points.
 */
public class ModelRenderer {
	// Corner indices of each face (bit 0 = far x, bit 1 = far y, bit 2 = far z) and the face normals.
	private static final int[][] FACES = { { 0, 2, 6, 4 }, { 1, 5, 7, 3 }, { 0, 4, 5, 1 }, { 2, 3, 7, 6 }, { 0, 1, 3, 2 }, { 4, 6, 7, 5 } };
	private static final float[][] NORMALS = { { -1, 0, 0 }, { 1, 0, 0 }, { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 } };

	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public final List<ModelRenderer.ModelBox> cubeList = new ArrayList<>();
	public final List<ModelRenderer> childModels = new ArrayList<>();
	private final float textureWidth;
	private final float textureHeight;
	private int textureOffsetX;
	private int textureOffsetY;

	public ModelRenderer(Model model) {
		this.textureWidth = model.field_78090_t;
		this.textureHeight = model.field_78089_u;
	}

	public void func_78793_a(float x, float y, float z) {
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}

	public ModelRenderer func_78784_a(int u, int v) {
		this.textureOffsetX = u;
		this.textureOffsetY = v;
		return this;
	}

	public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
		cubeList.add(new ModelBox(textureOffsetX, textureOffsetY, x, y, z, width, height, depth, delta, mirror));
		return this;
	}

	public void func_78792_a(ModelRenderer child) {
		childModels.add(child);
	}

	public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
		draw(buffer, packedLight, packedOverlay, 0, 0, 0);
	}

	// Draws the boxes offset by the parents' rotation points (rotation angles are not applied), then the children.
	private void draw(IVertexBuilder buffer, int packedLight, int packedOverlay, float ox, float oy, float oz) {
		float px = ox + field_78800_c;
		float py = oy + field_78797_d;
		float pz = oz + field_78798_e;
		for (ModelBox box : cubeList) {
			float[] xs = { (px + box.x - box.delta) / 16F, (px + box.x + box.width + box.delta) / 16F };
			float[] ys = { (py + box.y - box.delta) / 16F, (py + box.y + box.height + box.delta) / 16F };
			float[] zs = { (pz + box.z - box.delta) / 16F, (pz + box.z + box.depth + box.delta) / 16F };
			// Every face maps the same width-by-height patch at the box's texture offset, and
			// mirror is ignored, unlike Minecraft, which unwraps the box across the texture by
			// width, height and depth face by face and flips it when mirrored.
			float[] us = { box.textureOffsetX / textureWidth, (box.textureOffsetX + box.width) / textureWidth };
			float[] vs = { box.textureOffsetY / textureHeight, (box.textureOffsetY + box.height) / textureHeight };
			for (int f = 0; f < 6; f++) {
				for (int i = 0; i < 4; i++) {
					int c = FACES[f][i];
					buffer.func_225588_a_(xs[c & 1], ys[(c >> 1) & 1], zs[(c >> 2) & 1], 1, 1, 1, 1, us[i == 1 || i == 2 ? 0 : 1], vs[i < 2 ? 0 : 1],
							packedOverlay, packedLight, NORMALS[f][0], NORMALS[f][1], NORMALS[f][2]);
				}
			}
		}
		for (ModelRenderer child : childModels)
			child.draw(buffer, packedLight, packedOverlay, px, py, pz);
	}

	public static class ModelBox {
		public final int textureOffsetX;
		public final int textureOffsetY;
		public final float x;
		public final float y;
		public final float z;
		public final float width;
		public final float height;
		public final float depth;
		public final float delta;
		public final boolean mirror;

		public ModelBox(int textureOffsetX, int textureOffsetY, float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
			this.textureOffsetX = textureOffsetX;
			this.textureOffsetY = textureOffsetY;
			this.x = x;
			this.y = y;
			this.z = z;
			this.width = width;
			this.height = height;
			this.depth = depth;
			this.delta = delta;
			this.mirror = mirror;
		}
	}
}
