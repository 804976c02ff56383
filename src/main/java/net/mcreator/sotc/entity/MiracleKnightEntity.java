/*
 * Registers a flying, tameable monster with the id miracle_knight and its spawn egg, plus a client
 * renderer made of a cuboid model and a second glowing texture pass. initElements builds the
 * EntityType into the static entity field and hands suppliers for it and the egg to the mod
 * element lists. The renderer, the spawn-packet constructor and func_90011_a all read that same
 * field, so it must be set first. CustomEntity carries the behaviour: a flying controller and
 * navigator, owner and target goals, an anonymous charge goal, handling of the rod item when a
 * player uses it on the entity, attribute values and damage sources it turns away.
 * ModelMiracle_Knight builds its parts once and swings arms, legs and wings from limb motion each
 * time func_225597_a_ is called.
 */
package net.mcreator.sotc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.EnumSet;
import java.util.Random;

import net.mcreator.sotc.SotcModElements;
import net.mcreator.sotc.item.GoldenCrossItem;
import net.mcreator.sotc.item.HolyCrossItem;
import net.mcreator.sotc.item.RodOfCommandmentItem;
import net.mcreator.sotc.item.WoodenCrossItem;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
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
public class MiracleKnightEntity extends SotcModElements.ModElement {
	/**
	 * Null until initElements runs. The suppliers, the renderer, the packet constructor and
	 * func_90011_a all dereference it without a check, so they must run after initElements.
	 */
	public static EntityType entity = null;
	public MiracleKnightEntity(SotcModElements instance) {
		super(instance, 3);
		// Registering this instance on the mod event bus is what lets registerModels receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the normal factory and the custom client factory, with
		// tracking range 128 and update interval 3. The chain ends by passing "miracle_knight" to
		// func_206830_a and setting the same registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.4f, 0.99f))
						.func_206830_a("miracle_knight").setRegistryName("miracle_knight");
		// The supplier reads the static field when it is called, not when it is added, so it sees
		// the type built just above.
		elements.entities.add(() -> entity);
		// The spawn egg shares the registry name miracle_knight with the entity and takes the two
		// colour ints as given.
		elements.items
				.add(() -> new SpawnEggItem(entity, -3342337, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("miracle_knight"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The factory builds a fresh model and renderer each time it is called.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelMiracle_Knight(), 0f) {
				{
					// The instance initializer adds GlowingLayer once, when the renderer is built,
					// so every draw by this renderer also runs that layer.
					this.func_177094_a(new GlowingLayer<>(this));
				}

				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// Returns the same texture for every entity; the argument is not read.
					return new ResourceLocation("sotc:textures/miracle_knight.png");
				}
			};
		});
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> renderer) {
			super(renderer);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing,
				float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// Draws with the separate glow texture, using the render type that func_228652_i_
			// returns for it.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("sotc:textures/miracle_knight_glow.png")));
			// Redraws the parent model with a fixed light value in place of packedLightIn and full
			// white colour, so the glow pass ignores the light at the entity. The pose arguments
			// are unused here, and the model keeps whatever angles were last set on it.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		}
	}

	public static class ModelMiracle_Knight extends EntityModel<Entity> {
		private final ModelRenderer RightArm;
		private final ModelRenderer Sword1;
		private final ModelRenderer LeftArm;
		private final ModelRenderer Sword2;
		private final ModelRenderer Head;
		private final ModelRenderer LeftWing;
		private final ModelRenderer RightWing;
		private final ModelRenderer RightLeg;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer bb_main;

		/**
		 * Each part gets a pivot from func_78793_a, then one or more boxes at the UV offset set by
		 * func_78784_a. Left-side parts pass true as the last box argument where their right-side
		 * copies pass false.
		 */
		public ModelMiracle_Knight() {
			field_78090_t = 32;
			field_78089_u = 32;

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-2.0F, 13.0F, 0.0F);
			RightArm.func_78784_a(24, 0).func_228303_a_(-2.0F, -1.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			Sword1 = new ModelRenderer(this);
			Sword1.func_78793_a(2.0F, 11.0F, 0.0F);
			// Sword1 is handed to RightArm and is not drawn directly in func_225598_a_, so it is
			// only reached through RightArm.
			RightArm.func_78792_a(Sword1);
			Sword1.func_78784_a(20, 19).func_228303_a_(-3.5F, -7.5F, -1.0F, 1.0F, 1.0F, 3.0F, 0.0F, false);
			Sword1.func_78784_a(16, 24).func_228303_a_(-3.5F, -7.5F, -9.0F, 1.0F, 1.0F, 7.0F, 0.0F, false);
			Sword1.func_78784_a(18, 26).func_228303_a_(-3.5F, -8.5F, -2.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(2.0F, 13.0F, 0.0F);
			LeftArm.func_78784_a(24, 0).func_228303_a_(0.0F, -1.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, true);

			Sword2 = new ModelRenderer(this);
			Sword2.func_78793_a(4.0F, 11.0F, 0.0F);
			LeftArm.func_78792_a(Sword2);
			Sword2.func_78784_a(20, 19).func_228303_a_(-3.5F, -7.5F, -1.0F, 1.0F, 1.0F, 3.0F, 0.0F, true);
			Sword2.func_78784_a(16, 24).func_228303_a_(-3.5F, -7.5F, -9.0F, 1.0F, 1.0F, 7.0F, 0.0F, true);
			Sword2.func_78784_a(18, 26).func_228303_a_(-3.5F, -8.5F, -2.0F, 1.0F, 3.0F, 1.0F, 0.0F, true);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 12.0F, 0.0F);
			Head.func_78784_a(0, 0).func_228303_a_(-3.0F, -6.0F, -3.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);

			LeftWing = new ModelRenderer(this);
			LeftWing.func_78793_a(0.0F, 14.0F, 1.5F);
			// Sets the wing's y angle to -0.6981 and RightWing's to +0.6981. func_225597_a_ later
			// rewrites only their z angle, so this splay stays.
			setRotationAngle(LeftWing, 0.0F, -0.6981F, 0.0F);
			LeftWing.func_78784_a(12, 12).func_228303_a_(0.0F, -2.0F, -0.5F, 7.0F, 4.0F, 1.0F, 0.0F, true);

			RightWing = new ModelRenderer(this);
			RightWing.func_78793_a(0.0F, 14.0F, 1.5F);
			setRotationAngle(RightWing, 0.0F, 0.6981F, 0.0F);
			RightWing.func_78784_a(12, 12).func_228303_a_(-7.0F, -2.0F, -0.5F, 7.0F, 4.0F, 1.0F, 0.0F, false);

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.0F, 18.0F, 0.0F);
			RightLeg.func_78784_a(0, 24).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.0F, 18.0F, 0.0F);
			LeftLeg.func_78784_a(0, 24).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, true);

			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.func_78784_a(0, 12).func_228303_a_(-2.0F, -12.0F, -1.0F, 4.0F, 6.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Only the eight top-level parts are drawn here; the swords come in through the arms.
			// The colour arguments are not passed on, so tinting the model has no effect.
			RightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftWing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightWing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes all three angles directly. It is used only for the fixed wing splay in the
		 * constructor.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The + PI puts RightArm half a cycle off LeftArm below, so the arms swing against
			// each other. A limbSwingAmount of 0 leaves every limb at angle 0.
			this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The legs use limbSwing unscaled, with opposite signs, so they also swing against
			// each other, but at a faster rate than the arms' 0.6662.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

			// Dividing by 180/PI turns degrees into radians; for example, a netHeadYaw of 90 gives
			// about 1.5708.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;

			// The wings flap on the z axis in opposite phase, driven by the same values as the
			// arms, so they rest when limbSwingAmount is 0.
			this.LeftWing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.RightWing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}

	public static class CustomEntity extends TameableEntity {
		/**
		 * Ignores the packet and builds the entity from the static entity type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// The main hand always starts holding one Items.field_191525_da.
			field_70728_aV = 0;
			func_94061_f(false);
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_191525_da, 1));
			// These assignments overwrite whatever the parent constructor stored in the two
			// fields, and the charge goal below steers through this controller.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet lets the client build the entity through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals 1–3 and 6–12 go on field_70714_bg, and the two at 4 and 5 go on
			// field_70715_bh. The number given with each goal orders it only within its own
			// selector.
			this.field_70714_bg.func_75776_a(1, new OwnerHurtTargetGoal(this));
			this.field_70714_bg.func_75776_a(2, new OwnerHurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new FollowOwnerGoal(this, 1.5, 20F, 1F, false));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, MonsterEntity.class, false, false));
			// func_220794_a is passed this entity's own class.
			this.field_70715_bh.func_75776_a(5, (new HurtByTargetGoal(this)).func_220794_a(this.getClass()));
			// The charge goal claims the MOVE flag, so goals that also need MOVE cannot run beside
			// it.
			this.field_70714_bg.func_75776_a(6, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// Starts only when func_70638_az() is non-null and the controller's
					// func_75640_a() is false.
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				@Override
				public boolean func_75253_b() {
					// Keeps running while func_75640_a() stays true and the target is non-null and
					// passes func_70089_S(). Once the controller's flag clears, the goal stops and
					// may start again on a later check.
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// Aims at the point func_174824_e(1) gives for the target and sends it to the
					// flying controller with 1.5.
					Vec3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.5);
				}

				@Override
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// The target is non-null here because the start and continue checks require
					// it. Overlapping boxes call func_70652_k on the target on each tick they
					// touch. Otherwise the aim is refreshed only when distanceSq is below 16.0:
					// 9.0 re-aims, while 25.0 leaves the old aim in place.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double distanceSq = CustomEntity.this.func_70068_e(livingentity);
						if (distanceSq < 16.0D) {
							Vec3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.5);
						}
					}
				}
			});
			// The three tempt goals use the cross items: the holy cross with 1.5, the other two
			// with 1. None of them is the rod that func_70877_b accepts.
			this.field_70714_bg.func_75776_a(7, new TemptGoal(this, 1.5,
					Ingredient.func_199804_a(new ItemStack(HolyCrossItem.item, 1).func_77973_b()), false));
			this.field_70714_bg.func_75776_a(8, new TemptGoal(this, 1,
					Ingredient.func_199804_a(new ItemStack(GoldenCrossItem.item, 1).func_77973_b()), false));
			this.field_70714_bg.func_75776_a(9, new TemptGoal(this, 1,
					Ingredient.func_199804_a(new ItemStack(WoodenCrossItem.item, 1).func_77973_b()), false));
			// A wander goal with 0.8 and 20 whose destination is picked in three dimensions.
			this.field_70714_bg.func_75776_a(10, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis gets an offset in [-16, 16). A nextFloat of 0.75 gives (1.5 - 1) *
					// 16 = 8, moving x to x + 8. Y is offset the same way, so the point can lie
					// above or below.
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(11, new LookRandomlyGoal(this));
			// A second, plain wander goal with 0.8 follows the three-dimensional one.
			this.field_70714_bg.func_75776_a(12, new RandomWalkingGoal(this, 0.8));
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
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up by id in the Forge sound registry on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		// Never takes fall damage.
		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returns false before the parent runs when func_76364_f() is a PotionEntity, or when
			// the source is one of three fixed DamageSource constants, compared by identity. All
			// other sources reach super.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			boolean retval = true;
			Item item = itemstack.func_77973_b();
			// Spawn eggs go straight to the parent on both sides.
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_184645_a(sourceentity, hand);
			} else if (this.field_70170_p.field_72995_K) {
				retval = this.func_70909_n() && this.func_152114_e(sourceentity) || this.func_70877_b(itemstack);
			} else {
				// On the server, when func_70909_n() holds, only a player passing func_152114_e
				// gets any handling. Any other player falls through with retval still true and
				// nothing done.
				if (this.func_70909_n()) {
					if (this.func_152114_e(sourceentity)) {
						// Both branches need the rod and func_110143_aJ() below func_110138_aP(),
						// and both run func_175505_a on the stack first. A rod that also passes
						// func_219971_r heals by func_219967_s().func_221466_a(); otherwise a
						// fixed 4 is healed.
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
					this.func_175505_a(sourceentity, itemstack);
					if (this.field_70146_Z.nextInt(3) == 0 && !net.minecraftforge.event.ForgeEventFactory.onAnimalTame(this, sourceentity)) {
						this.func_193101_c(sourceentity);
						this.field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}
					// Runs after every use of the rod here, whether the chance hit or missed.
					this.func_110163_bv();
					retval = true;
				} else {
					// Any other item goes to the parent, and func_110163_bv runs only when the
					// parent returns true.
					retval = super.func_184645_a(sourceentity, hand);
					if (retval)
						this.func_110163_bv();
				}
			}
			return retval;
		}

		@Override
		protected void func_110147_ax() {
			// The parent's attributes come first. The values 0.3, 10 and 4 are set only if the
			// parent already registered those three attributes. The last two are registered here
			// when missing, so their setters never see null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// Ignores the argument and builds a fresh instance from the static entity type in this
			// entity's world. The cast holds because the type was built with CustomEntity::new.
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		/**
		 * Accepts only a stack whose item is RodOfCommandmentItem.item; null and any other item
		 * give false. A new ItemStack is built on each call just to read its item.
		 */
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			if (new ItemStack(RodOfCommandmentItem.item, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}

		// Fall state is never updated.
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// The argument is ignored and true is always passed on, so no caller can set this flag
			// to false through this entity.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Sets the same flag to true again after each parent update, in addition to the
			// override above.
			this.func_189654_d(true);
		}
	}
}
