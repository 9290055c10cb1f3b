// Stand-in for the game's NonNullList: a list refusing nulls; sized ones refill with their default on clear.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;
    private final E def;

    private NonNullList(List<E> list, E def) { this.list = list; this.def = def; }

    public static <E> NonNullList<E> m_122779_() { return new NonNullList<>(new ArrayList<>(), null); }
    public static <E> NonNullList<E> m_122780_(int size, E def) { return new NonNullList<>(new ArrayList<>(Collections.nCopies(size, Objects.requireNonNull(def))), def); }
    @SafeVarargs public static <E> NonNullList<E> m_122783_(E def, E... items) { return new NonNullList<>(Arrays.asList(items), def); }
    @Override public E get(int i) { return list.get(i); }
    @Override public E set(int i, E e) { return list.set(i, Objects.requireNonNull(e)); }
    @Override public void add(int i, E e) { list.add(i, Objects.requireNonNull(e)); }
    @Override public int size() { return list.size(); }
    @Override public void clear() { if (def == null) list.clear(); else Collections.fill(list, def); }
}
