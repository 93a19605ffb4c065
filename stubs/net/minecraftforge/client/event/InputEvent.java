// Stand-in for Forge's InputEvent: GLFW key and action codes.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent {
    public static class Key extends Event {
        private final int key, action;

        public Key(int key, int action) {
            this.key = key;
            this.action = action;
        }

        public int getKey() { return key; }
        public int getAction() { return action; }
    }
}
