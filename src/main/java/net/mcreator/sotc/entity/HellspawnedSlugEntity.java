/*
 * Registers a small tameable hostile-class mob named hellspawned_slug, with its spawn egg,
 * renderer, model and behaviour. The constructor subscribes the element to the mod event bus, and
 * initElements builds the EntityType into the static entity field. It also queues suppliers for
 * the entity and the egg. registerModels then binds a MobRenderer that draws the nested
 * ModelHellspawnedSlug. CustomEntity reads the shared entity field in its packet constructor and
 * in func_90011_a, so initElements must run before any instance is made.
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
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@SotcModElements.ModElement.Tag
public class HellspawnedSlugEntity extends SotcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the suppliers, the renderer and CustomEntity all read it
	 * afterwards.
	 */
	public static EntityType entity = null;
	public HellspawnedSlugEntity(SotcModElements instance) {
		super(instance, 4);
		// Registering on the mod bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.35f, 0.2f))
						.func_206830_a("hellspawned_slug").setRegistryName("hellspawned_slug");
		// The lambda reads entity when the supplier is called, not when it is added, so it sees
		// the type built just above.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's two colours, and the egg shares the entity's
		// registry name.
		elements.items.add(() -> new SpawnEggItem(entity, -13421773, -12379879, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("hellspawned_slug"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The third MobRenderer argument, 0.1f, is the shadow radius, and func_110775_a returns
		// one fixed texture for every slug.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> new MobRenderer(renderManager, new ModelHellspawnedSlug(), 0.1f) {
			@Override
			public ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("sotc:textures/hellspawnedslug.png");
			}
		});
	}
	public static class CustomEntity extends TameableEntity {
		/**
		 * Delegates with the static entity type, so a spawn packet handled before initElements
		 * would pass a null type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// Every new slug starts with one stack of Items.field_191525_da in its main hand.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_191525_da, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goal numbers are priorities, and lower numbers win; the parent's goals are added
			// first.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new OwnerHurtTargetGoal(this));
			this.field_70714_bg.func_75776_a(2, new OwnerHurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new FollowOwnerGoal(this, 1.5, 20.0f, 1.0f, false));
			// Goals 4 and 5 go into field_70715_bh while the rest go into field_70714_bg;
			// getClass() is passed to HurtByTargetGoal here.
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, MonsterEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(8, new RestrictSunGoal(this));
			// The three tome temptations differ in speed: 1.5 for UnholyTomeItem and 1.0 for the
			// other two, so the unholy tome also takes priority 9.
			this.field_70714_bg.func_75776_a(9, new TemptGoal(this, 1.5,
					Ingredient.func_199804_a(new ItemStack(UnholyTomeItem.item, 1).func_77973_b()), false));
			this.field_70714_bg.func_75776_a(10, new TemptGoal(this, 1.0,
					Ingredient.func_199804_a(new ItemStack(UnderworldsTomeItem.item, 1).func_77973_b()), false));
			this.field_70714_bg.func_75776_a(11, new TemptGoal(this, 1.0,
					Ingredient.func_199804_a(new ItemStack(DemonicTomeItem.item, 1).func_77973_b()), false));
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
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		/**
		 * A held spawn egg goes straight to the parent. When field_72995_K is set, the result is
		 * true if both func_70909_n() and func_152114_e(player) hold, or if func_70877_b accepts
		 * the stack; nothing else happens on that branch. Otherwise the world is changed as below.
		 */
		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// Starts true, so a slug for which func_70909_n() holds returns true, doing nothing,
			// when func_152114_e fails for the player.
			boolean retval = true;
			Item item = itemstack.func_77973_b();
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_184645_a(sourceentity, hand);
			} else if (this.field_70170_p.field_72995_K) {
				retval = this.func_70909_n() && this.func_152114_e(sourceentity) || this.func_70877_b(itemstack);
			} else {
				if (this.func_70909_n()) {
					if (this.func_152114_e(sourceentity)) {
						// func_70877_b only accepts the Rod of Commandment, so this heals by the
						// item's own func_219967_s amount only if func_219971_r holds for the rod.
						// Both branches also need func_110143_aJ() below func_110138_aP().
						if (item.func_219971_r() && this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this
									.func_70691_i(item.func_219967_s().func_221466_a());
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
					// nextInt(3) yields 0, 1 or 2, so only 0 proceeds, a one-in-three chance. The
					// Forge onAnimalTame call must also return false, which means the tame event
					// was not cancelled.
					if (this.field_70146_Z.nextInt(3) == 0 && !net.minecraftforge.event.ForgeEventFactory.onAnimalTame(this, sourceentity)) {
						this.func_193101_c(sourceentity);
						// Byte 7 on success and byte 6 on failure are broadcast through
						// func_72960_a for the entity.
						this.field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}
					// func_110163_bv runs whether the roll succeeded or not.
					this.func_110163_bv();
					retval = true;
				} else {
					retval = super.func_184645_a(sourceentity, hand);
					// func_110163_bv here runs only when the parent interaction returned true.
					if (retval)
						this.func_110163_bv();
				}
			}
			return retval;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The first three attributes are set only if the parent registered them, and a missing
			// one is skipped silently.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(3);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// The last attribute is registered when absent, so the unguarded set on the next line
			// cannot hit null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// Creates a fresh slug of the shared type in the same world and casts it; no state is
			// copied from either parent.
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
            // A null stack is rejected before its item is read.
            if (stack == null)
                return false;
			// Compares items only, so the count and other data on the stack are ignored; no other
			// item passes.
			if (new ItemStack(RodOfCommandmentItem.item, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}

	}
	/**
	 * Two parts, Tail and Body, each built from two boxes with their own pivot, are drawn in that
	 * order.
	 */
	public static class ModelHellspawnedSlug extends EntityModel<Entity> {
		private final ModelRenderer Tail;
		private final ModelRenderer Body;
		public ModelHellspawnedSlug() {
			field_78090_t = 16;
			field_78089_u = 16;
			Tail = new ModelRenderer(this);
			// Tail pivots at y 23.25 and Body at 22.75, both at z 2, so the two parts rotate about
			// slightly different heights.
			Tail.func_78793_a(0.0F, 23.25F, 2.0F);
			Tail.func_78784_a(0, 7).func_228303_a_(-1.0F, -1.25F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			Tail.func_78784_a(8, 8).func_228303_a_(-1.0F, -0.25F, 1.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 22.75F, 2.0F);
			// The first Body box spans z -5 to -4, just ahead of the main body box that runs from
			// -4 to 0.
			Body.func_78784_a(0, 11).func_228303_a_(-1.0F, -0.75F, -5.0F, 2.0F, 2.0F, 1.0F, 0.0F, false);
			Body.func_78784_a(0, 0).func_228303_a_(-2.0F, -1.75F, -4.0F, 4.0F, 3.0F, 4.0F, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
		                   float blue, float alpha) {
			// Only light and overlay are passed to the parts, so red, green, blue and alpha have
			// no effect here.
			Tail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Sets the x, y and z rotation fields of the given part directly.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The tail swings opposite the body, offset by pi, at 0.6662 of the walk cycle rate;
			// both amplitudes scale with limbSwingAmount, so a standing slug stays straight.
			this.Tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// Body swings at the full limbSwing rate and is negated. When limbSwing is 0 the
			// cosine is 1, so Body sits at -limbSwingAmount while Tail sits at cos(pi) times
			// limbSwingAmount, which is also -limbSwingAmount.
			this.Body.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
}
