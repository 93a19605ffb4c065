package com.example.hudmod.network;

import com.example.hudmod.client.ServerData;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public final class PlayerListPacket {
    public final List<PlayerInfoData> players;

    public record PlayerInfoData(UUID uuid, String name, double x, double y, double z, float health, int foodLevel,
            double attack, double defense, String dimension) {
        // Writes fields in the order decode reads them.
        public void encode(FriendlyByteBuf buf) {
            buf.m_130077_(this.uuid);
            buf.m_130070_(this.name);
            buf.writeDouble(this.x);
            buf.writeDouble(this.y);
            buf.writeDouble(this.z);
            buf.writeFloat(this.health);
            buf.writeInt(this.foodLevel);
            buf.writeDouble(this.attack);
            buf.writeDouble(this.defense);
            buf.m_130070_(this.dimension);
        }

        public static PlayerInfoData decode(FriendlyByteBuf buf) {
            return new PlayerInfoData(buf.m_130259_(), buf.m_130277_(), buf.readDouble(), buf.readDouble(), buf.readDouble(),
                    buf.readFloat(), buf.readInt(), buf.readDouble(), buf.readDouble(), buf.m_130277_());
        }
    }

    public PlayerListPacket(List<PlayerInfoData> players) {
        this.players = players;
    }

    public static void encode(PlayerListPacket msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.players.size());
        for (PlayerInfoData player : msg.players) {
            player.encode(buf);
        }
    }

    public static PlayerListPacket decode(FriendlyByteBuf buf) {
        int n = buf.readInt();
        // A count above the remaining bytes cannot be valid, as in EnemyStatusPacket.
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
        ctxSupplier.get().enqueueWork(() -> {
            ServerData.players = msg.players;
        });
        ctxSupplier.get().setPacketHandled(true);
    }
}
