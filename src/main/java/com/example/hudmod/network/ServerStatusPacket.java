package com.example.hudmod.network;

import com.example.hudmod.client.ServerData;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public record ServerStatusPacket(float tps, float mspt, String motd, String version) {
    public static void encode(ServerStatusPacket msg, FriendlyByteBuf buf) {
        buf.writeFloat(msg.tps);
        buf.writeFloat(msg.mspt);
        buf.m_130070_(msg.motd);
        buf.m_130070_(msg.version);
    }

    public static ServerStatusPacket decode(FriendlyByteBuf buf) {
        return new ServerStatusPacket(buf.readFloat(), buf.readFloat(), buf.m_130277_(), buf.m_130277_());
    }

    public static void handle(ServerStatusPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        ctxSupplier.get().enqueueWork(() -> {
            ServerData.tps = msg.tps;
            ServerData.mspt = msg.mspt;
            ServerData.motd = msg.motd;
            ServerData.version = msg.version;
        });
        ctxSupplier.get().setPacketHandled(true);
    }
}
