/*
 * Draws a mana readout on the game overlay. The constructor only passes the instance and a number
 * to the base element; initElements registers the object on the Forge event bus so the handler
 * below receives overlay render events. For HELMET events that ManaDisplay4Procedure approves, the
 * handler writes "Mana:", the current mana, a slash and the maximum mana on one row, reading both
 * numbers from the player-variables capability.
 */
package net.mcreator.sotc.gui.overlay;

import com.google.common.collect.ImmutableMap;

import net.mcreator.sotc.SotcModElements;
import net.mcreator.sotc.SotcModVariables;
import net.mcreator.sotc.procedures.ManaDisplay4Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@SotcModElements.ModElement.Tag
public class Mana4Overlay extends SotcModElements.ModElement {
	
	public Mana4Overlay(SotcModElements instance) {
		super(instance, 47);
		
	}
	
	@Override
	public void initElements() {
		// Without this registration the @SubscribeEvent handler is never called and nothing is
		// drawn.
		MinecraftForge.EVENT_BUS.register(this);
		
	}
	
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public void eventHandler(RenderGameOverlayEvent event) {
		// Only the non-cancelable phase of HELMET events passes, so the text is drawn in one phase
		// of that element rather than in both.
		if (!event.isCancelable() && event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
			int posX = event.getWindow().func_198107_o() / 2;
			int posY = event.getWindow().func_198087_p() / 2;
			PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
			
			// The procedure's boolean result alone decides whether anything is drawn; it gets the
			// entity read above under the key "entity".
			if (ManaDisplay4Procedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				{
					Minecraft.func_71410_x().field_71466_p.func_211126_b("Mana:", posX - 36, posY - 117, -1);
					// Mana is cast to int, so a value of 12.7 would show as 12; if the capability
					// is absent, a fresh PlayerVariables supplies the number. With posX 100 the
					// four strings start at x 64, 91, 109 and 118, all at posY - 117.
					Minecraft.func_71410_x().field_71466_p
							.func_211126_b(
									"" + (int) entity.getCapability(SotcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SotcModVariables.PlayerVariables()).Mana,
									posX - 9, posY - 117, -1);
					Minecraft.func_71410_x().field_71466_p.func_211126_b("/", posX + 9, posY - 117, -1);
					Minecraft.func_71410_x().field_71466_p
							.func_211126_b("" + (int) entity.getCapability(SotcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SotcModVariables.PlayerVariables()).MaxMana, posX + 18, posY - 117, -1);
				}
			}
			
		}
	}
}
