// Stand-in for the game's ListTag.
package net.minecraft.nbt;

import java.util.*;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();

    @Override public Tag get(int i) { return list.get(i); }
    /**
     * Any tag type is accepted here, unlike the game's list, which rejects one that differs from
     * its element type.
     */
    @Override public void add(int i, Tag t) { list.add(i, t); }
    @Override public int size() { return list.size(); }
    public CompoundTag m_128728_(int i) { return i >= 0 && i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
    public byte m_7264_() { return list.isEmpty() ? 0 : list.get(0).m_7060_(); }
    @Override public byte m_7060_() { return TAG_LIST; }

    @Override public ListTag m_6426_() {
        ListTag l = new ListTag();
        for (Tag t : list) l.add(t.m_6426_());
        return l;
    }
}
