// Stand-in for Forge's event bus: listeners by event type, in registration order.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Consumer<Event> call, boolean untyped) {}

    private final List<Listener> listeners = new ArrayList<>();

    @Override public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        for (Method m : (statics ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics) continue;
            m.setAccessible(true);
            listeners.add(new Listener(m.getParameterTypes()[0], e -> {
                try {
                    m.invoke(statics ? null : target, e);
                } catch (ReflectiveOperationException ex) {
                    throw EventBus.<RuntimeException>rethrow(ex instanceof InvocationTargetException ? ex.getCause() : ex);
                }
            }, false));
        }
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> X rethrow(Throwable t) throws X { throw (X) t; }

    @SuppressWarnings("unchecked")
    @Override public <T extends Event> void addListener(Consumer<T> l) { listeners.add(new Listener(Event.class, (Consumer<Event>) l, true)); }

    @SuppressWarnings("unchecked")
    @Override public <T extends Event> void addListener(Class<T> type, Consumer<T> l) { listeners.add(new Listener(type, (Consumer<Event>) l, false)); }

    @Override public boolean post(Event event) {
        for (Listener l : new ArrayList<>(listeners)) {
            if (!l.type.isInstance(event)) continue;
            try {
                l.call.accept(event);
            } catch (ClassCastException e) {
                // from the untyped lambda's hidden frame: not its event type
                if (!l.untyped || e.getStackTrace().length == 0 || !e.getStackTrace()[0].getClassName().equals(EventBus.class.getName())) throw e;
            }
        }
        // Always false; Forge returns whether the event was cancelled.
        return false;
    }
}
