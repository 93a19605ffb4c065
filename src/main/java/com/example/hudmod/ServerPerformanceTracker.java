package com.example.hudmod;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = HudMod.MODID)
public class ServerPerformanceTracker {
    private static final Deque<Long> tickNanos = new ArrayDeque<>();
    private static long tickStart;

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase == TickEvent.Phase.START) {
            tickStart = System.nanoTime();
        } else {
            tickNanos.addLast(System.nanoTime() - tickStart);
            if (tickNanos.size() > 100) tickNanos.removeFirst();
        }
    }

    public static float getAverageMspt() {
        return (float) (tickNanos.stream().mapToLong(Long::longValue).average().orElse(0) / 1_000_000.0);
    }

    public static float getAverageTps() {
        return Math.min(20.0f, 1000.0f / getAverageMspt());
    }
}
