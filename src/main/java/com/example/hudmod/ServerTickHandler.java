/*
 * Runs the server-side sync loop: a static counter fires on every second END-phase server tick,
 * first broadcasting the player list and server status to all players, then sending an enemy list
 * to the players of one fixed level. An enemy's attack combines its close-range attribute with the
 * last damage that DamageEventHandler recorded for its UUID. The counter is shared by all tick
 * events, so these calls alone set the send rate.
 */
package com.example.hudmod;

import com.example.hudmod.events.DamageEventHandler;
import com.example.hudmod.network.EnemyStatusPacket;
import com.example.hudmod.network.ModNetworking;
import com.example.hudmod.network.PlayerListPacket;
import com.example.hudmod.network.ServerStatusPacket;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber(modid = HudMod.MODID)
public class ServerTickHandler {
    /**
     * Counts END-phase ticks since the last sync and is reset to 0 on each send, so between ticks
     * it only holds 0 or 1.
     */
    private static int tickCount = 0;

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Only the END phase counts, so each server tick adds one, even though the event fires for
        // both START and END.
        if (event.phase == TickEvent.Phase.END) {
            tickCount++;
            // 每2tick同步一次数据
            if (tickCount >= 2) {
                // The counter is reset before sending, so with two ticks per cycle the sends run
                // on ticks 2, 4, 6 and so on.
                tickCount = 0;
                // The player list and status go out before the enemy list within the same tick.
                sendPlayerList();
                sendEnemyList();
            }
        }
    }

    private static void sendEnemyList() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        // Either null check ends the cycle quietly, and no enemy packet goes out until the next
        // one.
        if (server == null) return;
        ServerLevel level = server.m_129880_(Level.f_46428_);
        if (level == null) return;
        // Nothing is sent while no player is in this level. The search box is centred on its first
        // player, so every receiver gets the mobs around that player.
        ServerPlayer samplePlayer = level.m_6907_().isEmpty() ? null : level.m_6907_().get(0);
        if (samplePlayer == null) return;
        AABB searchBox = samplePlayer.m_20191_().m_82400_(100.0);
        // Every living entity in the box except server players is taken, so passive mobs are
        // included as well as hostile ones.
        List<LivingEntity> mobList = level.m_6443_(LivingEntity.class, searchBox, e -> !(e instanceof ServerPlayer));
        List<EnemyStatusPacket.EnemyInfoData> dataList = mobList.stream().map(entity -> {
            UUID uuid = entity.m_20148_();
            String name = entity.m_7755_().getString();
            double x = entity.m_20185_(), y = entity.m_20186_(), z = entity.m_20189_();
            // Mobs without this attribute count 0 close-range attack instead of failing.
            double closeRange = entity.m_21051_(Attributes.f_22281_) != null ? entity.m_21051_(Attributes.f_22281_).m_22135_() : 0.0;
            // Adds the last recorded hit by this mob, or 0 if it never hit anything; for example,
            // an attribute of 3.0 plus a last hit of 5.0 gives a totalAttack of 8.0.
            double ranged = DamageEventHandler.enemyAttackDamageMap.getOrDefault(uuid, 0.0f);
            double totalAttack = closeRange + ranged;
            double defense = entity.m_21051_(Attributes.f_22284_) != null ? entity.m_21051_(Attributes.f_22284_).m_22135_() : 0.0;
            return new EnemyStatusPacket.EnemyInfoData(uuid, name, x, y, z, totalAttack, defense);
        }).collect(Collectors.toList());
        EnemyStatusPacket packet = new EnemyStatusPacket(dataList);
        // The packet is built once and sent to each player in the level, so every receiver gets
        // the same list.
        for (ServerPlayer sp : level.m_6907_()) {
            ModNetworking.sendToPlayer(packet, sp);
        }
    }

    private static void sendPlayerList() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if (server == null) return;
        // Players are taken from the server rather than from one level, and each is tagged with
        // its own level's id string.
        List<PlayerListPacket.PlayerInfoData> list = server.m_6846_().m_11314_().stream()
                .map(player -> new PlayerListPacket.PlayerInfoData(
                    player.m_20148_(),
                    player.m_7755_().getString(),
                    player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    player.m_21223_(), player.m_36324_().m_38702_(),
                    player.m_21051_(Attributes.f_22281_).m_22135_(),
                    player.m_21051_(Attributes.f_22284_).m_22135_(),
                    player.m_9236_().m_46472_().m_135782_().toString()
                ))
                .collect(Collectors.toList());

        // 立即发送玩家数据包
        ModNetworking.sendToAll(new PlayerListPacket(list));
        
        // The status values are averages from ServerPerformanceTracker and are resent on every
        // cycle together with the player list, even when they are unchanged.
        float tps = ServerPerformanceTracker.getAverageTps();
        float mspt = ServerPerformanceTracker.getAverageMspt();
        String motd = server.m_129916_();
        String version = server.getServerModName();
        ModNetworking.sendToAll(new ServerStatusPacket(tps, mspt, motd, version));
    }
}
