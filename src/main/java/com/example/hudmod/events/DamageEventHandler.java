package com.example.hudmod.events;

import com.example.hudmod.HudMod;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = HudMod.MODID)
public class DamageEventHandler {
    // 仅缓存敌人攻击的伤害
    public static final Map<UUID, Float> enemyAttackDamageMap = new HashMap<>();

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Client-side hurt events are skipped, so the map is only filled on the server.
        if (event.getEntity().m_20193_().m_5776_()) return; // 只在服务端执行
        // Damage with no living source is ignored, and so is damage from players.
        if (!(event.getSource().m_7639_() instanceof LivingEntity attacker)) return;
        // 排除玩家
        if (attacker instanceof Player) return;
        // Each hit overwrites the previous value for that attacker, so the map keeps the last
        // amount and not a sum.
        // 仅敌人攻击进入Map
        enemyAttackDamageMap.put(attacker.m_20148_(), event.getAmount());
    }
}
