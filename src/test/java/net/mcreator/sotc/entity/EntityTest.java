/*
 * Runs each of the eight mod entities, listed once in the Kind enum with their expected
 * attributes, held item, refused damage names and goal lists, through parameterized JUnit tests.
 * The mod is loaded once before all tests, and a TameCanceler registered on the Forge event bus
 * cancels AnimalTameEvent only while the shared static cancelTame flag is set. Small helpers build
 * a player holding a stack of rods, read the rod count, click an entity and print goal selectors
 * as strings that are compared with Kind's goal text. Nested groups cover creation and spawn
 * packets, taming, and the four flying kinds' goals.
 */
package net.mcreator.sotc.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

import net.mcreator.sotc.item.RodOfCommandmentItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.AnimalTameEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/** The eight entities, each through its own CustomEntity code, the mod loaded by the host. */
class EntityTest {
	/** Goals as "priority:Name" less "Goal"; "*" is the charge goal, "*RandomWalking" the 3D wander goal. */
	static final String OWNER = "1:OwnerHurtTarget 2:OwnerHurtByTarget 3:FollowOwner ";
	/**
	 * Three Tempt goals at priorities 7 to 9; kinds that use this constant start their next goal
	 * at 10, while BLESSEDOVE lists its own Tempt goals at 6 to 8.
	 */
	static final String TEMPT = "7:Tempt 8:Tempt 9:Tempt ";

	// health, speed, armor, attack, flying speed, charge range squared (0: none), iron nugget held, refused damage ("thrown": potion)
	enum Kind {
		/**
		 * Worked row: health 1, speed .4, armor 0, attack 2, flying speed .4, range2 16 (a 4-block
		 * charge radius), holds the nugget, refuses four names but not "thrown", and its goals
		 * continue after OWNER's priorities 1 to 3.
		 */
		HOLY_LIGHT(() -> HolyLightEntity.entity, HolyLightEntity.CustomEntity.class, 1, .4, 0, 2, .4, 16, true, "fall cactus drown lightningBolt",
				"5:* " + TEMPT + "10:LookAt 11:LookAt 12:LookRandomly 13:Swim 14:*RandomWalking 15:RandomWalking", "4:NearestAttackableTarget 6:HurtByTarget"),
		BLESSEDOVE(() -> BlessedoveEntity.entity, BlessedoveEntity.CustomEntity.class, 6, .3, 0, 2, .3, 32, true, "thrown fall cactus drown lightningBolt",
				"5:* 6:Tempt 7:Tempt 8:Tempt 9:*RandomWalking 10:Swim 11:RandomWalking", "4:NearestAttackableTarget"),
		MIRACLE_KNIGHT(() -> MiracleKnightEntity.entity, MiracleKnightEntity.CustomEntity.class, 10, .3, 4, 4, .3, 16, true, "thrown fall drown lightningBolt",
				"6:* " + TEMPT + "10:*RandomWalking 11:LookRandomly 12:RandomWalking", "4:NearestAttackableTarget 5:HurtByTarget"),
		/**
		 * fly 0 skips the flying-speed check and range2 0 keeps this kind out of the Flyers tests.
		 */
		HELLSPAWNED_SLUG(() -> HellspawnedSlugEntity.entity, HellspawnedSlugEntity.CustomEntity.class, 3, .3, 0, 2, 0, 0, true, "",
				"6:MeleeAttack 7:Swim 8:RestrictSun 9:Tempt 10:Tempt 11:Tempt 12:RandomWalking", "4:HurtByTarget 5:NearestAttackableTarget"),
		DARKRAWLER(() -> DarkrawlerEntity.entity, DarkrawlerEntity.CustomEntity.class, 10, .3, 2, 4, 0, 0, true, "",
				"5:MeleeAttack " + TEMPT + "10:RandomWalking 11:LookRandomly 12:Swim 13:RestrictSun", "4:NearestAttackableTarget 6:HurtByTarget"),
		DARACHREED(() -> DarachreedEntity.entity, DarachreedEntity.CustomEntity.class, 20, .35, 4, 6, 0, 0, true, "cactus",
				"5:MeleeAttack " + TEMPT + "10:LeapAtTarget 11:RandomWalking 12:LookRandomly 13:Swim 14:RestrictSun", "4:NearestAttackableTarget 6:HurtByTarget"),
		/**
		 * nugget false means the main hand must hold Items.field_190931_a rather than
		 * Items.field_191525_da.
		 */
		FORGE_DAGGER(() -> ForgeDaggerEntity.entity, ForgeDaggerEntity.CustomEntity.class, 5, .3, 1, 2, .3, 16, false, "fall drown",
				"5:* " + TEMPT + "10:LookAt 11:LookAt 12:LookRandomly 13:Swim 14:*RandomWalking 15:RandomWalking", "4:NearestAttackableTarget 6:HurtByTarget"),
		SAWSTORM(() -> SawstormEntity.entity, SawstormEntity.CustomEntity.class, 12, .3, 2, 5, 0, 0, false, "drown",
				"4:MeleeAttack " + TEMPT + "10:LookAt 11:LookAt 12:LookRandomly 13:Swim 14:RandomWalking", "5:NearestAttackableTarget 6:HurtByTarget");

		/**
		 * A Supplier, so each static entity field is read only when a test calls get(), which
		 * happens after loadMod has run.
		 */
		final Supplier<EntityType<?>> type;
		/**
		 * Checked with isInstance and searched by getMethod for the sound methods.
		 */
		final Class<?> cls;
		/**
		 * range2 is a squared distance; the charge test takes its square root as the radius.
		 */
		final double health, speed, armor, attack, fly, range2;
		final boolean nugget;
		/**
		 * refused is a space-separated list of damage-source names; goals and targets must equal
		 * goals() output for the two selectors, with OWNER put in front of goals.
		 */
		final String refused, goals, targets;

		Kind(Supplier<EntityType<?>> type, Class<?> cls, double health, double speed, double armor, double attack, double fly, double range2,
				boolean nugget, String refused, String goals, String targets) {
			this.type = type;
			this.cls = cls;
			this.health = health;
			this.speed = speed;
			this.armor = armor;
			this.attack = attack;
			this.fly = fly;
			this.range2 = range2;
			this.nugget = nugget;
			this.refused = refused;
			this.goals = goals;
			this.targets = targets;
		}

		/**
		 * Throws ClassCastException if a kind's entity is not a TameableEntity.
		 */
		TameableEntity make(World world) {
			return (TameableEntity) type.get().func_200721_a(world);
		}
	}

	/**
	 * Shared across all tests; a test that sets cancelTame must clear it again, or every later
	 * taming would be cancelled too.
	 */
	static boolean cancelTame;
	static int tamesCanceled;

	public static class TameCanceler {
		@SubscribeEvent
		public void onTame(AnimalTameEvent event) {
			if (cancelTame) {
				tamesCanceled++;
				event.setCanceled(true);
			}
		}
	}

	@BeforeAll
	static void loadMod() {
		// Must run before any Kind supplier or registry lookup; the canceller stays registered for
		// the whole class and acts only through cancelTame.
		ModLoader.load();
		MinecraftForge.EVENT_BUS.register(new TameCanceler());
	}

	/**
	 * A count of 0 gives an empty stack, used for a player without rods.
	 */
	static PlayerEntity player(World world, int rods) {
		PlayerEntity player = new PlayerEntity(world);
		player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(RodOfCommandmentItem.item, rods));
		return player;
	}

	static int rods(PlayerEntity player) {
		// Each consumed rod shows as one less in this count.
		return player.func_184582_a(EquipmentSlotType.MAINHAND).func_190916_E();
	}

	static boolean click(TameableEntity entity, PlayerEntity player) {
		return entity.func_184645_a(player, Hand.MAIN_HAND);
	}

	static double attr(MobEntity mob, IAttribute attribute) {
		return mob.func_110148_a(attribute).func_111126_e();
	}

	static String goals(GoalSelector selector) {
		return selector.getGoals().stream().sorted(Comparator.comparingInt(p -> p.func_220674_h())).map(p -> {
			Class<?> c = p.func_220772_j().getClass();
			// Anonymous goals print "*" plus their superclass name, so an anonymous Goal becomes
			// "*" and an anonymous RandomWalkingGoal "*RandomWalking"; replace drops every "Goal",
			// so TemptGoal at 7 prints "7:Tempt".
			return p.func_220674_h() + ":" + (c.isAnonymousClass() ? "*" + c.getSuperclass().getSimpleName() : c.getSimpleName()).replace("Goal", "");
		}).collect(Collectors.joining(" "));
	}

	/**
	 * Searches field_70714_bg, the selector compared with OWNER plus goals; get() throws
	 * NoSuchElementException when no anonymous goal has base as its direct superclass.
	 */
	static Goal anonymous(MobEntity mob, Class<?> base) {
		return mob.field_70714_bg.getGoals().stream().map(p -> p.func_220772_j())
				.filter(g -> g.getClass().isAnonymousClass() && g.getClass().getSuperclass() == base).findFirst().get();
	}

	@Nested
	class Creation {
		@ParameterizedTest
		@EnumSource(Kind.class)
		void spawnsWithAttributesHealthHandGoalsAndSounds(Kind k) throws Exception {
			Entity e = k.type.get().func_200721_a(new World(false));
			assertTrue(k.cls.isInstance(e));
			MobEntity m = (MobEntity) e;
			assertEquals(k.health, m.func_110138_aP());
			// The value from func_110143_aJ must already equal the maximum, k.health.
			assertEquals(m.func_110138_aP(), m.func_110143_aJ());
			assertEquals(k.speed, attr(m, SharedMonsterAttributes.field_111263_d));
			assertEquals(k.armor, attr(m, SharedMonsterAttributes.field_188791_g));
			assertEquals(k.attack, attr(m, SharedMonsterAttributes.field_111264_e));
			if (k.fly > 0)
				assertEquals(k.fly, attr(m, SharedMonsterAttributes.field_193334_e));
			assertSame(k.nugget ? Items.field_191525_da : Items.field_190931_a, m.func_184582_a(EquipmentSlotType.MAINHAND).func_77973_b());
			assertEquals(OWNER + k.goals, goals(m.field_70714_bg));
			assertEquals(k.targets, goals(m.field_70715_bh));
			// getMethod finds only public methods, declared or inherited, so each class must
			// expose both sound methods publicly.
			assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft:entity.generic.hurt")),
					k.cls.getMethod("func_184601_bQ", DamageSource.class).invoke(m, DamageSource.field_76377_j));
			assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft:entity.generic.death")),
					k.cls.getMethod("func_184615_bR").invoke(m));
		}

		@ParameterizedTest
		@EnumSource(Kind.class)
		void spawnPacketBuildsItOnTheClient(Kind k) {
			TameableEntity server = k.make(new World(false));
			server.func_70107_b(3, 70, -2);
			World client = new World(true);
			// The cast fails unless func_213297_N returns an FMLPlayMessages.SpawnEntity; handling
			// it must rebuild the entity in the client world with the third coordinate -2.
			Entity e = FMLPlayMessages.SpawnEntity.handle((FMLPlayMessages.SpawnEntity) server.func_213297_N(), client);
			assertTrue(k.cls.isInstance(e));
			assertSame(k.type.get(), e.func_200600_R());
			assertSame(client, e.field_70170_p);
			assertEquals(-2, e.func_226281_cx_());
		}
	}

	@Nested
	class Taming {
		@ParameterizedTest
		@EnumSource(Kind.class)
		void rodClicksTameWithinBoundedTriesEachUsingOneRod(Kind k) {
			World world = new World(false);
			TameableEntity t = k.make(world);
			// A rodless player's click returns false and leaves func_104002_bU false.
			assertFalse(click(t, player(world, 0)));
			assertFalse(t.func_104002_bU());
			PlayerEntity p = player(world, 64);
			int clicks = 0;
			// Every click must return true, consume exactly one rod and set func_104002_bU; the
			// loop stops when func_70909_n is true or after 60 clicks, so a kind that never tames
			// fails after the loop.
			do {
				assertTrue(click(t, p));
				clicks++;
				assertEquals(64 - clicks, rods(p));
				assertTrue(t.func_104002_bU());
			} while (!t.func_70909_n() && clicks < 60);
			assertTrue(t.func_70909_n());
			assertTrue(t.func_152114_e(p));
		}

		@ParameterizedTest
		@EnumSource(Kind.class)
		void neverTamedWhileAListenerCancels(Kind k) {
			World world = new World(false);
			TameableEntity t = k.make(world);
			PlayerEntity p = player(world, 64);
			tamesCanceled = 0;
			cancelTame = true;
			try {
				for (int i = 0; i < 60; i++)
					assertTrue(click(t, p));
			} finally {
				// Cleared in finally so a failing click cannot leave taming cancelled for later
				// tests.
				cancelTame = false;
			}
			assertTrue(tamesCanceled > 0);
			assertFalse(t.func_70909_n());
			// 60 clicks each used one rod: 64 - 60 = 4.
			assertEquals(4, rods(p));
			assertTrue(t.func_104002_bU());
		}

		@ParameterizedTest
		@EnumSource(Kind.class)
		void clientWorldOnlyPredicts(Kind k) {
			World client = new World(true);
			TameableEntity t = k.make(client);
			PlayerEntity p = player(client, 64), owner = player(client, 0);
			// On the client world a rod holder's click returns true yet uses no rod and changes
			// neither flag.
			assertTrue(click(t, p));
			assertEquals(64, rods(p));
			assertFalse(t.func_70909_n());
			assertFalse(t.func_104002_bU());
			assertFalse(click(t, owner));
			// After func_193101_c makes this rodless player the owner, its click returns true,
			// while another rodless player's still returns false.
			t.func_193101_c(owner);
			assertTrue(click(t, owner));
			assertFalse(click(t, player(client, 0)));
		}
	}

	@ParameterizedTest
	@EnumSource(Kind.class)
	void ownerRodHealsFourStrangerChangesNothingFullHealthGoesToParent(Kind k) {
		World world = new World(false);
		TameableEntity t = k.make(world);
		PlayerEntity owner = player(world, 64), stranger = player(world, 64);
		t.func_193101_c(owner);
		float max = t.func_110138_aP();
		// The hit must land, so no kind may refuse field_76377_j; afterwards 0.5 remains.
		assertTrue(t.func_70097_a(DamageSource.field_76377_j, max - 0.5F));
		click(t, stranger);
		assertEquals(0.5F, t.func_110143_aJ());
		assertEquals(64, rods(stranger));
		assertTrue(t.func_152114_e(owner));
		assertTrue(click(t, owner));
		// The owner's click adds 4 capped at the maximum: HOLY_LIGHT gives min(1, 4.5) = 1,
		// BLESSEDOVE min(6, 4.5) = 4.5; one rod is used either way.
		assertEquals(Math.min(max, 4.5F), t.func_110143_aJ());
		assertEquals(63, rods(owner));
		t.func_70606_j(max);
		// At full health the owner's click returns false and uses no rod.
		assertFalse(click(t, owner));
		assertEquals(63, rods(owner));
	}

	@ParameterizedTest
	@EnumSource(Kind.class)
	void refusesItsListedDamageSourcesAndTakesTheRest(Kind k) {
		World world = new World(false);
		DamageSource[] sources = {DamageSource.field_76367_g, DamageSource.field_76379_h, DamageSource.field_76369_e, DamageSource.field_180137_b,
				DamageSource.field_76377_j, new EntityDamageSource("thrown", new PotionEntity(world, 0, 0, 0))};
		for (DamageSource source : sources) {
			// A fresh entity per source, so each hit starts from full k.health.
			TameableEntity t = k.make(world);
			// An empty refused string splits to a single "", which matches no source name, so
			// HELLSPAWNED_SLUG and DARKRAWLER take every source; HOLY_LIGHT does not list
			// "thrown", so the potion source takes it from 1 to 0.5.
			boolean refused = Arrays.asList(k.refused.split(" ")).contains(source.field_76373_n);
			assertEquals(!refused, t.func_70097_a(source, 0.5F), source.field_76373_n);
			assertEquals(k.health - (refused ? 0 : 0.5), t.func_110143_aJ(), 1e-6, source.field_76373_n);
		}
	}

	@ParameterizedTest
	@EnumSource(Kind.class)
	void createChildGivesAFreshUntamedOneOfItsType(Kind k) {
		World world = new World(false);
		TameableEntity parent = k.make(world);
		parent.func_193101_c(player(world, 0));
		// The parent is owned first, yet the returned child must be a new, unowned instance in the
		// same world.
		Entity child = parent.func_90011_a(k.make(world));
		assertTrue(k.cls.isInstance(child));
		assertNotSame(parent, child);
		assertFalse(((TameableEntity) child).func_70909_n());
		assertSame(world, child.field_70170_p);
	}

	@Nested
	class Flyers {
		@ParameterizedTest
		@EnumSource(value = Kind.class, names = {"HOLY_LIGHT", "BLESSEDOVE", "MIRACLE_KNIGHT", "FORGE_DAGGER"})
		void gravityStaysOffAndFallsDoNoHarm(Kind k) {
			TameableEntity t = k.make(new World(false));
			// One func_70636_d call runs first; func_189652_ae must then stay true even after
			// func_189654_d(false), and func_225503_b_(30, 1) must return false without lowering
			// health.
			t.func_70636_d();
			assertTrue(t.func_189652_ae());
			t.func_189654_d(false);
			assertTrue(t.func_189652_ae());
			assertFalse(t.func_225503_b_(30F, 1F));
			assertEquals(k.health, t.func_110143_aJ());
		}

		@ParameterizedTest
		@EnumSource(value = Kind.class, names = {"HOLY_LIGHT", "BLESSEDOVE", "MIRACLE_KNIGHT", "FORGE_DAGGER"})
		void chargeAimsAtTheEyesReaimsInRangeAndHitsOnOverlap(Kind k) {
			World world = new World(false);
			TameableEntity t = k.make(world);
			t.func_70107_b(0, 64, 0);
			PlayerEntity target = new PlayerEntity(world);
			target.func_70107_b(0, 64, 10);
			Goal charge = anonymous(t, Goal.class);
			MovementController mc = t.func_70605_aq();
			// The charge goal cannot start without a target, and cannot start again while the
			// movement controller is busy after func_75249_e.
			assertFalse(charge.func_75250_a(), "no target");
			t.func_70624_b(target);
			assertTrue(charge.func_75250_a());
			charge.func_75249_e();
			assertTrue(mc.func_75640_a());
			assertFalse(charge.func_75250_a(), "busy");
			assertEquals(target.func_174824_e(1F).field_72448_b, mc.func_179919_e());
			assertEquals(10, mc.func_179918_f());
			// Radius from range2: sqrt(16) = 4 for three kinds, sqrt(32) ≈ 5.66 for BLESSEDOVE;
			// the positions 0.2 inside and outside it straddle that edge.
			double r = Math.sqrt(k.range2);
			target.func_70107_b(r - 0.2, 64, 0);
			charge.func_75246_d();
			Vec3d eyes = target.func_174824_e(1F);
			assertEquals(eyes.field_72450_a, mc.func_179917_d(), "re-aims");
			assertEquals(eyes.field_72448_b, mc.func_179919_e());
			target.func_70107_b(0, 64, r + 0.2);
			charge.func_75246_d();
			// The controller's third coordinate stays 0 from the earlier aim, showing no re-aim
			// out of range, and the player still has 20.
			assertEquals(0, mc.func_179918_f(), "out of range");
			assertEquals(20F, target.func_110143_aJ());
			target.func_70107_b(0, 64, 0);
			charge.func_75246_d();
			// Overlapping positions must make the tick deal exactly k.attack.
			assertEquals(20 - k.attack, target.func_110143_aJ(), 1e-6);
			assertTrue(charge.func_75253_b());
			target.func_70606_j(0);
			// func_75253_b holds for a live target and drops once func_70606_j sets 0.
			assertFalse(charge.func_75253_b(), "dead target");
		}

		@ParameterizedTest
		@EnumSource(value = Kind.class, names = {"HOLY_LIGHT", "BLESSEDOVE", "MIRACLE_KNIGHT", "FORGE_DAGGER"})
		void wanderPicksA3DPointWithin16Blocks(Kind k) throws Exception {
			TameableEntity t = k.make(new World(false));
			t.func_70107_b(100, 64, -50);
			Goal wander = anonymous(t, RandomWalkingGoal.class);
			// Declared on the anonymous class, so getDeclaredMethod finds it and setAccessible
			// permits the call whatever its access.
			Method pick = wander.getClass().getDeclaredMethod("func_190864_f");
			pick.setAccessible(true);
			double[] far = new double[3];
			for (int i = 0; i < 500; i++) {
				Vec3d v = (Vec3d) pick.invoke(wander);
				// Offsets from the start (100, 64, -50); z adds 50 because the start is negative.
				double[] d = {v.field_72450_a - 100, v.field_72448_b - 64, v.field_72449_c + 50};
				for (int a = 0; a < 3; a++) {
					assertTrue(Math.abs(d[a]) <= 16, "axis " + a + ": " + d[a]);
					far[a] = Math.max(far[a], Math.abs(d[a]));
				}
			}
			// Each axis must exceed 12 at least once in 500 picks, so a picker that keeps any axis
			// narrow, such as a fixed height, fails.
			for (double f : far)
				assertTrue(f > 12, "spread");
		}
	}
}
