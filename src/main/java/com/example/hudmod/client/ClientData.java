/*
 * Stores synced enemy data on the client: updateEnemyData keeps the latest list and, for each
 * nearby entity whose UUID matches an entry, records into enemyDamageData the part of its synced
 * attack above its local attack attribute, which EnemyHUD adds back when it renders.
 */
package com.example.hudmod.client;

import com.example.hudmod.network.EnemyStatusPacket;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ClientData {
    // 存储服务端同步的敌人信息
    public static List<EnemyStatusPacket.EnemyInfoData> enemyData;
    // 客户端收到的远程伤害数据
    public static Map<UUID, Float> enemyDamageData = new HashMap<>();

    public static class AttackDefense {
        public final double totalAttack;
        public final double defense;
        public AttackDefense(double atk, double def) { totalAttack = atk; defense = def; }
    }


    public static void updateEnemyData(List<EnemyStatusPacket.EnemyInfoData> enemyList) {
        enemyData = enemyList;
        Minecraft mc = Minecraft.getInstance();
        // Returns before the damage step while no player or level is loaded, but enemyData has
        // already been replaced.
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;
        for (var entity : mc.f_91073_.m_6443_(LivingEntity.class, mc.f_91074_.m_20191_().m_82400_(100.0), e -> true)) {
            for (var enemy : enemyList) {
                if (!enemy.uuid.equals(entity.m_20148_())) continue;
                double baseAtk = entity.m_21051_(Attributes.f_22281_) != null ? entity.m_21051_(Attributes.f_22281_).m_22135_() : 0;
                // For example, a synced totalAttack of 8.0 minus a local 3.0 stores 5.0, and a
                // later update overwrites the entry for that UUID.
                enemyDamageData.put(enemy.uuid, (float) (enemy.totalAttack - baseAtk));
            }
        }
    }
}
