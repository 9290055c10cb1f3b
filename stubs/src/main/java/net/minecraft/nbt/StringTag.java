// Stand-in for the game's StringTag.
package net.minecraft.nbt;

public class StringTag implements Tag {
    private final String v;

    private StringTag(String v) { this.v = v; }

    public static StringTag m_129297_(String v) { return new StringTag(v); }
    public String m_7916_() { return v; }
    @Override public byte m_7060_() { return TAG_STRING; }
    @Override public Tag m_6426_() { return this; }
    @Override public boolean equals(Object o) { return o instanceof StringTag s && s.v.equals(v); }
    @Override public int hashCode() { return v.hashCode(); }
}
