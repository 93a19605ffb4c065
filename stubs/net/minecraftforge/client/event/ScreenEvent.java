// Stand-in for Forge's ScreenEvent: the mouse events, in GUI pixels.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent {
    public static class MouseButtonPressed {
        public record Pre(double getMouseX, double getMouseY) implements Event { }
    }

    public static class MouseDragged {
        public record Pre(double getMouseX, double getMouseY) implements Event { }
    }

    public static class MouseButtonReleased {
        public record Pre(double getMouseX, double getMouseY) implements Event { }
    }
}
