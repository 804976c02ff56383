// Stand-in for Forge's NetworkEvent: the context a received message is handled in.
package net.minecraftforge.fml.network;

public class NetworkEvent {
	public static class Context {
		/** Runs the work on the receiving side's main thread; this host has one thread, so at once. */
		public void enqueueWork(Runnable work) {
			work.run();
		}

		/** Nothing else handles a message on this host, so there is nothing to tell. */
		public void setPacketHandled(boolean packetHandled) {
		}
	}
}
