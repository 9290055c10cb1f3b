// Stand-in for the game's FriendlyByteBuf: wraps a netty ByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private final ByteBuf buf;

    public FriendlyByteBuf(ByteBuf buf) { this.buf = buf; }

    public FriendlyByteBuf m_130130_(int v) { // writeVarInt
        for (; (v & ~0x7F) != 0; v >>>= 7) buf.writeByte(v & 0x7F | 0x80);
        buf.writeByte(v);
        return this;
    }

    /**
     * Reading has no five-byte cap here, unlike the game, which throws on a longer VarInt.
     */
    public int m_130242_() { // readVarInt
        int v = 0, shift = 0;
        for (byte b = (byte) 0x80; (b & 0x80) != 0; shift += 7) v |= ((b = buf.readByte()) & 0x7F) << shift;
        return v;
    }

    /**
     * There is no 32767-character cap here, which the game enforces on strings.
     */
    private void writeUtf(String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        m_130130_(b.length).buf.writeBytes(b);
    }

    private String readUtf() { return buf.readCharSequence(m_130242_(), StandardCharsets.UTF_8).toString(); }

    /**
     * Three ints are written here, while the game packs a block position into one long.
     */
    public FriendlyByteBuf m_130064_(BlockPos p) { buf.writeInt(p.m_123341_()).writeInt(p.m_123342_()).writeInt(p.m_123343_()); return this; }
    public BlockPos m_130135_() { return new BlockPos(buf.readInt(), buf.readInt(), buf.readInt()); }

    /**
     * Items go by registry name and VarInt count here, while the game writes a numeric registry id
     * and a byte count.
     */
    public FriendlyByteBuf m_130055_(ItemStack stack) { // writeItem: presence, id, count, tag
        buf.writeBoolean(!stack.m_41619_());
        if (stack.m_41619_()) return this;
        writeUtf(ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString());
        m_130130_(stack.m_41613_());
        buf.writeBoolean(stack.m_41783_() != null);
        if (stack.m_41783_() != null) writeTag(stack.m_41783_());
        return this;
    }

    public ItemStack m_130267_() {
        if (!buf.readBoolean()) return ItemStack.f_41583_;
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(readUtf())), m_130242_());
        if (buf.readBoolean()) stack.m_41751_((CompoundTag) readTag(Tag.TAG_COMPOUND));
        return stack;
    }

    /**
     * The tag encoding here writes every number as an int and is not the game's NBT format.
     */
    private void writeTag(Tag t) {
        if (t instanceof NumericTag n) buf.writeInt(n.value);
        else if (t instanceof StringTag s) writeUtf(s.m_7916_());
        else if (t instanceof ListTag l) {
            buf.writeByte(l.m_7264_()).writeInt(l.size());
            l.forEach(this::writeTag);
        } else if (t instanceof CompoundTag c) {
            c.m_128431_().forEach(k -> { buf.writeByte(c.m_128423_(k).m_7060_()); writeUtf(k); writeTag(c.m_128423_(k)); });
            buf.writeByte(0);
        }
    }

    private Tag readTag(byte type) {
        if (type == Tag.TAG_STRING) return StringTag.m_129297_(readUtf());
        if (type == Tag.TAG_LIST) {
            ListTag l = new ListTag();
            byte t = buf.readByte();
            for (int n = buf.readInt(); n > 0; n--) l.add(readTag(t));
            return l;
        }
        if (type != Tag.TAG_COMPOUND) return new NumericTag(buf.readInt(), type);
        CompoundTag c = new CompoundTag();
        for (byte k = buf.readByte(); k != 0; k = buf.readByte()) c.m_128365_(readUtf(), readTag(k));
        return c;
    }
}
