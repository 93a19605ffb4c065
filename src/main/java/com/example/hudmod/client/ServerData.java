/*
 * Static holder for values received from the server, with defaults used before any packet arrives:
 * 20 TPS, 50 MSPT, "N/A" as the MOTD and "forge" as the version. The players and enemies lists
 * stay null until they are first set.
 */
package com.example.hudmod.client;

import com.example.hudmod.network.EnemyStatusPacket;
import com.example.hudmod.network.PlayerListPacket;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ServerData {
    public static Map<UUID, Float> enemyDamageMap = new HashMap<>();
    public static Map<UUID, Float> totalAttackMap = new HashMap<>();
    public static Map<UUID, Double> defenseMap = new HashMap<>();
    public static List<PlayerListPacket.PlayerInfoData> players;
    public static List<EnemyStatusPacket.EnemyInfoData> enemies;
    public static float tps = 20.0f;
    public static float mspt = 50.0f;
    public static String motd = "N/A";
    public static String version = "forge";
}
