/*
 * Registers a tameable monster-class mob with its spawn egg, renderer and model for a Forge mod.
 * The constructor subscribes the element to the mod event bus. initElements builds the EntityType
 * into the static entity field and queues suppliers for it and the egg, and registerModels later
 * binds that type to a MobRenderer using ModelDarachreed. The renderer, the egg supplier and
 * CustomEntity's packet constructor all read the static field, so they depend on initElements
 * having run. CustomEntity holds the AI goals, attributes, damage rule and interaction logic, and
 * the Rod of Commandment item is the only item its func_70877_b accepts.
 */
package net.mcreator.sotc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.sotc.SotcModElements;
import net.mcreator.sotc.item.DemonicTomeItem;
import net.mcreator.sotc.item.RodOfCommandmentItem;
import net.mcreator.sotc.item.UnderworldsTomeItem;
import net.mcreator.sotc.item.UnholyTomeItem;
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
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RestrictSunGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@SotcModElements.ModElement.Tag
public class DarachreedEntity extends SotcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it. The suppliers added there read it when they are
	 * called, not when they are added.
	 */
	public static EntityType entity = null;
	public DarachreedEntity(SotcModElements instance) {
		super(instance, 6);
		// Registering this instance lets the @SubscribeEvent method registerModels receive events
		// from the mod bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory points at the packet constructor, so client-side spawns from
		// the packet built in func_213297_N go through it. Tracking range 128 and update interval
		// 3 are passed straight to the builder, and 0.8f, 0.6f go to func_220321_a.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 0.6f)
				.func_206830_a("darachreed").setRegistryName("darachreed"));
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier, so entity must be set before the supplier is
		// called. The two int arguments are the egg's colours.
		elements.items.add(() -> new SpawnEggItem(entity, -14350328, -16777216, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("darachreed"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The texture location is fixed, so every instance draws the same texture whatever entity
		// is passed in. The 0.3f is handed to MobRenderer along with the model.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelDarachreed(), 0.3f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("sotc:textures/darachreed.png");
				}
			};
		});
	}
	public static class CustomEntity extends TameableEntity {
		/**
		 * Used by the client factory set in initElements. It ignores the packet and builds with
		 * the static entity type, which must already be assigned.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Each new instance, whether made here or through the packet constructor that delegates
		 * here, sets field_70728_aV to 0 and passes false to func_94061_f. It also puts a one-item
		 * stack of Items.field_191525_da in the main hand.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_191525_da, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * super is called first, so the parent's goals are registered before these, and lower
		 * priority numbers run ahead of higher ones. Priorities 4 and 6 go to field_70715_bh and
		 * all others go to field_70714_bg.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new OwnerHurtTargetGoal(this));
			this.field_70714_bg.func_75776_a(2, new OwnerHurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new FollowOwnerGoal(this, 1.5, 20F, 1F, false));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, MonsterEntity.class, false, false));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			// Each of the three tome items draws the mob through its own TemptGoal. Only the
			// demonic tome uses speed 1.5; the other two use 1.0.
			this.field_70714_bg
					.func_75776_a(7,
							new TemptGoal(this, 1.0,
									Ingredient.func_199804_a(new ItemStack(UnholyTomeItem.item, 1).func_77973_b()),
									false));
			this.field_70714_bg.func_75776_a(8, new TemptGoal(this, 1.0, Ingredient.func_199804_a(new ItemStack(UnderworldsTomeItem.item, 1).func_77973_b()), false));
			this.field_70714_bg.func_75776_a(9, new TemptGoal(this, 1.5,
					Ingredient.func_199804_a(new ItemStack(DemonicTomeItem.item, 1).func_77973_b()), false));
			this.field_70714_bg.func_75776_a(10, new LeapAtTargetGoal(this, 0.5F));
			this.field_70714_bg.func_75776_a(11, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(12, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(13, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(14, new RestrictSunGoal(this));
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

		/**
		 * Returns false for DamageSource.field_76367_g without reaching super, so that source
		 * never affects this mob. Any other source goes through the parent.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * The spawn-egg case defers to super on both sides. The client branch only predicts a
		 * result, and the server branch chooses its path on func_70909_n.
		 */
		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			boolean retval = true;
			Item item = itemstack.func_77973_b();
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_184645_a(sourceentity, hand);
			} else if (this.field_70170_p.field_72995_K) {
				// Client side: true when func_70909_n and func_152114_e both hold for the player,
				// or when the held item passes func_70877_b. Nothing on the entity is changed
				// here.
				retval = (this.func_70909_n() && this.func_152114_e(sourceentity) || this.func_70877_b(itemstack));
			} else {
				// When func_70909_n is true but func_152114_e is false for this player, no inner
				// branch runs and retval keeps its initial true.
				if (this.func_70909_n()) {
					if (this.func_152114_e(sourceentity)) {
						// Both heal branches need the rod item and health below maximum. The first
						// also needs func_219971_r on that item and passes the number read through
						// func_219967_s().func_221466_a(); otherwise a flat 4 is passed. For
						// example, at 15 of 20 with the rod and func_219971_r false, func_70691_i
						// receives 4.
						if ((item.func_219971_r()) && (this.func_70877_b(itemstack)) && (this.func_110143_aJ() < this.func_110138_aP())) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(item.func_219967_s().func_221466_a());
							retval = true;
						} else if ((this.func_70877_b(itemstack)) && (this.func_110143_aJ() < this.func_110138_aP())) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(4);
							retval = true;
						} else {
							// At full health, or when holding any other item, the owner's click
							// falls through to the parent.
							retval = super.func_184645_a(sourceentity, hand);
						}
					}
				} else if (this.func_70877_b(itemstack)) {
					this.func_175505_a(sourceentity, itemstack);
					// nextInt(3) is 0 for one roll in three. The Forge tame event call must also
					// return false, so when it returns true the mob sends byte 6, the same as a
					// failed roll.
					if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
						this.func_193101_c(sourceentity);
						this.field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}
					// Runs after both outcomes of the roll.
					this.func_110163_bv();
					retval = true;
				} else {
					// Any other item used on a mob that fails func_70909_n goes to the parent, and
					// func_110163_bv is called only if the parent returned true.
					retval = super.func_184645_a(sourceentity, hand);
					if (retval)
						this.func_110163_bv();
				}
			}
			return retval;
		}

		/**
		 * Sets base values 0.35, 20 and 4 on three attributes only when those attributes already
		 * exist. The fourth is registered first when missing, so the final call never dereferences
		 * null.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// Ignores the partner and creates a fresh instance of the registered type in this
			// world. The cast relies on entity having been built from CustomEntity::new.
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// Null gives false. Otherwise a stack matches only if its item is the same instance as
			// RodOfCommandmentItem.item, and count and other stack data are ignored.
			if (stack == null)
				return false;
			if (new ItemStack(RodOfCommandmentItem.item, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}
	}

	/**
	 * Box model in 42 by 42 texture space: a head, plus a body that has four legs on each side and
	 * a segmented tail attached to it.
	 */
	public static class ModelDarachreed extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer Right1;
		private final ModelRenderer Right2;
		private final ModelRenderer Right3;
		private final ModelRenderer Right4;
		private final ModelRenderer Left1;
		private final ModelRenderer Left2;
		private final ModelRenderer Left3;
		private final ModelRenderer Left4;
		private final ModelRenderer Tail;

		public ModelDarachreed() {
			field_78090_t = 42;
			field_78089_u = 42;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 17.6667F, -1.0F);
			// The two small boxes sit symmetrically, one spanning x -4 to -1 and the other 1 to 4,
			// each 3 wide. Only this first one passes true as the last argument, the same flag the
			// left legs use.
			head.func_78784_a(22, 0).func_228303_a_(-4.0F, 2.3333F, -8.0F, 3.0F, 1.0F, 2.0F, 0.0F, true);
			head.func_78784_a(8, 20).func_228303_a_(-3.0F, -2.6667F, -7.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			head.func_78784_a(22, 0).func_228303_a_(1.0F, 2.3333F, -8.0F, 3.0F, 1.0F, 2.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78784_a(8, 8).func_228303_a_(-2.0F, -8.0F, -2.0F, 4.0F, 4.0F, 8.0F, 0.0F, false);

			Right1 = new ModelRenderer(this);
			// Leg pivots sit at x -2.5 and 2.5, spaced 2 apart along z from -0.5 to 5.5. With the
			// box starting at -0.5 and 1 wide, each leg spans 2 to 3 in x magnitude, just outside
			// the body's width of -2 to 2.
			Right1.func_78793_a(-2.5F, -5.0F, -0.5F);
			body.func_78792_a(Right1);
			Right1.func_78784_a(17, 0).func_228303_a_(-0.5F, 0.0F, -1.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			Right2 = new ModelRenderer(this);
			Right2.func_78793_a(-2.5F, -5.0F, 1.5F);
			body.func_78792_a(Right2);
			Right2.func_78784_a(17, 0).func_228303_a_(-0.5F, 0.0F, -1.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			Right3 = new ModelRenderer(this);
			Right3.func_78793_a(-2.5F, -5.0F, 3.5F);
			body.func_78792_a(Right3);
			Right3.func_78784_a(17, 0).func_228303_a_(-0.5F, 0.0F, -1.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			Right4 = new ModelRenderer(this);
			Right4.func_78793_a(-2.5F, -5.0F, 5.5F);
			body.func_78792_a(Right4);
			Right4.func_78784_a(17, 0).func_228303_a_(-0.5F, 0.0F, -1.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			Left1 = new ModelRenderer(this);
			Left1.func_78793_a(2.5F, -5.0F, -0.5F);
			body.func_78792_a(Left1);
			Left1.func_78784_a(17, 0).func_228303_a_(-0.5F, 0.0F, -1.5F, 1.0F, 5.0F, 1.0F, 0.0F, true);

			Left2 = new ModelRenderer(this);
			Left2.func_78793_a(2.5F, -5.0F, 1.5F);
			body.func_78792_a(Left2);
			Left2.func_78784_a(17, 0).func_228303_a_(-0.5F, 0.0F, -1.5F, 1.0F, 5.0F, 1.0F, 0.0F, true);

			Left3 = new ModelRenderer(this);
			Left3.func_78793_a(2.5F, -5.0F, 3.5F);
			body.func_78792_a(Left3);
			Left3.func_78784_a(17, 0).func_228303_a_(-0.5F, 0.0F, -1.5F, 1.0F, 5.0F, 1.0F, 0.0F, true);

			Left4 = new ModelRenderer(this);
			Left4.func_78793_a(2.5F, -5.0F, 5.5F);
			body.func_78792_a(Left4);
			Left4.func_78784_a(17, 0).func_228303_a_(-0.5F, 0.0F, -1.5F, 1.0F, 5.0F, 1.0F, 0.0F, true);

			Tail = new ModelRenderer(this);
			// The tail pivots at the body's rear top, at y -8 and z 7. Five 2-unit cubes at
			// texture 0,28 climb from y -1 to -8 while shifting forward in z, and two boxes at
			// other texture offsets finish it.
			Tail.func_78793_a(0.0F, -8.0F, 7.0F);
			body.func_78792_a(Tail);
			Tail.func_78784_a(0, 28).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			Tail.func_78784_a(0, 28).func_228303_a_(-1.0F, -3.0F, 0.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			Tail.func_78784_a(0, 28).func_228303_a_(-1.0F, -5.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			Tail.func_78784_a(0, 28).func_228303_a_(-1.0F, -7.0F, -2.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			Tail.func_78784_a(0, 28).func_228303_a_(-1.0F, -8.0F, -4.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			Tail.func_78784_a(0, 0).func_228303_a_(-1.0F, -5.0F, -7.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			Tail.func_78784_a(25, 7).func_228303_a_(-2.0F, -7.0F, -6.0F, 4.0F, 3.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Only head and body are drawn here, since the legs and tail were passed to
			// body.func_78792_a in the constructor. The colour arguments are not forwarded.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h of the given part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π converts degrees to radians, so a netHeadYaw of 90 gives about
			// 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Right1 and Left4 get the same value while Left1 and Right4 get its negative, so
			// these four legs move as two mirrored pairs. Right2, Left3 and the tail's
			// field_78808_h share the slower 0.6662 rate, and Right3 and Left2 add π to that
			// argument. Every value scales with limbSwingAmount, so when it is 0 all these angles
			// are 0.
			this.Right1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.Right3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.Left3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.Right2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.Left4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.Left1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.Left2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.Tail.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.Right4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}

}
