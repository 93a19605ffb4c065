package com.example.hudmod.network;

import com.example.hudmod.client.ServerData;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public record PlayerListPacket(List<PlayerInfoData> players) {
    public record PlayerInfoData(UUID uuid, String name, double x, double y, double z, float health, int foodLevel,
            double attack, double defense, String dimension) {
        public void encode(FriendlyByteBuf buf) {
            buf.m_130077_(uuid);
            buf.m_130070_(name);
            buf.writeDouble(x);
            buf.writeDouble(y);
            buf.writeDouble(z);
            buf.writeFloat(health);
            buf.writeInt(foodLevel);
            buf.writeDouble(attack);
            buf.writeDouble(defense);
            buf.m_130070_(dimension);
        }

        public static PlayerInfoData decode(FriendlyByteBuf buf) {
            return new PlayerInfoData(buf.m_130259_(), buf.m_130277_(), buf.readDouble(), buf.readDouble(), buf.readDouble(),
                    buf.readFloat(), buf.readInt(), buf.readDouble(), buf.readDouble(), buf.m_130277_());
        }
    }

    public static void encode(PlayerListPacket msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.players.size());
        msg.players.forEach(player -> player.encode(buf));
    }

    public static PlayerListPacket decode(FriendlyByteBuf buf) {
        int n = buf.readInt();
        if (n < 0 || n > buf.readableBytes()) {
            throw new IllegalArgumentException("Invalid player count: " + n);
        }
        List<PlayerInfoData> list = new ArrayList<>(n);
        for (int i = 0; i < n; ++i) {
            list.add(PlayerInfoData.decode(buf));
        }
        return new PlayerListPacket(list);
    }

    public static void handle(PlayerListPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        ctxSupplier.get().enqueueWork(() -> ServerData.players = msg.players);
        ctxSupplier.get().setPacketHandled(true);
    }
}
