// Stand-in for Minecraft's ItemGroup: a creative-menu tab.
package net.minecraft.item;

public class ItemGroup {
	public static final ItemGroup field_78037_j = new ItemGroup("combat");
	public static final ItemGroup field_78026_f = new ItemGroup("misc");
	public static final ItemGroup field_78038_k = new ItemGroup("brewing");
	private final String label;

	/**
	 * Unlike Minecraft's, takes no tab index.
	 */
	public ItemGroup(String label) {
		this.label = label;
	}
}
