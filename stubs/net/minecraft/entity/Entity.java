// Stand-in for Minecraft's Entity: type, world, position, size, bounding box, gravity, and capabilities saved with the entity.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> {
	private final EntityType<?> type;
	public World field_70170_p;
	protected final Random field_70146_Z = new Random();
	public int field_70173_aa;
	private final UUID entityUniqueID = UUID.randomUUID();
	private double posX;
	private double posY;
	private double posZ;
	private boolean noGravity;

	public Entity(EntityType<?> type, World world) {
		super(Entity.class);
		this.type = type;
		this.field_70170_p = world;
		gatherCapabilities();
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public UUID func_110124_au() {
		return entityUniqueID;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public void func_70107_b(double x, double y, double z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}

	/** The box of the entity's size, standing on its position. */
	public AxisAlignedBB func_174813_aQ() {
		double half = type.width / 2.0D;
		return new AxisAlignedBB(posX - half, posY, posZ - half, posX + half, posY + type.height, posZ + half);
	}

	public float func_213302_cg() {
		return type.height * 0.85F;
	}

	public Vec3d func_174824_e(float partialTicks) {
		// Ignores partialTicks, where Minecraft interpolates from the previous tick's position.
		return new Vec3d(posX, posY + func_213302_cg(), posZ);
	}

	public double func_70068_e(Entity other) {
		double dx = posX - other.posX;
		double dy = posY - other.posY;
		double dz = posZ - other.posZ;
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean func_70089_S() {
		// Always alive here, whereas Minecraft counts an entity alive until it is removed.
		return true;
	}

	public boolean func_189652_ae() {
		return noGravity;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public void func_70071_h_() {
		field_70173_aa++;
	}

	/** A plain entity takes no damage. */
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/** Keeps track of falling as the entity moves; this host moves no entity by itself. */
	protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
	}

	/** Saves the entity; this host keeps only its capabilities' data. */
	public CompoundNBT func_189511_e(CompoundNBT compound) {
		compound.func_218657_a("ForgeCaps", serializeCaps());
		return compound;
	}

	public void func_70020_e(CompoundNBT compound) {
		INBT caps = compound.func_74781_a("ForgeCaps");
		if (caps != null)
			deserializeCaps((CompoundNBT) caps);
	}

	public abstract IPacket<?> func_213297_N();
}
