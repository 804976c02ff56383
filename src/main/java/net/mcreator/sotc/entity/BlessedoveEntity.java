/*
 * Defines a tameable flying mob registered as "blessedove", with its spawn egg and, on the client
 * only, a renderer that draws ModelBlessedove and then redraws it through GlowingLayer with the
 * same texture. initElements stores the built type in the static entity field. The spawn egg
 * supplier, the client renderer registration, CustomEntity's packet constructor and func_90011_a
 * all read that field, so initElements must run before any of them. CustomEntity holds the
 * behaviour: goals that follow and defend an owner, a close-range lunge goal, tempting by three
 * cross items, random flight, filtering of damage sources, and taming with RodOfCommandmentItem.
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
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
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
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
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
public class BlessedoveEntity extends SotcModElements.ModElement {
	/**
	 * Stays null until initElements runs. Every user of the type reads it through this shared
	 * static field.
	 */
	public static EntityType entity = null;

	public BlessedoveEntity(SotcModElements instance) {
		super(instance, 2);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Tracking range 128, update interval 3 and a 0.3 by 0.3 size. The custom client factory
		// routes client spawns to the packet constructor of CustomEntity.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.3f, 0.3f))
						.func_206830_a("blessedove").setRegistryName("blessedove");
		// The supplier reads entity only when it is invoked, so it sees the value assigned just
		// above.
		elements.entities.add(() -> entity);
		// The spawn egg uses the same registry name as the entity type. It captures entity when
		// the supplier runs, not when it is added to the list.
		elements.items
				.add(() -> new SpawnEggItem(entity, -1, -1066, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("blessedove"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The shadow size passed to MobRenderer is 0f.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelBlessedove(), 0f) {
				{
					// The instance initializer adds the glowing layer, so every renderer this
					// factory creates draws the model twice.
					this.func_177094_a(new GlowingLayer(this));
				}

				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// Same texture path as GlowingLayer. Changing one without the other makes the
					// two passes disagree.
					return new ResourceLocation("sotc:textures/blessedove.png");
				}
			};
		});
	}
	public static class CustomEntity extends TameableEntity {
		/**
		 * Used on clients through the custom client factory. It ignores the packet and takes the
		 * type from the static field, so entity must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet,World world) {
			this(entity,world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// field_70728_aV is set to 0, func_94061_f gets false, and the main hand is given one
			// Items.field_191525_da.
			field_70728_aV = 0;
			func_94061_f(false);
			this.func_184201_a(EquipmentSlotType.MAINHAND,new ItemStack(Items.field_191525_da,1));
			// Both the movement controller and the navigator are replaced with their flying
			// versions, and the lunge goal below steers this controller directly.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
		    this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}
		@Override
		public IPacket<?> func_213297_N() {
			// NetworkHooks builds Forge's spawn packet, and that packet is what lets the client
			// side reach the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The parent goals are added first. In each selector a lower number runs with higher
			// priority.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new OwnerHurtTargetGoal(this));
			this.field_70714_bg.func_75776_a(2, new OwnerHurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new FollowOwnerGoal(this, 1.5, 20.0F, 1.0F, false));
			// Unlike its neighbours, this one goes into field_70715_bh. It picks any
			// MonsterEntity, and both boolean flags are false.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<MonsterEntity>(this, MonsterEntity.class, false, false));
			// A custom goal that claims only the MOVE flag. Other goals can therefore keep running
			// alongside it as long as they do not need MOVE.
			this.field_70714_bg.func_75776_a(5, new Goal() {
		        {
		           this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
		        }

		        /**
		         * Returns whether the goal should begin execution.
		         */
		        public boolean func_75250_a() {
		           // It starts only when there is a target and func_75640_a on the move controller
		           // returns false, so it does not interrupt a move already in progress.
		           return BlessedoveEntity.CustomEntity.this.func_70638_az() != null && !BlessedoveEntity.CustomEntity.this.func_70605_aq().func_75640_a();
		        }

		        /**
		         * Returns whether an in-progress goal should continue executing
		         */
		        public boolean func_75253_b() {
		           // It keeps running only while the move controller reports a move, the target is
		           // set, and func_70089_S holds for that target.
		           return BlessedoveEntity.CustomEntity.this.func_70605_aq().func_75640_a() && BlessedoveEntity.CustomEntity.this.func_70638_az() != null && BlessedoveEntity.CustomEntity.this.func_70638_az().func_70089_S();
		        }

		        /**
		         * Execute a one shot task or start executing a continuous task
		         */
		        public void func_75249_e() {
		           LivingEntity livingentity = BlessedoveEntity.CustomEntity.this.func_70638_az();
		           Vec3d vec3d = livingentity.func_174824_e(1.0F);
		           // Aims at the point that func_174824_e(1.0F) returns for the target, at speed
		           // 3.
		           BlessedoveEntity.CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 3);
		        }

		        /**
		         * Keep ticking a continuous task that has already been started
		         */
		        public void func_75246_d() {
		           LivingEntity livingentity = BlessedoveEntity.CustomEntity.this.func_70638_az();
		           // When the two bounding boxes overlap, it attacks the target instead of moving.
		           if (BlessedoveEntity.CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
		        	  BlessedoveEntity.CustomEntity.this.func_70652_k(livingentity);
		           } else {
		              double distanceSq = BlessedoveEntity.CustomEntity.this.func_70068_e(livingentity);
		              // The limit is a squared distance, so it means about 5.66 blocks. A target 5
		              // blocks away gives 25 < 32 and the aim is refreshed, while one 6 blocks
		              // away gives 36 and the old aim is kept.
		              if (distanceSq < 32) {
		                 Vec3d vec3d = livingentity.func_174824_e(1.0F);
		                 BlessedoveEntity.CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 3);
		              }

		           }
		        }
		     });
			// The three tempt goals use speeds 1.0, 1.3 and 1 respectively. Each ingredient holds
			// one item, which is read back out of a one-item stack.
			this.field_70714_bg.func_75776_a(6,
					new TemptGoal(this, 1.0, Ingredient.func_199804_a(new ItemStack(HolyCrossItem.item, 1).func_77973_b()), false));
			this.field_70714_bg.func_75776_a(7,
					new TemptGoal(this, 1.3, Ingredient.func_199804_a(new ItemStack(GoldenCrossItem.item, 1).func_77973_b()), false));
			this.field_70714_bg.func_75776_a(8,
					new TemptGoal(this, 1, Ingredient.func_199804_a(new ItemStack(WoodenCrossItem.item, 1).func_77973_b()), false));
			// A random move at speed 0.8 and chance 20, whose target position is replaced below.
			this.field_70714_bg.func_75776_a(9, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = BlessedoveEntity.CustomEntity.this.func_70681_au();
					// Each axis, including Y, is offset by up to 16 either way. For example,
					// nextFloat 0.75 gives (1.5 - 1) * 16 = 8, so dir_x is the current X plus 8.
					double dir_x = BlessedoveEntity.CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = BlessedoveEntity.CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = BlessedoveEntity.CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(10, new SwimGoal(this));
			// A second random walk at the lowest priority uses the parent's default position
			// choice.
			this.field_70714_bg.func_75776_a(11, new RandomWalkingGoal(this, 0.8));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// It only delegates, so nothing beyond the parent's drops is added.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up in the Forge registry on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			// It always returns false and never calls super, so none of the parent handling for
			// these arguments runs.
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Sources matching any check below are refused with false before super sees them. That
			// covers sources whose func_76364_f is a PotionEntity, plus four fixed DamageSource
			// constants.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			// retval starts true, so any path that assigns nothing reports the interaction as
			// handled.
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			boolean retval = true;
			Item item = itemstack.func_77973_b();
			// Spawn eggs always go to the parent, whatever the tame state.
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_184645_a(sourceentity, hand);
			} else if (this.field_70170_p.field_72995_K) {
				// When field_72995_K is set, only the return value is computed and no state
				// changes. It is true for the owner of a tamed entity or for any item that
				// func_70877_b accepts.
				retval = this.func_70909_n() && this.func_152114_e(sourceentity) || this.func_70877_b(itemstack);
			} else {
				if (this.func_70909_n()) {
					// A tamed entity used by someone other than its owner falls through with
					// retval still true and nothing done.
					if (this.func_152114_e(sourceentity)) {
						// func_70877_b accepts only RodOfCommandmentItem, so this branch needs
						// that item to pass func_219971_r as well. It heals by the amount
						// func_221466_a gives. Otherwise the next branch heals a fixed 4.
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
					// The chance is one in three, since nextInt(3) returns 0, 1 or 2, and the
					// Forge tame event must not be cancelled. A failed roll still spends the item
					// and sends byte 6 rather than 7.
					if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
						this.func_193101_c(sourceentity);
						this.field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}
					// It runs on both success and failure, so any taming attempt reaches
					// func_110163_bv.
					this.func_110163_bv();
					retval = true;
				} else {
					retval = super.func_184645_a(sourceentity, hand);
					// For other items, func_110163_bv is called only when the parent reports the
					// interaction handled.
					if (retval)
						this.func_110163_bv();
				}
			}
			return retval;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// These three attributes are set only if the parent registered them. The next two are
			// registered first when absent, because calling func_111128_a on a null would throw.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(6);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// Returns a new instance of the registered type in this entity's world, and the
			// argument is ignored.
			return (CustomEntity) BlessedoveEntity.entity.func_200721_a(field_70170_p);
		}

		public boolean func_70877_b(ItemStack stack) {
			// A null stack is rejected. Only a stack holding RodOfCommandmentItem is accepted,
			// whatever its count.
			if (stack == null)
				return false;
			 if(new ItemStack(RodOfCommandmentItem.item,1).func_77973_b() == stack.func_77973_b())
				return true;
			 return false;
		}

		/**
		 * Left empty, so the parent behaviour for this call is suppressed entirely.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// The argument is discarded, and true is always passed up.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Runs after super on every call, so the flag is reapplied even if the parent changed
			// it during that update.
			this.func_189654_d(true);
		}
	}

	/**
	 * Client only. It redraws the parent's model over the base pass.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> renderer) {
			super(renderer);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing,
				float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("sotc:textures/blessedove.png")));
			// Passes the fixed packed light 15728640 instead of packedLightIn, with white
			// full-alpha colour, so this pass ignores the light level the renderer received.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		}
	}

	/**
	 * The texture is 32 by 32. Tail and its three pieces are attached under Body, and both legs
	 * under Legs. Head and the two wings are root parts.
	 */
	public static class ModelBlessedove extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer Tail;
		private final ModelRenderer tail1;
		private final ModelRenderer tail3;
		private final ModelRenderer tail2;
		private final ModelRenderer Legs;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightLeg;
		private final ModelRenderer Head;
		private final ModelRenderer Rightwing;
		private final ModelRenderer Leftwing;
		public ModelBlessedove() {
			field_78090_t = 32;
			field_78089_u = 32;
			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 24.0F, 0.0F);
			// Body's pivot sits at Y 24, and its box extends upward from there with negative Y
			// offsets.
			Body.func_78784_a(0, 4).func_228303_a_(-2.0F, -4.0F, -2.0F, 4.0F, 3.0F, 4.0F, 0.0F, false);
			Tail = new ModelRenderer(this);
			Tail.func_78793_a(0.0F, 0.0F, 0.0F);
			Body.func_78792_a(Tail);
			tail1 = new ModelRenderer(this);
			tail1.func_78793_a(1.0F, -2.0F, 3.0F);
			Tail.func_78792_a(tail1);
			// Angles are in radians. 0.4363 is about 25 degrees and -0.2182 about -12.5, so tail1
			// and tail2 fan out to either side of tail3.
			setRotationAngle(tail1, -0.2182F, 0.4363F, 0.0F);
			tail1.func_78784_a(9, 11).func_228303_a_(-0.1548F, -0.6077F, -1.7696F, 2.0F, 1.0F, 5.0F, 0.0F, false);
			tail3 = new ModelRenderer(this);
			tail3.func_78793_a(1.0F, -2.0F, 3.0F);
			Tail.func_78792_a(tail3);
			setRotationAngle(tail3, -0.2182F, 0.0F, 0.0F);
			tail3.func_78784_a(9, 11).func_228303_a_(-2.0F, -0.5671F, -1.9526F, 2.0F, 1.0F, 5.0F, 0.0F, false);
			tail2 = new ModelRenderer(this);
			tail2.func_78793_a(-1.0F, -2.0F, 3.0F);
			Tail.func_78792_a(tail2);
			setRotationAngle(tail2, -0.2182F, -0.4363F, 0.0F);
			tail2.func_78784_a(9, 11).func_228303_a_(-1.8452F, -0.6077F, -1.7696F, 2.0F, 1.0F, 5.0F, 0.0F, false);
			Legs = new ModelRenderer(this);
			Legs.func_78793_a(2.0F, 24.0F, 1.0F);
			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(-0.5F, -1.0F, 0.5F);
			Legs.func_78792_a(LeftLeg);
			// Both legs are tilted about 25 degrees on X and differ only in their pivot X and the
			// last boolean of the box call.
			setRotationAngle(LeftLeg, 0.4363F, 0.0F, 0.0F);
			LeftLeg.func_78784_a(19, 0).func_228303_a_(-0.5F, -1.8452F, -2.3126F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-3.5F, -1.0F, 0.5F);
			Legs.func_78792_a(RightLeg);
			setRotationAngle(RightLeg, 0.4363F, 0.0F, 0.0F);
			RightLeg.func_78784_a(19, 0).func_228303_a_(-0.5F, -1.8452F, -2.3126F, 1.0F, 3.0F, 1.0F, 0.0F, true);
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 21.0F, 0.0F);
			Head.func_78784_a(24, 1).func_228303_a_(-1.0F, 1.0F, -6.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			Head.func_78784_a(17, 5).func_228303_a_(-2.0F, -1.0F, -4.0F, 4.0F, 3.0F, 3.0F, 0.0F, false);
			Rightwing = new ModelRenderer(this);
			Rightwing.func_78793_a(-2.0F, 20.5F, 1.5F);
			// These ±0.3054 Z angles last only until func_225597_a_ runs, because that method
			// overwrites the same field.
			setRotationAngle(Rightwing, 0.0F, 0.0F, -0.3054F);
			Rightwing.func_78784_a(0, 0).func_228303_a_(-6.0F, -0.5F, -3.5F, 6.0F, 1.0F, 3.0F, 0.0F, true);
			Leftwing = new ModelRenderer(this);
			Leftwing.func_78793_a(2.0F, 20.5F, 1.5F);
			setRotationAngle(Leftwing, 0.0F, 0.0F, 0.3054F);
			Leftwing.func_78784_a(0, 0).func_228303_a_(0.0F, -0.5F, -3.5F, 6.0F, 1.0F, 3.0F, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only root parts are drawn here, and children render through their parents. The red,
			// green, blue and alpha arguments are ignored.
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Legs.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Rightwing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Leftwing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Sets the three rotation fields directly, replacing any previous values.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Converts degrees to radians. A yaw of 90 gives 90 / 57.2958, about 1.5708.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The wing angle is func_76134_b of limbSwing times 0.6662, scaled by limbSwingAmount,
			// and the right wing's argument is shifted by π. With limbSwingAmount 0, both wings
			// return to 0 and lose their constructor tilt.
			this.Leftwing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.Rightwing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
