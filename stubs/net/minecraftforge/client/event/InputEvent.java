// Stand-in for Forge's InputEvent: GLFW key and action codes.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent {
    public record Key(int getKey, int getAction) implements Event {
    }
}
