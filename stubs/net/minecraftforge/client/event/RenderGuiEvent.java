// Stand-in for Forge's RenderGuiEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.eventbus.api.Event;

public class RenderGuiEvent {
    public record Post(GuiGraphics getGuiGraphics) implements Event {
    }
}
