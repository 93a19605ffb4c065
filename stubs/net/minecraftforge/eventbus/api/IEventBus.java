// Stand-in for Forge's event bus: each listener that takes the posted event's type gets it.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    public <T extends Event> void addListener(Consumer<T> listener) {
        // One that takes another type refuses the cast.
        listeners.add(event -> {
            try {
                ((Consumer<Event>) listener).accept(event);
            } catch (ClassCastException otherType) {
            }
        });
    }

    public void register(Object subscriber) {
        for (Method method : ((Class<?>) subscriber).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.add(event -> {
                try {
                    if (method.getParameterTypes()[0].isInstance(event)) method.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            });
        }
    }

    public void post(Event event) {
        listeners.forEach(listener -> listener.accept(event));
    }
}
