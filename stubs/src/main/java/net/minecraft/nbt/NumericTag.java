// Stand-in for the game's numeric tags (ByteTag, ShortTag, IntTag as one class).
package net.minecraft.nbt;

public class NumericTag implements Tag {
    public final int value;
    private final byte type;

    public NumericTag(int value, byte type) { this.value = value; this.type = type; }

    @Override public byte m_7060_() { return type; }
    @Override public Tag m_6426_() { return this; }
    @Override public boolean equals(Object o) { return o instanceof NumericTag n && n.type == type && n.value == value; }
    @Override public int hashCode() { return value; }
}
