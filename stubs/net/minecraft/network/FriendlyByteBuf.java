// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import static java.nio.charset.StandardCharsets.UTF_8;

import io.netty.buffer.ByteBuf;
import java.util.UUID;

public record FriendlyByteBuf(ByteBuf buf) {
    public void writeInt(int value) { buf.writeInt(value); }
    public int readInt() { return buf.readInt(); }
    public void writeFloat(float value) { buf.writeFloat(value); }
    public float readFloat() { return buf.readFloat(); }
    public void writeDouble(double value) { buf.writeDouble(value); }
    public double readDouble() { return buf.readDouble(); }
    public int readableBytes() { return buf.readableBytes(); }
    public UUID m_130259_() { return new UUID(buf.readLong(), buf.readLong()); }
    public String m_130277_() { return buf.readCharSequence(buf.readInt(), UTF_8).toString(); }

    public void m_130077_(UUID id) {
        buf.writeLong(id.getMostSignificantBits());
        buf.writeLong(id.getLeastSignificantBits());
    }

    public void m_130070_(String text) {
        byte[] bytes = text.getBytes(UTF_8);
        buf.writeInt(bytes.length);
        buf.writeBytes(bytes);
    }
}
