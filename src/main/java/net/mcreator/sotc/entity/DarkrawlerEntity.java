/*
 * Registers a tameable monster named darkrawler, with a spawn egg, a client renderer and a model.
 * initElements builds the EntityType into the static entity field and hands suppliers for the type
 * and the egg to the shared elements lists. The constructor subscribes this object to the mod
 * event bus, so registerModels can bind a MobRenderer using ModelDarkrawler on the client.
 * CustomEntity holds the behaviour: goals, attributes, sounds and an interaction handler. In that
 * handler the only item func_70877_b accepts is RodOfCommandmentItem's item, and it is used both
 * for a one-in-three taming try and for healing. The packet constructor, the renderer and
 * func_90011_a all read the static entity, so initElements must have run before any of them.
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
import net.minecraft.client.renderer.entity.EntityRendererManager;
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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RestrictSunGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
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
public class DarkrawlerEntity extends SotcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it, and is shared by every reader in this file.
	 */
	public static EntityType entity = null;
	public DarkrawlerEntity(SotcModElements instance) {
		super(instance, 5);
		// Registering on the mod event bus is what delivers ModelRegistryEvent to registerModels;
		// without it no renderer is bound for this type.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The server side constructs through CustomEntity::new with a type argument. The client
		// side uses the packet constructor given to setCustomClientFactory. The name passed to
		// func_206830_a and the registry name are both "darkrawler".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 0.35f)).func_206830_a("darkrawler")
						.setRegistryName("darkrawler");
		// The supplier reads entity when it is called, not when it is created, so it sees the
		// value assigned just above.
		elements.entities.add(() -> entity);
		// The egg item takes the same registry name as the entity type, and it is built with the
		// static entity inside the supplier.
		elements.items.add(
				() -> new SpawnEggItem(entity, -15527149, -3595742, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
						.setRegistryName("darkrawler"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// 0.3f is MobRenderer's shadow size argument.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelDarkrawler(), 0.3f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// Every instance gets the same texture; the entity argument is not consulted.
					return new ResourceLocation("sotc:textures/darkrawler.png");
				}
			};
		});
	}
	public static class CustomEntity extends TameableEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are ignored and the type comes from the static entity, so a
			// client spawn before initElements would pass null.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// These run in every constructor call, so each new instance, including ones made by
			// func_90011_a, starts holding a fresh stack of one Items.field_191525_da in the main
			// hand.
			field_70728_aV = 0;
			func_94061_f(false);
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_191525_da, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the client rebuild the entity through the
			// custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first so the base goals stay registered. NearestAttackableTargetGoal (4)
			// and HurtByTargetGoal (6) go into field_70715_bh and the rest go into field_70714_bg,
			// so priority numbers only compete within the same selector.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new OwnerHurtTargetGoal(this));
			this.field_70714_bg.func_75776_a(2, new OwnerHurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new FollowOwnerGoal(this, 1.5, 20F, 1F, false));
			// Only HolyLightEntity.CustomEntity instances are picked up by this targeting goal.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, HolyLightEntity.CustomEntity.class, false, false));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.5, false));
			this.field_70715_bh.func_75776_a(6, (new HurtByTargetGoal(this)).func_220794_a(this.getClass()));
			// One TemptGoal per tome. The Underworlds tome draws at speed 1.5 and the other two at
			// 1. Each builds a throwaway ItemStack only to read its item back.
			this.field_70714_bg.func_75776_a(7, new TemptGoal(this, 1, Ingredient.func_199804_a(new ItemStack(DemonicTomeItem.item, 1).func_77973_b()), false));
			this.field_70714_bg.func_75776_a(8, new TemptGoal(this, 1.5, Ingredient.func_199804_a(new ItemStack(UnderworldsTomeItem.item, 1).func_77973_b()), false));
			this.field_70714_bg.func_75776_a(9, new TemptGoal(this, 1, Ingredient.func_199804_a(new ItemStack(UnholyTomeItem.item, 1).func_77973_b()), false));
			this.field_70714_bg.func_75776_a(10, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(11, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(12, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(13, new RestrictSunGoal(this));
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
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			boolean retval = true;
			Item item = itemstack.func_77973_b();
			// Spawn eggs go straight to super, before any side check.
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_184645_a(sourceentity, hand);
			} else if (this.field_70170_p.field_72995_K) {
				retval = this.func_70909_n() && this.func_152114_e(sourceentity)
						|| this.func_70877_b(itemstack);
			} else {
				// If func_70909_n() holds but func_152114_e(sourceentity) does not, no inner
				// branch runs and retval keeps its initial true.
				if (this.func_70909_n()) {
					if (this.func_152114_e(sourceentity)) {
						// Both heal branches need the rod and func_110143_aJ() below
						// func_110138_aP(); at or above it, the call falls to super. The first
						// branch heals by the item's own amount when func_219971_r() holds, and
						// the second heals a flat 4. For example, 6 of 10 with a rod whose
						// func_219971_r() is false ends at 10.
						if (item.func_219971_r() && this.func_70877_b(itemstack)
								&& this.func_110143_aJ() < this.func_110138_aP()) {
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
					if (this.field_70146_Z.nextInt(3) == 0) {
						// func_193101_c and status byte 7 happen only when onAnimalTame returns
						// false; every other outcome sends 6.
						if (!ForgeEventFactory.onAnimalTame(this, sourceentity)) {
							this.func_193101_c(sourceentity);
							this.field_70170_p.func_72960_a(this, (byte) 7);
						} else {
							this.field_70170_p.func_72960_a(this, (byte) 6);
						}
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}
					// Runs after every rod attempt, whether the taming roll succeeded or not.
					this.func_110163_bv();
					retval = true;
				} else {
					retval = super.func_184645_a(sourceentity, hand);
					// For any other item super decides, and func_110163_bv runs only if super
					// returned true.
					if (retval)
						this.func_110163_bv();
				}
			}
			return retval;
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so the attributes exist. The first three are skipped silently when
			// absent. The last is registered through func_110140_aT() when missing, so the set on
			// the next statement never meets null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The ageable argument is not read. The cast holds because the static type was built
			// with CustomEntity::new.
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		/**
		 * Compares items by identity against RodOfCommandmentItem's item, and a null stack gives
		 * false. func_184645_a relies on it for the client result, taming and both heal branches.
		 */
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			if (new ItemStack(RodOfCommandmentItem.item, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}
	}

	public static class ModelDarkrawler extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer Body;
		private final ModelRenderer FrontRightArm;
		private final ModelRenderer BackRightArm;
		private final ModelRenderer FrontLeftArm;
		private final ModelRenderer BackLeftArm;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer RightLeg;
		private final ModelRenderer Abdomen;

		public ModelDarkrawler() {
			field_78090_t = 32;
			field_78089_u = 32;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 20.6667F, -3.0F);
			Head.func_78784_a(0, 24).func_228303_a_(-2.0F, -2.6667F, -4.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
			Head.func_78784_a(0, 8).func_228303_a_(2.0F, -0.6667F, -5.0F, 1.0F, 2.0F, 4.0F, 0.0F, false);
			// This box mirrors the previous one across x: one spans 2 to 3, this one spans -3 to
			// -2. Both share texture offset (0, 8), and this one has the final flag set to true.
			Head.func_78784_a(0, 8).func_228303_a_(-3.0F, -0.6667F, -5.0F, 1.0F, 2.0F, 4.0F, 0.0F, true);

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 20.3F, -0.1F);
			Body.func_78784_a(0, 0).func_228303_a_(-2.0F, -1.3F, -2.9F, 4.0F, 3.0F, 5.0F, 0.0F, false);

			FrontRightArm = new ModelRenderer(this);
			FrontRightArm.func_78793_a(-2.5F, 0.7F, -2.4F);
			// Each limb is handed to Body.func_78792_a, and func_225598_a_ renders only Head, Body
			// and Abdomen, so the limbs appear only through Body.
			Body.func_78792_a(FrontRightArm);
			FrontRightArm.func_78784_a(0, 0).func_228303_a_(-0.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);

			BackRightArm = new ModelRenderer(this);
			BackRightArm.func_78793_a(2.5F, 0.7F, 1.6F);
			Body.func_78792_a(BackRightArm);
			BackRightArm.func_78784_a(0, 0).func_228303_a_(-0.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, true);

			FrontLeftArm = new ModelRenderer(this);
			FrontLeftArm.func_78793_a(2.5F, 0.7F, -2.4F);
			Body.func_78792_a(FrontLeftArm);
			FrontLeftArm.func_78784_a(0, 0).func_228303_a_(-0.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, true);

			BackLeftArm = new ModelRenderer(this);
			BackLeftArm.func_78793_a(-2.5F, 0.7F, 1.6F);
			Body.func_78792_a(BackLeftArm);
			BackLeftArm.func_78784_a(0, 0).func_228303_a_(-0.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(2.5F, 0.7F, -0.4F);
			Body.func_78792_a(LeftLeg);
			LeftLeg.func_78784_a(0, 0).func_228303_a_(-0.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, true);

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-2.5F, 0.7F, -0.4F);
			Body.func_78792_a(RightLeg);
			RightLeg.func_78784_a(0, 0).func_228303_a_(-0.5F, 0.0F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);

			Abdomen = new ModelRenderer(this);
			Abdomen.func_78793_a(0.0F, 21.0F, 2.0F);
			Abdomen.func_78784_a(0, 16).func_228303_a_(-2.0F, -3.0F, 0.0F, 4.0F, 4.0F, 4.0F, 0.2F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// The red, green, blue and alpha arguments are not passed on.
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Abdomen.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The right arms get the func_76134_b argument plus π and the left arms get it
			// without, so each front and back pair ends up with identical values. The legs use
			// unscaled limbSwing with factors -1 and 1, so LeftLeg always equals minus RightLeg.
			this.BackRightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;

			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

			// Dividing by 180/π turns a degree value into radians; for example, a netHeadYaw of 90
			// gives about 1.5708.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);

			this.FrontRightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI)
					* limbSwingAmount;

			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;

			this.FrontLeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

			this.BackLeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

			// Abdomen takes the same converted yaw value, but on field_78795_f, the field Head
			// fills from headPitch.
			this.Abdomen.field_78795_f = netHeadYaw / (180F / (float) Math.PI);
		}
	}
}
