/*
 * Defines a small flying creature that can be tamed, along with its spawn egg, a client renderer
 * and a model whose parts spin. initElements builds the static entity type first and then adds the
 * type and egg to the shared element lists through suppliers. registerModels runs only on the
 * client and registers the renderer for that same static type. CustomEntity stacks
 * owner-following, monster-hunting and charge goals on top of flying movement and pathing. A
 * player tames it by using the rod item, which succeeds one time in three.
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
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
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
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@SotcModElements.ModElement.Tag
public class HolyLightEntity extends SotcModElements.ModElement {
	/**
	 * Stays null until initElements runs. The spawn-packet constructor, the renderer registration
	 * and child creation all read this field, so each of them depends on initElements having run
	 * first.
	 */
	public static EntityType entity = null;
	public HolyLightEntity(SotcModElements instance) {
		super(instance, 1);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder sets tracking range 128, sends an update every 3 ticks and gives a 0.3 by
		// 0.3 hitbox. The custom client factory makes clients build the entity through the packet
		// constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.3f, 0.3f)).func_206830_a("holy_light")
						.setRegistryName("holy_light");
		// The lambda reads entity only when the supplier is called, so it returns the type built
		// just above.
		elements.entities.add(() -> entity);
		// The two ints are the egg's primary and secondary colours. The egg uses the same registry
		// name as the entity, but in the item registry.
		elements.items.add(() -> new SpawnEggItem(entity, -2915, -1, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("holy_light"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous MobRenderer is given a shadow size of 0, so no shadow is drawn under the
		// entity.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modelholy_light(), 0f) {
					{
						// This instance initializer adds the glowing layer when the renderer is
						// built, so every rendered frame includes the extra pass.
						this.func_177094_a(new GlowingLayer(this));
					}

					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// This is the same texture that GlowingLayer binds, so the glow pass lines
						// up exactly with the base model.
						return new ResourceLocation("sotc:textures/holy_light.png");
					}

				});
	}
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> renderer) {
			super(renderer);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn,
				float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// The model is drawn a second time in the render type picked here. A fixed packed
			// light value replaces packedLightIn, so this pass ignores how dark or bright it is
			// where the entity stands.
			IVertexBuilder vertexBuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("sotc:textures/holy_light.png")));
			this.func_215332_c().func_225598_a_(matrixStackIn, vertexBuilder, 0xF00000, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f,
					1f);
		}

	}

	public static class Modelholy_light extends EntityModel<Entity> {
		private final ModelRenderer ZSpin;
		private final ModelRenderer XSpin;
		private final ModelRenderer YSpin;
		private final ModelRenderer Eyes;
		public Modelholy_light() {
			// The texture grid is 32 by 32, and the offsets passed below are UV positions inside
			// it.
			field_78090_t = 32;
			field_78089_u = 32;
			ZSpin = new ModelRenderer(this);
			// All four parts share one pivot. Because of that, each spin part rotates around the
			// same centre point instead of orbiting it.
			ZSpin.func_78793_a(0.0F, 21.5F, 0.0F);
			// The three spin pieces are a 5x5x1 plate, a 1x5x5 plate and a 3x3x3 cube, each
			// centred on the pivot. Each plate is thin along the axis it turns about.
			ZSpin.func_78784_a(12, 0).func_228303_a_(-2.5F, -2.5F, -0.5F, 5.0F, 5.0F, 1.0F, 0.0F, false);
			XSpin = new ModelRenderer(this);
			XSpin.func_78793_a(0.0F, 21.5F, 0.0F);
			XSpin.func_78784_a(0, 0).func_228303_a_(-0.5F, -2.5F, -2.5F, 1.0F, 5.0F, 5.0F, 0.0F, false);
			YSpin = new ModelRenderer(this);
			YSpin.func_78793_a(0.0F, 21.5F, 0.0F);
			YSpin.func_78784_a(9, 9).func_228303_a_(-1.5F, -1.5F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			Eyes = new ModelRenderer(this);
			Eyes.func_78793_a(0.0F, 21.5F, 0.0F);
			// The two 1x2x1 eye boxes sit at x 1.5 and x -2.5, pushed out to z -2, which is in
			// front of the central cube.
			Eyes.func_78784_a(0, 0).func_228303_a_(1.5F, -0.5F, -2.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			Eyes.func_78784_a(7, 0).func_228303_a_(-2.5F, -0.5F, -2.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// The colour and alpha arguments are ignored. Each part is rendered only with the
			// light and overlay values it is given.
			ZSpin.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			XSpin.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			YSpin.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Eyes.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets all three angles of one part in a single call. The angles are in radians, like
		 * those written in func_225597_a_.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Head yaw and pitch come in as degrees and are divided by 180/π to turn them into
			// radians. For example, a yaw of 90 becomes about 1.571.
			this.Eyes.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			this.Eyes.field_78795_f = headPitch / (180f / (float) Math.PI);
			// ageInTicks is used directly as an angle in radians, so each spin part turns one
			// radian per tick and completes a circle roughly every 6.28 ticks. Each part turns
			// about only one axis: X, Y or Z.
			this.XSpin.field_78795_f = ageInTicks;
			this.YSpin.field_78796_g = ageInTicks;
			this.ZSpin.field_78808_h = ageInTicks;
		}

	}

	public static class CustomEntity extends TameableEntity {
		/**
		 * The client builds the entity through this constructor. It ignores the packet and uses
		 * the static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world)
		{
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_191525_da, 1));
			// The flying movement controller and flying path navigator let the entity move and
			// plan paths through the air instead of along the ground.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// A Forge spawn packet is sent here so the client uses the custom client factory set
			// in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// When two goals need the same flags, the one with the lower priority number wins.
			// Owner-related targeting and following are therefore ahead of everything else.
			this.field_70714_bg.func_75776_a(1, new OwnerHurtTargetGoal(this));
			this.field_70714_bg.func_75776_a(2, new OwnerHurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new FollowOwnerGoal(this, 1.5, 20F, 2F, false));
			// This goal sits in the target selector, not the goal selector, and it picks the
			// nearest monster as the attack target.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, MonsterEntity.class, false, false));
			this.field_70714_bg.func_75776_a(5, new Goal() {
				{
					// Only the MOVE flag is claimed, so looking goals can still run while this
					// charge goal is active.
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				public boolean func_75250_a() {
					// The charge starts only when there is a target and the move controller is not
					// already heading somewhere.
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				public boolean func_75253_b() {
					// The charge keeps going while a move is in progress and the target exists and
					// is alive. Once the entity reaches its point, the charge stops.
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// The entity flies at speed 1.5 toward the target's eye position, not its
					// feet.
					Vec3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.5);
				}

				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// If the two hitboxes overlap, the entity attacks. If they don't, it re-aims
					// only when it is within 4 blocks (16 is 4 squared). For example, at 5 blocks
					// the squared distance is 25, so it keeps flying toward the old point.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double distanceSq = CustomEntity.this.func_70068_e(livingentity);
						if (distanceSq < 16) {
							Vec3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.5);
						}
					}
				}
			});
			// Retaliation against whatever hurt it comes at target priority 6, after owner defence
			// and monster hunting.
			this.field_70715_bh.func_75776_a(6,
					(new HurtByTargetGoal(this)).func_220794_a(this.getClass()));
			// The wooden cross pulls the entity along at speed 1.5, while the golden and holy
			// crosses below pull at speed 1. The false argument keeps the tempt going even if the
			// player moves suddenly.
			this.field_70714_bg
					.func_75776_a(7,
							new TemptGoal(this, 1.5,
									Ingredient.func_199804_a(new ItemStack(WoodenCrossItem.item, 1).func_77973_b()), false));
			this.field_70714_bg
					.func_75776_a(8,
							new TemptGoal(this, 1,
									Ingredient.func_199804_a(new ItemStack(GoldenCrossItem.item, 1).func_77973_b()), false));
			this.field_70714_bg
					.func_75776_a(9,
							new TemptGoal(this, 1,
									Ingredient.func_199804_a(new ItemStack(HolyCrossItem.item, 1).func_77973_b()), false));
			// Players are noticed at a range of only 2 blocks.
			this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, PlayerEntity.class, 2F));
			this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, ServerPlayerEntity.class, 2F));
			this.field_70714_bg.func_75776_a(12, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(13, new SwimGoal(this));
			// A wander target is picked up to 16 blocks away on each axis, up and down included,
			// so the entity drifts in three dimensions. For example, a random float of 0.75 gives
			// an offset of +8. The extra argument 20 sets how often this goal tries to run.
			this.field_70714_bg.func_75776_a(14, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// A plain ground-style wander goal at priority 15 sits behind the 3D one as a
			// fallback.
			this.field_70714_bg.func_75776_a(15, new RandomWalkingGoal(this, 0.8));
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
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			// The sound is looked up in Forge's registry by name every time it is requested.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			// Returning false means landing never causes fall damage.
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Fall, cactus, drowning and lightning damage are refused here, so these sources
			// never reach the parent damage handling and never hurt this entity.
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			if (source == DamageSource.field_76367_g) {
				return false;
			}
			if (source == DamageSource.field_76369_e) {
				return false;
			}
			if (source == DamageSource.field_180137_b) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			// Spawn eggs are handed to the parent class. On the client, the return value only
			// predicts the server: true if the player is the owner or is holding the rod. The
			// server does the actual taming and healing.
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			boolean retval = true;
			Item item = itemstack.func_77973_b();
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_184645_a(sourceentity, hand);
			} else if (this.field_70170_p.field_72995_K) {
				retval = (this.func_70909_n() && this.func_152114_e(sourceentity) || this.func_70877_b(itemstack));
			} else {
				if (this.func_70909_n()) {
					if (this.func_152114_e(sourceentity)) {
						// The rod is the only breeding item, so this branch runs only when the rod
						// is also food and the entity is below max health. It then heals by the
						// food's hunger value. Otherwise the next branch heals a flat 4.
						if (item.func_219971_r() && this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(item.func_219967_s().func_221466_a());
							retval = true;
						} else if (this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(4);
							retval = true;
						} else {
							// If the entity is tamed and the player is not its owner, nothing
							// happens and retval stays true.
							retval = super.func_184645_a(sourceentity, hand);
						}
					}
				} else if (this.func_70877_b(itemstack)) {
					this.func_175505_a(sourceentity, itemstack);
					// nextInt(3) == 0 gives a one in three chance. Taming happens only if the
					// Forge tame event is not cancelled. Status byte 7 is broadcast when taming
					// succeeds and byte 6 when it fails, and clients play an effect for each.
					if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
						this.func_193101_c(sourceentity);
						this.field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}
					// A rod attempt makes the entity persistent whether or not taming worked.
					this.func_110163_bv();
					retval = true;
				} else {
					retval = super.func_184645_a(sourceentity, hand);
					// The entity is made persistent only when the parent class actually handled
					// the interaction.
					if (retval)
						this.func_110163_bv();
				}
			}
			return retval;
		}

		@Override
		protected void func_110147_ax() {
			// Movement speed, max health and armor are set only if those attributes already exist.
			// Attack damage and flying speed are registered first when missing, so the two set
			// calls after them never find a null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.4);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The child is a fresh entity of the static type. Nothing is copied from either parent
			// here.
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// The check compares items, so only the rod counts, at any stack size. A null stack
			// returns false.
			if (stack == null)
				return false;
			if (new ItemStack(RodOfCommandmentItem.item, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}

		//  fall state is ignored, so no fall distance builds up
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos)
		{

		}

		//  gravity stays disabled whatever value is requested
		@Override
		public void func_189654_d(boolean ignored)
		{
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d()
		{
			super.func_70636_d();
			// Running this after super.func_70636_d re-applies no gravity on every living tick,
			// overriding anything the parent tick may have changed.
			this.func_189654_d(true);
		}
		
	}

}
