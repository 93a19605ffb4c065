package com.example.hudmod.client;

import com.example.hudmod.network.EnemyStatusPacket;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * These are static client-side holders. enemyData starts null and stays null until assigned, so
 * readers must check it. enemyDamageData starts as an empty map.
 */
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

    }
}
