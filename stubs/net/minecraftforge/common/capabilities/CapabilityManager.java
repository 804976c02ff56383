// Stand-in for Forge's CapabilityManager: registering creates the capability and fills the @CapabilityInject fields that name it.
package net.minecraftforge.common.capabilities;

import java.lang.annotation.ElementType;
import java.util.concurrent.Callable;

import org.objectweb.asm.Type;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.StaticFields;
import net.minecraftforge.forgespi.language.ModFileScanData;

public enum CapabilityManager {
	INSTANCE;

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> capability = new Capability<>(storage, factory);
		// Only fields marked @CapabilityInject are filled here; Forge also calls static methods
		// marked with it, passing the new capability.
		for (ModFileScanData scan : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData data : scan.getAnnotations())
				if (data.getAnnotationType().equals(Type.getType(CapabilityInject.class)) && data.getTargetType() == ElementType.FIELD
						&& Type.getType(type).equals(data.getAnnotationData().get("value")))
					StaticFields.set(StaticFields.field(data), capability);
	}
}
