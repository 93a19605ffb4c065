package com.example.hudmod.client;

import com.example.hudmod.config.HudPositionManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

public class PlayerHUD {
    public int x, y;
    public int width = 230, height = 96;
    public boolean dragging;
    public int dragOffsetX, dragOffsetY;

    public PlayerHUD() {
        x = HudPositionManager.getPlayerHUDX();
        y = HudPositionManager.getPlayerHUDY();
    }

    public void render(GuiGraphics guiGraphics, Minecraft mc) {
        guiGraphics.m_280509_(x, y, x + width, y + height, 0x80000000);
        guiGraphics.m_280056_(mc.f_91062_, "Player HUD" + (ClientEventHandler.editMode ? " [Edit Mode]" : ""), x + 2, y + 2, 0xFFFFFFFF, false);
        if (ServerData.players == null) return;
        int lineY = y + 14;
        for (var player : ServerData.players) {
            guiGraphics.m_280056_(mc.f_91062_, String.format("%s HP:%.1f Food:%d Atk:%.1f Def:%.1f", player.name(),
                player.health(), player.foodLevel(), player.attack(), player.defense()), x + 2, lineY, 0xFFFFFFFF, false);
            guiGraphics.m_280056_(mc.f_91062_, String.format("%s (%.0f,%.0f,%.0f)", player.dimension(),
                player.x(), player.y(), player.z()), x + 2, lineY + 8, 0xFFFFFFFF, false);
            lineY += 16;
            if (lineY > y + height - 8) break;
        }
    }

    public void updatePosition(int mouseX, int mouseY) {
        if (dragging) {
            x = mouseX - dragOffsetX;
            y = mouseY - dragOffsetY;
        }
    }
}
