/*
 * Three doubles are kept per player, and PlayerVariablesStorage is the one NBT format behind every
 * copy of them: saving and loading through the provider, the clone after death or leaving the End,
 * and the server-to-client packet. Nothing here changes the values; the procedures write the
 * fields directly. Common setup must run first, since it registers the capability and the packet,
 * and the provider takes its starting object from that registration.
 */
package net.mcreator.sotc;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The player's mana, kept as a capability that is registered at common setup and attached to
 * every player. It is saved with the player, carried over to the new player object after death or
 * leaving the End, and sent to the client, whose own player object starts without it.
 */
public class SotcModVariables {
	/**
	 * Forge fills this in once the capability is registered in init; until then it is null, and
	 * every lookup and the provider below depend on it.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;
	/**
	 * Protocol version "1": a client or server reporting any other version fails the two equals
	 * checks.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("sotc", "sotc"), () -> "1", "1"::equals,
			"1"::equals);

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
		// Message id 0 on this channel; buffer writes the compound, the buffer constructor reads
		// it back, and handler applies it.
		PACKET_HANDLER.registerMessage(0, PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players get the provider, so for any other entity the lookups return empty and the
		// procedures' ifPresent bodies never run.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("sotc", "player_variables"), new PlayerVariablesProvider());
	}

	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// Values are copied through writeNBT and readNBT, so the new player gets its own object
		// with the same numbers (7, 10 and 2 stay 7, 10 and 2); an original without the capability
		// yields zeros.
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(clone -> PLAYER_VARIABLES_CAPABILITY.readNBT(clone, null, PLAYER_VARIABLES_CAPABILITY.writeNBT(original, null)));
	}

	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		syncPlayerVariables(event.getPlayer());
	}

	@SubscribeEvent
	public void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		syncPlayerVariables(event.getPlayer());
	}

	@SubscribeEvent
	public void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		syncPlayerVariables(event.getPlayer());
	}

	private static void syncPlayerVariables(PlayerEntity player) {
		// Falls back to zeros and sends only to this player; the receiving handler then overwrites
		// all three client values.
		PlayerVariables variables = player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player),
				new PlayerVariablesSyncMessage(PLAYER_VARIABLES_CAPABILITY.writeNBT(variables, null)));
	}

	public static class PlayerVariables {
		public double Mana = 0;
		public double MaxMana = 0;
		public double ManaRegen = 0;
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * Comes from the PlayerVariables::new factory registered in init, so all three fields
		 * start at 0.
		 */
		private final PlayerVariables variables = PLAYER_VARIABLES_CAPABILITY.getDefaultInstance();
		/**
		 * One LazyOptional is reused for every query and cast to the caller's type.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> variables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			return PLAYER_VARIABLES_CAPABILITY.writeNBT(variables, null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.readNBT(variables, null, nbt);
		}
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			// The three key names here must match those read back below; renaming one side alone
			// loses that value.
			nbt.func_74780_a("Mana", instance.Mana);
			nbt.func_74780_a("MaxMana", instance.MaxMana);
			nbt.func_74780_a("ManaRegen", instance.ManaRegen);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// Expects the compound that writeNBT produces; any other tag type fails this cast.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.Mana = nbt.func_74769_h("Mana");
			instance.MaxMana = nbt.func_74769_h("MaxMana");
			instance.ManaRegen = nbt.func_74769_h("ManaRegen");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final INBT data;

		public PlayerVariablesSyncMessage(INBT data) {
			this.data = data;
		}

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			// Reads the compound written by buffer below; both sides must agree on this single
			// field.
			this.data = buffer.func_150793_b();
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.func_150786_a((CompoundNBT) message.data);
		}

		/** On the client: the server's values replace those of the client's own player. */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork moves the update onto the client's main thread, where the player object
			// can be touched, while the packet is marked handled right away.
			context.enqueueWork(() -> Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(variables -> PLAYER_VARIABLES_CAPABILITY.readNBT(variables, null, message.data)));
			context.setPacketHandled(true);
		}
	}
}
