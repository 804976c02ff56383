/*
 * Defines a flying, tameable mob registered as forge_dagger, along with its spawn egg, client
 * renderer and block model. The constructor registers the element on the mod event bus so that
 * registerModels runs on the client. initElements builds the static entity type, which the spawn
 * egg, the renderer, the packet constructor and the child factory all read, so it must run before
 * any of them. CustomEntity supplies AI goals, attributes, damage immunities and taming with a
 * single item. ModelForgeDagger builds a two-part model whose inner part turns with head yaw and
 * pitch.
 */
package net.mcreator.sotc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.EnumSet;
import java.util.Random;

import net.mcreator.sotc.SotcModElements;
import net.mcreator.sotc.item.DeepforgedHammerItem;
import net.mcreator.sotc.item.EnhancedForgeHammerItem;
import net.mcreator.sotc.item.RodOfCommandmentItem;
import net.mcreator.sotc.item.SmithingHammerItem;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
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
public class ForgeDaggerEntity extends SotcModElements.ModElement {
	/**
	 * Stays null until initElements runs, and every other member reaches the type through this
	 * static, so anything that reads it earlier sees null.
	 */
	public static EntityType entity = null;
	public ForgeDaggerEntity(SotcModElements instance) {
		super(instance, 7);
		// Registering this object on the mod bus is what lets the @SubscribeEvent method below
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a hitbox 0.6 wide and 0.5 tall, tracked up to 128 blocks and synced every 3
		// ticks; the client factory routes spawns through the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)

				.setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 0.5f)).func_206830_a("forge_dagger").setRegistryName("forge_dagger");
		// Both suppliers are lambdas, so they read the static type only when the registry calls
		// them, after the assignment above.
		elements.entities.add(() -> entity);
		// The two ints are the spawn egg's primary and secondary colours, and the egg reuses the
		// entity's registry name.
		elements.items
				.add(() -> new SpawnEggItem(entity, -5000269, -2434342, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("forge_dagger"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Shadow radius is 0.1, and every instance is drawn with the same fixed texture path
		// whatever entity is passed.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> new MobRenderer(renderManager, new ModelForgeDagger(), 0.1f) {
			@Override
			public ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("sotc:textures/forgedagger.png");
			}
		});
	}
	public static class CustomEntity extends TameableEntity {
		/**
		 * Client spawn packets carry no type, so this delegates to the main constructor with the
		 * static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the experience value to zero and keeps AI enabled, then swaps in flying
			// movement and navigation so paths can go through the air instead of along the ground.
			field_70728_aV = 0;

			func_94061_f(false);
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawn packet so the client rebuilds the mob through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Lower numbers win when goals compete for the same flags; the field_70714_bg calls add
		 * movement goals and the field_70715_bh calls add targeting goals.
		 */
		@Override
		protected void func_184651_r() {

			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new OwnerHurtTargetGoal(this));
			this.field_70714_bg.func_75776_a(2, new OwnerHurtByTargetGoal(this));
			// Follows the owner at speed 1.5 once it is 20 blocks away, stopping within 2.
			this.field_70714_bg.func_75776_a(3, new FollowOwnerGoal(this, 1.5, 20F, 2F, false));
			// Targets any nearby MonsterEntity, so a tamed dagger hunts hostile mobs on its own.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, MonsterEntity.class, false, false));
			// Charge attack that claims the MOVE flag. It starts only when a target exists and the
			// movement controller is idle, and continues while a move is in progress and the
			// target is alive.
			this.field_70714_bg.func_75776_a(5, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				@Override
				public boolean func_75253_b() {
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null && CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vec3d vec3d = livingentity.func_174824_e(1);
					// Aims at the target's eye position at speed 1.5 rather than at its feet.
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.5);
				}

				@Override
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// Overlapping hitboxes count as a hit. Otherwise the aim is refreshed only
					// inside 4 blocks, because distanceSq below 16 means a distance below 4: at 3
					// blocks 9 passes, at 5 blocks 25 does not, and the charge ends when the
					// current move finishes.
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

			// Retaliates against whatever hurts it, with its own class passed to the goal's
			// option.
			this.field_70715_bh.func_75776_a(6, (new HurtByTargetGoal(this)).func_220794_a(this.getClass()));
			// Each hammer tempts the mob at speed 1.5 for the smithing hammer and 1 for the
			// others; false means sudden player movement does not scare it off.
			this.field_70714_bg.func_75776_a(7, new TemptGoal(this, 1.5, Ingredient.func_199804_a(new ItemStack(SmithingHammerItem.item, 1).func_77973_b()), false));
			this.field_70714_bg.func_75776_a(8, new TemptGoal(this, 1D, Ingredient.func_199804_a(new ItemStack(EnhancedForgeHammerItem.item, 1).func_77973_b()), false));
			this.field_70714_bg.func_75776_a(9, new TemptGoal(this, 1D, Ingredient.func_199804_a(new ItemStack(DeepforgedHammerItem.item, 1).func_77973_b()), false));
			// Looks at players within 2 blocks.
			this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, PlayerEntity.class, 2F));
			this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, ServerPlayerEntity.class, 2F));
			this.field_70714_bg.func_75776_a(12, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(13, new SwimGoal(this));
			// Replaces the ground wander target with a point up to 16 blocks off on every axis,
			// including height, since it flies. For example, nextFloat 0.75 gives (1.5 − 1) × 16 =
			// 8 blocks. The 20 is the goal's run chance.
			this.field_70714_bg.func_75776_a(14, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + (random.nextFloat() * 2 - 1) * 16;
					double dir_y = CustomEntity.this.func_226278_cu_() + (random.nextFloat() * 2 - 1) * 16;
					double dir_z = CustomEntity.this.func_226281_cx_() + (random.nextFloat() * 2 - 1) * 16;
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// Fallback wander with the default target choice, used when the flying wander above is
			// not running.
			this.field_70714_bg.func_75776_a(15, new RandomWalkingGoal(this, 0.8));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Drops come entirely from the inherited loot handling.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Sounds are looked up by name in the Forge sound registry on each call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			// Returning false skips fall handling entirely, which matches the empty fall-state
			// update below.
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Rejects fall and drowning damage outright; every other source goes through normal
			// damage handling.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * Spawn eggs go to the inherited handler. On the client the result is a prediction: true
		 * if the player owns the tamed mob or holds the taming item.
		 */
		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			boolean retval = true;
			Item item = itemstack.func_77973_b();
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_184645_a(sourceentity, hand);
			} else if (this.field_70170_p.field_72995_K) {
				retval = this.func_70909_n() && this.func_152114_e(sourceentity) || this.func_70877_b(itemstack);
			} else {
				// For the owner, a food item that is also a breeding item heals by its food value,
				// a plain breeding item heals 4, and only when below max health. A non-owner gets
				// true with no effect.
				if (this.func_70909_n()) {
					if (this.func_152114_e(sourceentity)) {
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
					// The 1-in-3 roll comes first, so the taming event fires only on that roll,
					// and a cancelled event turns a success into a failure. Status 7 is broadcast
					// on success and 6 otherwise.
					if (field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
						this.func_193101_c(sourceentity);
						this.field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}
					// Any taming attempt makes the mob persistent, so it no longer despawns.
					this.func_110163_bv();
					retval = true;
				} else {
					retval = super.func_184645_a(sourceentity, hand);
					if (retval)
						this.func_110163_bv();
				}
			}
			return retval;
		}

		/**
		 * Sets movement speed 0.3, max health 5, armor 1, attack damage 2 and flying speed 0.3.
		 * The last two are registered first when missing, because the base map may lack them and
		 * setting a null attribute would throw.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(1);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The child is always a fresh instance of the static type in the same world.
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		/**
		 * Left empty so fall distance never builds up.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		/**
		 * Compares only the item, ignoring count and NBT; null yields false.
		 */
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null) {
				return false;
			}
			if (new ItemStack(RodOfCommandmentItem.item, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}

		// Gravity is always kept off, whatever value is requested
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			// Reasserts no-gravity every tick after the inherited tick logic, in case that logic
			// changed it.
			super.func_70636_d();
			this.func_189654_d(true);
		}
	}
	/**
	 * 16×16 texture. The outer part is pivoted at (0, 21, 5) and turned 1.5708 rad, about 90°, on
	 * X so the blade lies flat, and the four boxes of the inner part form the dagger.
	 */
	public static class ModelForgeDagger extends EntityModel<Entity> {
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		public ModelForgeDagger() {
			field_78090_t = 16;
			field_78089_u = 16;
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 21.0F, 5.0F);
			setRotationAngle(bone2, 1.5708F, 0.0F, 0.0F);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.5F, -0.375F, 0.5F);
			// Adding the inner part as a child means rendering the outer part also draws it,
			// inheriting the 90° turn.
			bone2.func_78792_a(bone);
			bone.func_78784_a(12, 9).func_228303_a_(-0.6F, -2.725F, -0.6F, 1.0F, 6.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(0, 0).func_228303_a_(-2.5F, -4.625F, -1.5F, 5.0F, 2.0F, 3.0F, 0.0F, true);
			bone.func_78784_a(0, 8).func_228303_a_(-1.5F, -11.625F, -0.5F, 3.0F, 7.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(0, 5).func_228303_a_(-0.5F, -13.625F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the outer part is rendered, and the colour and alpha arguments are ignored.
			bone2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing degrees by 180/π ≈ 57.3 converts them to radians: a 90° yaw becomes 1.5708,
			// matching the fixed turn above.
			this.bone.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			this.bone.field_78795_f = headPitch / (180f / (float) Math.PI);
		}
	}

}
