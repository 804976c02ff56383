/*
 * Runs the loaded mod with a world, a player and a client whose font renderer records each drawn
 * string with its position. JUnit makes a new instance per test, so each test gets a fresh player
 * at zero mana, while the mod is loaded only once for the class. Tests set mana by writing the
 * capability's fields through mana() and read the results the same way, or, for the HUD, from the
 * recorded strings.
 */
package net.mcreator.sotc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import net.mcreator.sotc.item.HellspawnerItem;
import net.mcreator.sotc.item.ManaPotionItem;
import net.mcreator.sotc.item.ManaRegenPotionItem;
import net.mcreator.sotc.item.MaxManaPotionItem;
import net.mcreator.sotc.item.PriestItem;
import net.mcreator.sotc.procedures.AddManaRegenProcedure;
import net.mcreator.sotc.procedures.AddMaxManaPotionProcedure;
import net.mcreator.sotc.procedures.ManaAddProcedure;
import net.mcreator.sotc.procedures.ManaDisplay4Procedure;
import net.mcreator.sotc.procedures.PriestNecklaceEffectProcedure;
import net.mcreator.sotc.procedures.PriestScarfEffectProcedure;
import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;

/** Potions, priest and hellspawner armor, and the mana HUD, for a player in the host. */
class ManaTest {
	private final World world = new World(false);
	private final PlayerEntity player = new PlayerEntity(world);

	@BeforeAll
	static void load() {
		// Loading registers the items and fills holders such as MaxManaPotionItem.item, which the
		// tests read directly.
		ModLoader.load();
	}

	private SotcModVariables.PlayerVariables mana() {
		// This is null only if the player lacked the capability; the attach handler gives every
		// PlayerEntity one, so the tests dereference it freely.
		return player.getCapability(SotcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private void drink(ItemStack stack) {
		stack.func_77973_b().func_77654_b(stack, world, player);
	}

	@Test
	void potionsRaiseMaxManaThenManaThenRegen() {
		// Three in the stack, so one use shows as 3 going to 2.
		ItemStack stack = new ItemStack(MaxManaPotionItem.item, 3);
		drink(stack);
		assertEquals(10, mana().MaxMana);
		assertEquals(2, stack.func_190916_E());
		// A mana potion gives 20, but never more than the maximum.
		drink(new ItemStack(ManaPotionItem.item));
		// Order matters: MaxMana was raised to 10 first, so the 20 is clamped to 10; drunk before
		// it, the potion would leave Mana at 0.
		assertEquals(10, mana().Mana);
		drink(new ItemStack(ManaRegenPotionItem.item));
		assertEquals(1, mana().ManaRegen);
		// The regen potion leaves MaxMana unchanged.
		assertEquals(10, mana().MaxMana);
	}

	static Stream<Arguments> armor() {
		// Expected per second: a helmet at ManaRegen 2 gives 2/20 a tick, 2.0 over 20 ticks; a
		// chestplate gives 1/20 a tick, 1.0.
		return Stream.of(Arguments.of(PriestItem.helmet, 2.0), Arguments.of(PriestItem.body, 1.0), Arguments.of(HellspawnerItem.helmet, 2.0),
				Arguments.of(HellspawnerItem.body, 1.0));
	}

	/** The scarf (helmet) gives ManaRegen a second, the necklace (chestplate) one a second, 20 ticks each. */
	@ParameterizedTest
	@MethodSource("armor")
	void wornArmorRestoresManaEachTickUpToTheMaximum(Item piece, double perSecond) {
		mana().MaxMana = 10;
		mana().ManaRegen = 2;
		player.func_184201_a(((ArmorItem) piece).func_185083_B_(), new ItemStack(piece));
		for (int tick = 0; tick < 20; tick++)
			player.func_70071_h_();
		// The tolerance absorbs rounding, since twenty additions of 0.1 or 0.05 are not exact in
		// doubles.
		assertEquals(perSecond, mana().Mana, 1e-9);
		// From 9.99, one more second would pass 10, so the clamp is what makes Mana exactly 10.
		mana().Mana = 9.99;
		for (int tick = 0; tick < 20; tick++)
			player.func_70071_h_();
		assertEquals(10, mana().Mana);
	}

	@Test
	void hellspawnerMaterialKeepsItsOwnDefenseTable() {
		ArmorItem helmet = (ArmorItem) HellspawnerItem.helmet;
		int[] defense = new int[4];
		// Each slot's value lands at that slot's own index, so the string lists them in index
		// order, not loop order.
		for (EquipmentSlotType slot : new EquipmentSlotType[]{EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST,
				EquipmentSlotType.HEAD})
			defense[slot.func_188454_b()] = helmet.func_200880_d().func_200902_b(slot);
		assertEquals("[0, 0, 1, 1]", Arrays.toString(defense));
		// The priest table gives 2 at FEET where the hellspawner one gives 0, so the two materials
		// do not share a table.
		assertEquals(2, ((ArmorItem) PriestItem.helmet).func_200880_d().func_200902_b(EquipmentSlotType.FEET));
		assertEquals("sotc:textures/models/armor/hellspawner__layer_1.png",
				helmet.getArmorTexture(new ItemStack(helmet), player, EquipmentSlotType.HEAD, null));
	}

	static Stream<Consumer<Map<String, Object>>> procedures() {
		// The display procedure returns a value, so it is wrapped to also assert that a missing
		// entity gives false.
		return Stream.of(ManaAddProcedure::executeProcedure, AddManaRegenProcedure::executeProcedure, AddMaxManaPotionProcedure::executeProcedure,
				PriestScarfEffectProcedure::executeProcedure, PriestNecklaceEffectProcedure::executeProcedure,
				dependencies -> assertFalse(ManaDisplay4Procedure.executeProcedure(dependencies)));
	}

	@ParameterizedTest
	@MethodSource("procedures")
	void procedureWithoutEntitySaysSoAndChangesNothing(Consumer<Map<String, Object>> procedure) {
		PrintStream err = System.err;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		// Stderr is swapped for a buffer so the log line can be checked.
		System.setErr(new PrintStream(captured, true));
		try {
			procedure.accept(Collections.emptyMap());
		} finally {
			// Restored in finally so a throwing procedure cannot leave stderr redirected for later
			// tests.
			System.setErr(err);
		}
		assertTrue(captured.toString().contains("Failed to load dependency entity"), captured.toString());
	}

	private List<String> drawHud(RenderGameOverlayEvent event) {
		// The overlay reads the client's player, so the test's player is installed before each
		// draw.
		Minecraft.func_71410_x().field_71439_g = player;
		FontRenderer font = Minecraft.func_71410_x().field_71466_p;
		font.drawnStrings.clear();
		MinecraftForge.EVENT_BUS.post(event);
		// Positions are cut to int, giving entries like "7@151,3".
		return font.drawnStrings.stream().map(drawn -> drawn.text + "@" + (int) drawn.x + "," + (int) drawn.y).collect(Collectors.toList());
	}

	@Test
	void hudDrawsManaOverMaxManaFromTheScreenCentre() {
		mana().Mana = 7.9;
		mana().MaxMana = 10;
		List<String> drawn = drawHud(new RenderGameOverlayEvent.Post(new MainWindow(320, 240), RenderGameOverlayEvent.ElementType.HELMET));
		// Mana 7.9 shows as 7, so the value is truncated rather than rounded.
		assertEquals(Arrays.asList("Mana:@124,3", "7@151,3", "/@169,3", "10@178,3"), drawn);
	}

	@Test
	void hudIsHiddenWithoutMaxMana() {
		// A fresh player has MaxMana 0, so nothing is drawn.
		assertEquals(0, drawHud(new RenderGameOverlayEvent.Post(new MainWindow(320, 240), RenderGameOverlayEvent.ElementType.HELMET)).size());
	}

	@Test
	void hudDrawsNothingOnThePrePassOrForOtherElements() {
		mana().MaxMana = 10;
		MainWindow window = new MainWindow(320, 240);
		// Even with MaxMana 10, the Pre pass and the ALL element draw nothing.
		assertEquals(0, drawHud(new RenderGameOverlayEvent.Pre(window, RenderGameOverlayEvent.ElementType.HELMET)).size());
		assertEquals(0, drawHud(new RenderGameOverlayEvent.Post(window, RenderGameOverlayEvent.ElementType.ALL)).size());
	}

	/** Mana is saved with the player, and the new player object made after death or on leaving the End keeps it. */
	@Test
	void manaIsSavedWithThePlayerAndKeptByItsNextPlayerObject() {
		mana().Mana = 7;
		mana().MaxMana = 10;
		mana().ManaRegen = 2;
		PlayerEntity loaded = new PlayerEntity(world);
		// Saves the player to a compound and loads it into a new player, the path the provider's
		// serialize methods serve.
		loaded.func_70020_e(player.func_189511_e(new CompoundNBT()));
		PlayerEntity cloned = new PlayerEntity(world);
		// Posted on the Forge bus, where clonePlayer copies from the old player object to the new
		// one.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(cloned, player));
		for (PlayerEntity next : Arrays.asList(loaded, cloned)) {
			SotcModVariables.PlayerVariables variables = next.getCapability(SotcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
			assertEquals("7.0/10.0/2.0", variables.Mana + "/" + variables.MaxMana + "/" + variables.ManaRegen);
		}
	}

	/** The client's own player object starts with no mana; the server sends its values on joining, respawning or changing dimension. */
	@Test
	void hudShowsTheServerManaAfterJoiningRespawningOrChangingDimension() {
		// A server player holds the values; the test's own player acts as the client's.
		ServerPlayerEntity server = new ServerPlayerEntity(world);
		server.getCapability(SotcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> {
			variables.Mana = 7;
			variables.MaxMana = 10;
		});
		for (PlayerEvent event : Arrays.asList(new PlayerEvent.PlayerLoggedInEvent(server), new PlayerEvent.PlayerRespawnEvent(server),
				new PlayerEvent.PlayerChangedDimensionEvent(server))) {
			// Reset before each event so only the sync can bring the client to 7 and 10.
			mana().Mana = mana().MaxMana = 0;
			Minecraft.func_71410_x().field_71439_g = player;
			MinecraftForge.EVENT_BUS.post(event);
			// The event's class name labels a failure.
			assertEquals(Arrays.asList("Mana:@124,3", "7@151,3", "/@169,3", "10@178,3"),
					drawHud(new RenderGameOverlayEvent.Post(new MainWindow(320, 240), RenderGameOverlayEvent.ElementType.HELMET)),
					event.getClass().getSimpleName());
		}
	}
}
