// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    void register(Object target); // a Class: its static @SubscribeEvent methods, else instance ones
    <T extends Event> void addListener(Consumer<T> listener); // gets every event it can take
    <T extends Event> void addListener(Class<T> type, Consumer<T> listener); // stand-in
    boolean post(Event event);
}
