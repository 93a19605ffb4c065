// Stand-in for Forge's ScreenEvent: the mouse events, in GUI pixels.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
    private final double mouseX, mouseY;

    ScreenEvent(double mouseX, double mouseY) {
        this.mouseX = mouseX;
        this.mouseY = mouseY;
    }

    public double getMouseX() { return mouseX; }
    public double getMouseY() { return mouseY; }

    public static class MouseButtonPressed {
        public static class Pre extends ScreenEvent { public Pre(double x, double y) { super(x, y); } }
    }

    public static class MouseDragged {
        public static class Pre extends ScreenEvent { public Pre(double x, double y) { super(x, y); } }
    }

    public static class MouseButtonReleased {
        public static class Pre extends ScreenEvent { public Pre(double x, double y) { super(x, y); } }
    }
}
