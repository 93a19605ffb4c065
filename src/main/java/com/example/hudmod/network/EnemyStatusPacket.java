/*
 * Carries a list of enemy records (id, name, position, total attack and defense) from server to
 * client and hands it to ClientData on receipt. The static encode writes an int count, then calls
 * each record's own encode; decode reads that count, checks it, then calls EnemyInfoData.decode
 * that many times. handle queues ClientData.updateEnemyData with the decoded list on the context's
 * work queue and marks the packet handled.
 */
package com.example.hudmod.network;

import com.example.hudmod.client.ClientData;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public final class EnemyStatusPacket {
    public final List<EnemyInfoData> enemies;

    public static final class EnemyInfoData {
        public final UUID uuid;
        public final String name;
        public final double x;
        public final double y;
        public final double z;
        public final double totalAttack;
        public final double defense;

        public EnemyInfoData(UUID uuid, String name, double x, double y, double z, double totalAttack, double defense) {
            this.uuid = uuid;
            this.name = name;
            this.x = x;
            this.y = y;
            this.z = z;
            this.totalAttack = totalAttack;
            this.defense = defense;
        }

        /**
         * The order of these writes is the wire format: decode must read the same seven values in
         * the same order, so adding or reordering a field means changing both methods together.
         */
        public void encode(FriendlyByteBuf buf) {
            buf.m_130077_(this.uuid);
            buf.m_130070_(this.name);
            buf.writeDouble(this.x);
            buf.writeDouble(this.y);
            buf.writeDouble(this.z);
            buf.writeDouble(this.totalAttack);
            buf.writeDouble(this.defense);
        }

        public static EnemyInfoData decode(FriendlyByteBuf buf) {
            UUID id = buf.m_130259_();
            String name = buf.m_130277_();
            double x = buf.readDouble();
            double y = buf.readDouble();
            double z = buf.readDouble();
            double attack = buf.readDouble();
            double defense = buf.readDouble();
            return new EnemyInfoData(id, name, x, y, z, attack, defense);
        }
    }

    public EnemyStatusPacket(List<EnemyInfoData> enemies) {
        this.enemies = enemies;
    }

    public static void encode(EnemyStatusPacket msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.enemies.size());
        for (EnemyInfoData enemy : msg.enemies) {
            enemy.encode(buf);
        }
    }

    public static EnemyStatusPacket decode(FriendlyByteBuf buf) {
        int n = buf.readInt();
        // Rejects a negative count and any count larger than the unread bytes, which also bounds
        // the ArrayList capacity below; for example, a count of 5 with 3 readable bytes throws
        // before any record is read.
        if (n < 0 || n > buf.readableBytes()) {
            throw new IllegalArgumentException("Invalid enemy count: " + n);
        }
        List<EnemyInfoData> list = new ArrayList<>(n);
        for (int i = 0; i < n; ++i) {
            list.add(EnemyInfoData.decode(buf));
        }
        return new EnemyStatusPacket(list);
    }

    public static void handle(EnemyStatusPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        // The update runs later as queued work on the context rather than inside this call.
        ctxSupplier.get().enqueueWork(() -> {
            ClientData.updateEnemyData(msg.enemies);
        });
        ctxSupplier.get().setPacketHandled(true);
    }
}
