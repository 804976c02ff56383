/*
 * Defines the Sawstorm creature and registers it with the mod's element lists: a tameable entity
 * type, its spawn egg, and a client renderer. `initElements` builds the `EntityType` into the
 * static `entity` field, and both the renderer registration and `CustomEntity`'s constructors and
 * offspring factory read that field. The server side configures AI goals, attributes, damage
 * handling and a taming interaction keyed to the rod item. The client side draws a nested
 * `ModelSawstorm` whose saw parts spin with entity age and whose tail parts sway with limb
 * movement.
 */
package net.mcreator.sotc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.sotc.SotcModElements;
import net.mcreator.sotc.item.DeepforgedHammerItem;
import net.mcreator.sotc.item.EnhancedForgeHammerItem;
import net.mcreator.sotc.item.RodOfCommandmentItem;
import net.mcreator.sotc.item.SmithingHammerItem;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@SotcModElements.ModElement.Tag
public class SawstormEntity extends SotcModElements.ModElement {
	/**
	 * Stays null until `initElements` runs; the renderer registration, the packet constructor and
	 * the offspring factory all read it afterwards.
	 */
	public static EntityType entity = null;
	public SawstormEntity(SotcModElements instance) {
		super(instance, 9);
		// Registering on the mod event bus is what lets the `@SubscribeEvent` method
		// `registerModels` receive `ModelRegistryEvent`.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-classified type with a tracking range of 128 and an update interval of
		// 3. The custom client factory routes client-side creation through the packet constructor
		// below.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 0.7f))
						.func_206830_a("sawstorm").setRegistryName("sawstorm");
		// Suppliers are added rather than values, so `entity` is read when the lists are consumed,
		// after it has been assigned above.
		elements.entities.add(() -> entity);
		// The two int arguments are the spawn egg's colours; the egg shares the "sawstorm"
		// registry name with the entity type.
		elements.items.add(() -> new SpawnEggItem(entity, -12632257, -14408668, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName(

						"sawstorm"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only: pairs the type with a `MobRenderer` using `ModelSawstorm` and a 0.3 shadow
		// size; every instance uses the same texture path.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new ModelSawstorm(), 0.3f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("sotc:textures/sawstorm.png");
					}
				});
	}
	public static class CustomEntity extends TameableEntity {
		/**
		 * Used by the custom client factory; the packet's contents are ignored and the static
		 * `entity` type is used, so `initElements` must already have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet carries the entity to clients as an
			// `FMLPlayMessages.SpawnEntity` message, which reaches the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals go into two selectors: `field_70714_bg` gets the owner, follow, attack, tempt,
			// look, swim and wander goals, and `field_70715_bh` gets the two goals that pick
			// targets. Each call's integer is the goal's priority.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new OwnerHurtTargetGoal(this));
			this.field_70714_bg.func_75776_a(2, new OwnerHurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new FollowOwnerGoal(this, 1.5D, 20f, 2f, false));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.2, false));
			// Targets any `MonsterEntity`; the two false flags are passed straight to the goal.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, MonsterEntity.class, false, false));
			// Retaliates against attackers, and the class argument excludes other Sawstorms from
			// being alerted.
			this.field_70715_bh.func_75776_a(6, (new HurtByTargetGoal(this)).func_220794_a(this.getClass()));
			// Three tempt goals, one per hammer item; the deepforged hammer lures at speed 1.5,
			// while the smithing and enhanced forge hammers use 1.
			this.field_70714_bg.func_75776_a(7, new TemptGoal(this, 1,
					Ingredient.func_199804_a(new ItemStack(SmithingHammerItem.item, 1).func_77973_b()), false));
			this.field_70714_bg.func_75776_a(8, new TemptGoal(this, 1,
					Ingredient.func_199804_a(new ItemStack(EnhancedForgeHammerItem.item, 1).func_77973_b()), false));
			this.field_70714_bg.func_75776_a(9, new TemptGoal(this, 1.5,
					Ingredient.func_199804_a(new ItemStack(DeepforgedHammerItem.item, 1).func_77973_b()), false));
			this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, PlayerEntity.class, 2F));
			this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, ServerPlayerEntity.class, 2F));
			this.field_70714_bg.func_75776_a(12, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(13, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(14, new RandomWalkingGoal(this, 0.8));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// One specific damage source is rejected outright, returning false before the
			// superclass can apply it; every other source is delegated.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}
		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			// Decides the interaction result by branch: spawn eggs go straight to the superclass;
			// when the world's `field_72995_K` flag is set, the result is only predicted, without
			// side effects; otherwise the real taming and healing logic runs. `func_70877_b`
			// accepts only the rod item.
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			boolean retval = true;
			Item item = itemstack.func_77973_b();
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_184645_a(sourceentity, hand);
			} else if (this.field_70170_p.field_72995_K) {
				// Predicts success for the owner of a tamed Sawstorm or for anyone holding the
				// rod, so the acting side's outcome lines up with the branch below.
				retval = (this.func_70909_n() && func_152114_e(sourceentity) || this.func_70877_b(itemstack));
			} else {
				// A tamed Sawstorm clicked by a non-owner falls through all the inner checks and
				// returns true with no effect.
				if (this.func_70909_n()) {
					if (this.func_152114_e(sourceentity)) {
						// This branch needs the held item to pass `func_219971_r()` and also be
						// the rod, and heals by that item's food value. If only the rod check
						// passes, the next branch heals a flat 4 instead. Both branches require
						// `func_110143_aJ()` to be below `func_110138_aP()`.
						if (item.func_219971_r() && this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(item.func_219967_s().func_221466_a());
							retval = true;
						} else if (this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(4);
							retval = true;
						} else {
							retval = super.func_184645_a(sourceentity, hand);
						}
					}
				} else if (this.func_70877_b(itemstack)) {
					// An untamed Sawstorm always consumes the rod via `func_175505_a`, whether or
					// not taming succeeds.
					this.func_175505_a(sourceentity, itemstack);
					// Taming needs a 1-in-3 roll (`nextInt(3)` returning 0) and a Forge tame event
					// that is not cancelled; `onAnimalTame` returns true when cancelled. Status
					// byte 7 is broadcast on success and 6 on failure.
					if (this.field_70146_Z.nextInt(3) == 0 && !net.minecraftforge.event.ForgeEventFactory
							.onAnimalTame(CustomEntity.this, sourceentity)) {
						this.func_193101_c(sourceentity);
						this.field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}
					this.func_110163_bv();
					retval = true;
				} else {
					// With an unaccepted item, `func_110163_bv()` is only called when the
					// superclass interaction reports success.
					retval = super.func_184645_a(sourceentity, hand);
					if (retval)
						this.func_110163_bv();
				}
			}

			return retval;
		}

		@Override
		protected void func_110147_ax() {
			// The first three attributes are set only if already present and are silently skipped
			// otherwise. The last one is registered when missing, so its final set never meets
			// null. Values: 0.3, 12, 2 and 5.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The partner argument is ignored; the offspring is a fresh instance of the static
			// type in this entity's world.
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}
		/**
		 * True only when the stack holds `RodOfCommandmentItem.item`, compared via the item of a
		 * fresh one-item stack; a null stack returns false. This drives healing, taming and the
		 * predicted interaction result.
		 */
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null) {
				return false;
			} else {
				if (new ItemStack(RodOfCommandmentItem.item, 1).func_77973_b() == stack.func_77973_b())
					return true;
				return false;
			}
		}
	}

	public static class ModelSawstorm extends EntityModel<Entity> {
		/**
		 * Root of the part tree; every other part is attached beneath it, directly or through
		 * another part.
		 */
		private final ModelRenderer ROTATOEPOTATOE;
		private final ModelRenderer OuterSaw;
		private final ModelRenderer SideSaw1;
		private final ModelRenderer turn3;
		private final ModelRenderer SideSaw2;
		private final ModelRenderer turn4;
		private final ModelRenderer Body;
		private final ModelRenderer tail1;
		private final ModelRenderer tail2;
		private final ModelRenderer tail3;
		private final ModelRenderer head;
		private final ModelRenderer main_saw;
		private final ModelRenderer turn;
		private final ModelRenderer HeadSaw;
		private final ModelRenderer turn2;
		public ModelSawstorm() {
			// The texture atlas is 48 by 48, and every `func_78784_a` offset below indexes into
			// it.
			field_78090_t = 48;
			field_78089_u = 48;

			ROTATOEPOTATOE = new ModelRenderer(this);
			ROTATOEPOTATOE.func_78793_a(0.0F, 24.0F, 0.0F);
			// The root sits at y = 24 and is turned by -1.5708 rad (a quarter turn) about the
			// vertical axis, so the whole model is rotated that way.
			setRotationAngle(ROTATOEPOTATOE, 0.0F, -1.5708F, 0.0F);
			

			OuterSaw = new ModelRenderer(this);
			OuterSaw.func_78793_a(-3.0F, -7.0F, 0.0F);
			ROTATOEPOTATOE.func_78792_a(OuterSaw);
			

			SideSaw1 = new ModelRenderer(this);
			SideSaw1.func_78793_a(0.0F, 1.5F, 6.0F);
			OuterSaw.func_78792_a(SideSaw1);
			SideSaw1.func_78784_a(32, 43).func_228303_a_(-2.0F, -0.5F, -2.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);

			// Each "turn" child is a second box at the same texture offset, rotated by 0.7854 rad
			// (an eighth turn) relative to its parent. Because it is a child, it spins along with
			// its saw.
			turn3 = new ModelRenderer(this);
			turn3.func_78793_a(2.0F, -2.0F, 0.0F);
			SideSaw1.func_78792_a(turn3);
			setRotationAngle(turn3, 0.0F, -0.7854F, 0.0F);
			turn3.func_78784_a(32, 43).func_228303_a_(-3.4142F, 1.5F, -0.5858F, 4.0F, 1.0F, 4.0F, 0.0F, false);

			SideSaw2 = new ModelRenderer(this);
			SideSaw2.func_78793_a(0.0F, 1.5F, -6.0F);
			OuterSaw.func_78792_a(SideSaw2);
			// `SideSaw2` and `turn4` pass true as the last argument, so they mirror `SideSaw1` and
			// `turn3`, which sit 6 units away on the opposite side.
			SideSaw2.func_78784_a(32, 43).func_228303_a_(-2.0F, -0.5F, -2.0F, 4.0F, 1.0F, 4.0F, 0.0F, true);

			turn4 = new ModelRenderer(this);
			turn4.func_78793_a(2.0F, -2.0F, 0.0F);
			SideSaw2.func_78792_a(turn4);
			setRotationAngle(turn4, 0.0F, -0.7854F, 0.0F);
			turn4.func_78784_a(32, 43).func_228303_a_(-3.4142F, 1.5F, -0.5858F, 4.0F, 1.0F, 4.0F, 0.0F, true);

			Body = new ModelRenderer(this);
			Body.func_78793_a(-3.0F, -6.5F, 0.0F);
			ROTATOEPOTATOE.func_78792_a(Body);
			Body.func_78784_a(0, 20).func_228303_a_(-2.0F, 0.5F, -2.0F, 4.0F, 3.0F, 4.0F, 0.0F, false);

			tail1 = new ModelRenderer(this);
			tail1.func_78793_a(-2.75F, -3.0F, 0.0F);
			ROTATOEPOTATOE.func_78792_a(tail1);
			tail1.func_78784_a(30, 30).func_228303_a_(-1.25F, 0.0F, -2.0F, 5.0F, 3.0F, 4.0F, 0.0F, false);

			tail2 = new ModelRenderer(this);
			// The tail is a chain `tail1` → `tail2` → `tail3`, so each child's sway adds to its
			// parent's.
			tail2.func_78793_a(3.75F, 2.5F, 0.0F);
			tail1.func_78792_a(tail2);
			tail2.func_78784_a(0, 6).func_228303_a_(-1.0F, -1.5F, -2.0F, 4.0F, 2.0F, 4.0F, -0.1F, false);

			tail3 = new ModelRenderer(this);
			tail3.func_78793_a(2.5F, 0.0F, 0.0F);
			tail2.func_78792_a(tail3);
			tail3.func_78784_a(0, 0).func_228303_a_(-0.5F, -0.5F, -1.0F, 3.0F, 1.0F, 2.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(-3.0F, -6.0F, 0.0F);
			ROTATOEPOTATOE.func_78792_a(head);
			head.func_78784_a(0, 36).func_228303_a_(-3.0F, -6.0F, -3.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);

			main_saw = new ModelRenderer(this);
			main_saw.func_78793_a(0.0F, -0.75F, 0.0F);
			head.func_78792_a(main_saw);
			main_saw.func_78784_a(16, 0).func_228303_a_(-4.0F, -1.25F, -4.0F, 8.0F, 1.0F, 8.0F, 0.0F, true);

			turn = new ModelRenderer(this);
			turn.func_78793_a(2.0F, -2.75F, 0.0F);
			main_saw.func_78792_a(turn);
			setRotationAngle(turn, 0.0F, -0.7854F, 0.0F);
			// The -0.1 and 0.1 inflation values shrink or grow a box slightly, with no change to
			// its texture mapping.
			turn.func_78784_a(16, 0).func_228303_a_(-5.4142F, 1.5F, -2.5858F, 8.0F, 1.0F, 8.0F, -0.1F, false);

			HeadSaw = new ModelRenderer(this);
			HeadSaw.func_78793_a(0.0F, -4.0F, 0.0F);
			head.func_78792_a(HeadSaw);
			HeadSaw.func_78784_a(0, 29).func_228303_a_(-3.0F, -3.0F, -0.5F, 6.0F, 6.0F, 1.0F, 0.1F, false);

			turn2 = new ModelRenderer(this);
			turn2.func_78793_a(2.0F, -2.0F, 0.0F);
			HeadSaw.func_78792_a(turn2);
			// Unlike the other turn parts, `turn2` is rotated about the z axis, matching
			// `HeadSaw`'s spin axis.
			setRotationAngle(turn2, 0.0F, 0.0F, 0.7854F);
			turn2.func_78784_a(0, 29).func_228303_a_(-3.0F, -0.1716F, -0.5F, 6.0F, 6.0F, 1.0F, -0.1F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Rendering the root draws the whole tree; the colour and alpha arguments are not
			// used.
			ROTATOEPOTATOE.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Overwrites all three rotation angles, in radians, so any earlier rotation on that part
		 * is replaced.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Angles are recomputed each frame from age. `OuterSaw` turns 1/20 rad per tick, so at
			// ageInTicks 40 it sits at 2 rad. `main_saw`, `SideSaw1`, `SideSaw2` and `HeadSaw`
			// turn a full radian per tick, and `SideSaw1` also inherits `OuterSaw`'s turn.
			this.OuterSaw.field_78796_g = ageInTicks / 20.0f;
			this.main_saw.field_78796_g = ageInTicks;
			this.SideSaw2.field_78796_g = ageInTicks;
			// `tail1` swings at frequency 0.6662, phase-shifted by π. `tail2` and `tail3` share
			// frequency 1 with opposite signs, so they bend against each other. With
			// `limbSwingAmount` 0 (standing still), all three tail angles are 0.
			this.tail1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			this.tail2.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.tail3.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0f) * +1.0f * limbSwingAmount;
			this.SideSaw1.field_78796_g = ageInTicks;
			// `HeadSaw` alone spins about z; its child `turn2` carries that spin.
			this.HeadSaw.field_78808_h = ageInTicks;
		}
	}
}
