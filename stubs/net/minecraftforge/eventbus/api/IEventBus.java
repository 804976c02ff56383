// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

/**
 * Lacks addListener and unregister, which Forge's IEventBus has.
 */
public interface IEventBus {
	/** Registers every @SubscribeEvent method of an object, or the static ones of a class. */
	void register(Object target);

	/** Posts an event to its listeners; answers whether it was canceled. */
	boolean post(Event event);
}
