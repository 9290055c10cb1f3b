// Stand-in for the game's net.minecraft.world.level.GameRules: registered keys and per-level values.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Supplier;

public class GameRules {
    private static final Map<Key<?>, Type<?>> TYPES = new LinkedHashMap<>();
    private final Map<Key<?>, Value<?>> rules = new HashMap<>();

    /**
     * The category is dropped, unlike the game's key, which keeps it.
     */
    public static synchronized <T extends Value<T>> Key<T> m_46189_(String id, Category category, Type<T> type) {
        Key<T> key = new Key<>(id);
        if (TYPES.putIfAbsent(key, type) != null) throw new IllegalStateException("Duplicate game rule registration for " + id);
        return key;
    }

    /** Stand-in: every registered key, in registration order. */
    public static synchronized List<Key<?>> keys() { return new ArrayList<>(TYPES.keySet()); }

    @SuppressWarnings("unchecked")
    public <T extends Value<T>> T m_46170_(Key<T> key) {
        // Values are made on first read, so a rule registered after this object exists still gets
        // one; the game builds every value when the object is built.
        return (T) rules.computeIfAbsent(key, k -> TYPES.get(k).factory().get());
    }

    public boolean m_46207_(Key<BooleanValue> key) { return m_46170_(key).m_46223_(); }

    public enum Category { MISC }

    public record Key<T extends Value<T>>(String m_46328_) {}

    public record Type<T extends Value<T>>(Supplier<T> factory) {}

    public interface Value<T extends Value<T>> {}

    public static class BooleanValue implements Value<BooleanValue> {
        private boolean value;

        BooleanValue(boolean value) { this.value = value; }

        public static Type<BooleanValue> m_46250_(boolean def) { return new Type<>(() -> new BooleanValue(def)); }
        public boolean m_46223_() { return value; }
        /** set; the second argument stands for the game's server (pass null). */
        public void m_46246_(boolean value, Object server) { this.value = value; }
        @Override public String toString() { return Boolean.toString(value); }
    }
}
