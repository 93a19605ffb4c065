/*
 * Sets up one Forge SimpleChannel for the mod and registers three server-to-client message types
 * on it, each with its decode, encode and handle methods. registerMessages must run before any
 * send; sendToPlayer and sendToAll then route a message to one player or to every connected
 * player.
 */
package com.example.hudmod.network;

import com.example.hudmod.HudMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetworking {
    private static final String PROTOCOL_VERSION = "1";

    /**
     * Both the client and server predicates accept only the exact string "1", so a peer with a
     * different PROTOCOL_VERSION is refused; change it whenever a packet's wire format changes.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation(HudMod.MODID, "network"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    private static int packetId = 0;

    private static int nextId() {
        return packetId++;
    }

    public static void registerMessages() {
        // Ids come from this local counter in call order, giving PlayerListPacket 0,
        // EnemyStatusPacket 1 and ServerStatusPacket 2; both sides must register in the same order
        // or an id maps to the wrong class.
        int id = 0;
        CHANNEL.messageBuilder(PlayerListPacket.class, id++, NetworkDirection.PLAY_TO_CLIENT)
                .decoder(PlayerListPacket::decode)
                .encoder(PlayerListPacket::encode)
                .consumerMainThread(PlayerListPacket::handle)
                .add();
        CHANNEL.messageBuilder(EnemyStatusPacket.class, id++, NetworkDirection.PLAY_TO_CLIENT)
                .decoder(EnemyStatusPacket::decode)
                .encoder(EnemyStatusPacket::encode)
                .consumerMainThread(EnemyStatusPacket::handle)
                .add();
        CHANNEL.messageBuilder(ServerStatusPacket.class, id++, NetworkDirection.PLAY_TO_CLIENT)
                .decoder(ServerStatusPacket::decode)
                .encoder(ServerStatusPacket::encode)
                .consumerMainThread(ServerStatusPacket::handle)
                .add();
    }

    public static void sendToPlayer(Object message, ServerPlayer player) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), message);
    }

    public static void sendToAll(Object message) {
        CHANNEL.send(PacketDistributor.ALL.noArg(), message);
    }
}
