package net.mcreator.sotc.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/** The renderers the mod registers, their glow layers, and how each model poses its parts. */
class RenderingTest {
	/**
	 * Any packed light unlike FULL_LIGHT will do, so the two kinds of pass can be told apart.
	 */
	private static final int LIGHT = 0x500050;
	private static final int FULL_LIGHT = 15728640;

	@BeforeAll
	static void loadMod() {
		ModLoader.load();
	}

	/**
	 * Rows hold the type, model class, shadow size, texture and glow texture, with null for types
	 * without a glow layer.
	 */
	static Stream<Arguments> types() {
		return Stream.of(Arguments.of(HolyLightEntity.entity, HolyLightEntity.Modelholy_light.class, 0f, "holy_light", "holy_light"),
				Arguments.of(BlessedoveEntity.entity, BlessedoveEntity.ModelBlessedove.class, 0f, "blessedove", "blessedove"),
				Arguments.of(MiracleKnightEntity.entity, MiracleKnightEntity.ModelMiracle_Knight.class, 0f, "miracle_knight", "miracle_knight_glow"),
				Arguments.of(HellspawnedSlugEntity.entity, HellspawnedSlugEntity.ModelHellspawnedSlug.class, .1f, "hellspawnedslug", null),
				Arguments.of(DarkrawlerEntity.entity, DarkrawlerEntity.ModelDarkrawler.class, .3f, "darkrawler", null),
				Arguments.of(DarachreedEntity.entity, DarachreedEntity.ModelDarachreed.class, .3f, "darachreed", null),
				Arguments.of(ForgeDaggerEntity.entity, ForgeDaggerEntity.ModelForgeDagger.class, .1f, "forgedagger", null),
				Arguments.of(SawstormEntity.entity, SawstormEntity.ModelSawstorm.class, .3f, "sawstorm", null));
	}

	// After loading, each type's renderer holds its model and shadow, names its texture, and draws
	// the model with it at the given light; glowing types then draw it again from the glow texture at full light.
	@ParameterizedTest
	@MethodSource("types")
	@SuppressWarnings({ "rawtypes", "unchecked" })
	void rendererDrawsModelThenGlow(EntityType<?> type, Class<?> model, float shadow, String texture, String glow) throws Exception {
		// The renderer comes from the factory the mod registered, so a missing registration fails
		// here.
		EntityRenderer renderer = RenderingRegistry.getRenderFactory(type).createRenderFor(new EntityRendererManager());
		Entity entity = type.func_200721_a(new World(false));
		assertEquals("sotc:textures/" + texture + ".png", renderer.func_110775_a(entity).toString());
		assertEquals(model, ((LivingRenderer) renderer).func_217764_d().getClass());
		// The shadow size is read by reflection from EntityRenderer, where the field is declared.
		assertEquals(shadow, (float) field(renderer, EntityRenderer.class, "field_76989_e"));

		List<String> passes = new ArrayList<>();
		List<List<Integer>> lights = new ArrayList<>();
		// Each getBuffer call is taken as one pass: its texture goes to passes and every vertex's
		// light to that pass's list.
		IRenderTypeBuffer buffer = renderType -> {
			List<Integer> pass = new ArrayList<>();
			passes.add(renderType.getTexture().toString());
			lights.add(pass);
			return (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> pass.add(light);
		};
		renderer.func_225623_a_(entity, 0, 1, new MatrixStack(), buffer, LIGHT);

		List<String> expected = new ArrayList<>(Arrays.asList("sotc:textures/" + texture + ".png"));
		if (glow != null)
			expected.add("sotc:textures/" + glow + ".png");
		assertEquals(expected, passes);
		int vertices = lights.get(0).size();
		// A box is 6 faces of 4 vertices, 24 in all, so any other count means part of a box was
		// drawn.
		assertTrue(vertices > 0 && vertices % 24 == 0, "whole boxes drawn: " + vertices);
		for (int i = 0; i < lights.size(); i++) {
			// The first pass must use the light passed in; each glow pass must draw the same
			// vertices at full light.
			int light = i == 0 ? LIGHT : FULL_LIGHT;
			assertEquals(vertices, lights.get(i).size(), passes.get(i));
			assertTrue(lights.get(i).stream().allMatch(l -> l == light), passes.get(i) + " drawn at " + light);
		}
	}

	private static final float SWING = 1, AMOUNT = .5f, AGE = 3, YAW = 90, PITCH = 45;
	/**
	 * With swing 1 the swing angle is cos(swing * rate) * amount: cos(0.6662) * 0.5 is about 0.393
	 * and cos(1) * 0.5 about 0.270; changing SWING or AMOUNT changes these.
	 */
	private static final float RATE_0_6662 = (float) Math.cos(.6662f) * AMOUNT, RATE_1 = (float) Math.cos(1) * AMOUNT;
	/**
	 * Yaw 90 and pitch 45 degrees in radians.
	 */
	private static final float YAW_RAD = (float) Math.PI / 2, PITCH_RAD = (float) Math.PI / 4;

	// One model for each shape of setRotationAngles code; each row names a part's axis and its angle after
	// limb swing 1, amount 0.5, age 3 ticks, yaw 90 and pitch 45 degrees.
	static Stream<Arguments> models() {
		return Stream.of(
				// the head turns by yaw and pitch in radians; a pair of parts swings in opposite phase
				moves(new BlessedoveEntity.ModelBlessedove(), "Head.y", YAW_RAD, "Head.x", PITCH_RAD, "Leftwing.z", RATE_0_6662, "Rightwing.z",
						-RATE_0_6662),
				// parts spin with the age in ticks, one on each axis
				moves(new HolyLightEntity.Modelholy_light(), "XSpin.x", AGE, "YSpin.y", AGE, "ZSpin.z", AGE, "Eyes.y", YAW_RAD, "Eyes.x", PITCH_RAD),
				// a ring turns at a twentieth of the age; tail segments swing at rate 1 with opposite signs
				moves(new SawstormEntity.ModelSawstorm(), "OuterSaw.y", AGE / 20, "main_saw.y", AGE, "SideSaw1.y", AGE, "SideSaw2.y", AGE,
						"HeadSaw.z", AGE, "tail1.y", -RATE_0_6662, "tail2.y", -RATE_1, "tail3.y", RATE_1),
				// a body part follows the head yaw about another axis; legs and arms swing in pairs
				moves(new DarkrawlerEntity.ModelDarkrawler(), "Abdomen.x", YAW_RAD, "Head.y", YAW_RAD, "LeftLeg.x", -RATE_1, "RightLeg.x", RATE_1,
						"FrontLeftArm.x", RATE_0_6662, "BackLeftArm.x", RATE_0_6662, "FrontRightArm.x", -RATE_0_6662, "BackRightArm.x",
						-RATE_0_6662),
				// every leg swings about x, each in opposite phase to its partner on the other side
				moves(new DarachreedEntity.ModelDarachreed(), "Right2.x", RATE_0_6662, "Left2.x", -RATE_0_6662, "Right1.x", RATE_1, "Left1.x",
						-RATE_1));
	}

	private static Arguments moves(EntityModel<Entity> model, Object... partAxisAngle) {
		return Arguments.of(model, partAxisAngle);
	}

	@ParameterizedTest
	@MethodSource("models")
	void setRotationAnglesMovesNamedParts(EntityModel<Entity> model, Object[] partAxisAngle) throws Exception {
		// The entity is null, so every model's setRotationAngles must pose its parts without using
		// it.
		model.func_225597_a_(null, SWING, AMOUNT, AGE, YAW, PITCH);
		for (int i = 0; i < partAxisAngle.length; i += 2) {
			// split takes a regex, so the dot is escaped.
			String[] part = ((String) partAxisAngle[i]).split("\\.");
			ModelRenderer renderer = (ModelRenderer) field(model, model.getClass(), part[0]);
			// Any axis other than x or y reads the z rotation.
			float angle = part[1].equals("x") ? renderer.field_78795_f : part[1].equals("y") ? renderer.field_78796_g : renderer.field_78808_h;
			assertEquals((float) partAxisAngle[i + 1], angle, 1e-4, (String) partAxisAngle[i]);
		}
	}

	/**
	 * getDeclaredField sees only fields declared on the class given, so inherited fields need
	 * their declaring class passed in.
	 */
	private static Object field(Object owner, Class<?> declaring, String name) throws ReflectiveOperationException {
		Field field = declaring.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}
}
