package com.example.hudmod.client;

import com.example.hudmod.config.HudPositionManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

public class ServerHUD {
    public int x, y;
    public int width = 180, height = 50;
    public boolean dragging;
    public int dragOffsetX, dragOffsetY;

    public ServerHUD() {
        x = HudPositionManager.getServerHUDX();
        y = HudPositionManager.getServerHUDY();
    }

    public void render(GuiGraphics guiGraphics, Minecraft mc) {
        guiGraphics.m_280509_(x, y, x + width, y + height, 0x80000000);
        guiGraphics.m_280056_(mc.f_91062_, "Server HUD" + (ClientEventHandler.editMode ? " [Edit Mode]" : ""), x + 2, y + 2, 0xFFFFFFFF, false);
        int lineY = y + 14;
        for (String line : new String[] {String.format("TPS: %.1f", ServerData.tps), String.format("MSPT: %.2f", ServerData.mspt),
                "MOTD: " + ServerData.motd, "Version: " + ServerData.version}) {
            guiGraphics.m_280056_(mc.f_91062_, line, x + 2, lineY, 0xFFFFFFFF, false);
            lineY += 8;
        }
    }

    public void updatePosition(int mouseX, int mouseY) {
        if (dragging) {
            x = mouseX - dragOffsetX;
            y = mouseY - dragOffsetY;
        }
    }
}
