/*
 * Mod entry point: the constructor hooks setup onto the mod event bus, so the network messages are
 * registered during common setup, before any packet is sent.
 */
package com.example.hudmod;

import com.example.hudmod.network.ModNetworking;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(HudMod.MODID)
public class HudMod {
    public static final String MODID = "hudmod";

    public HudMod() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
    }

    private void setup(final FMLCommonSetupEvent event) {
        ModNetworking.registerMessages();
    }
}
