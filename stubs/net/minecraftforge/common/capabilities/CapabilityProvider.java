// Stand-in for Forge's CapabilityProvider: gathers an object's capabilities through AttachCapabilitiesEvent, answers from them and saves the serializable ones.
package net.minecraftforge.common.capabilities;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class CapabilityProvider<B> implements ICapabilityProvider {
	private final Class<B> baseClass;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();

	protected CapabilityProvider(Class<B> baseClass) {
		this.baseClass = baseClass;
	}

	@SuppressWarnings("unchecked")
	protected final void gatherCapabilities() {
		AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<>(baseClass, (B) this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.putAll(event.getCapabilities());
	}

	/**
	 * No invalidated state is checked here, while Forge's provider answers empty after its
	 * capabilities are invalidated.
	 */
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> answer = provider.getCapability(cap, side);
			if (answer.isPresent())
				return answer;
		}
		return LazyOptional.empty();
	}

	@SuppressWarnings("unchecked")
	protected final CompoundNBT serializeCaps() {
		// With no capabilities attached this still returns an empty compound, where Forge's
		// serializeCaps returns null.
		CompoundNBT nbt = new CompoundNBT();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof INBTSerializable)
				nbt.func_218657_a(key.toString(), ((INBTSerializable<INBT>) provider).serializeNBT());
		});
		return nbt;
	}

	@SuppressWarnings("unchecked")
	protected final void deserializeCaps(CompoundNBT nbt) {
		capabilities.forEach((key, provider) -> {
			INBT saved = nbt.func_74781_a(key.toString());
			if (provider instanceof INBTSerializable && saved != null)
				((INBTSerializable<INBT>) provider).deserializeNBT(saved);
		});
	}
}
