package com.example.hudmod.client;

import com.example.hudmod.HudMod;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = HudMod.MODID, value = Dist.CLIENT)
public class ClientEventHandler {
    public static boolean editMode;
    public static PlayerHUD playerHUD = new PlayerHUD();
    public static ServerHUD serverHUD = new ServerHUD();
    public static EnemyHUD enemyHUD = new EnemyHUD();

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;
        playerHUD.render(event.getGuiGraphics(), mc);
        serverHUD.render(event.getGuiGraphics(), mc);
        enemyHUD.render(event.getGuiGraphics(), mc);
    }

    @SubscribeEvent
    public static void onKey(InputEvent.Key event) {
        if (event.getKey() == GLFW.GLFW_KEY_H && event.getAction() == GLFW.GLFW_PRESS) {
            editMode = !editMode;
        }
    }

    // The top panel, drawn last, is grabbed first.
    @SubscribeEvent
    public static void onMousePressed(ScreenEvent.MouseButtonPressed.Pre event) {
        if (!editMode) return;
        int mouseX = (int) event.getMouseX(), mouseY = (int) event.getMouseY();
        if (over(enemyHUD.x, enemyHUD.y, enemyHUD.width, enemyHUD.height, mouseX, mouseY)) {
            enemyHUD.dragging = true;
            enemyHUD.dragOffsetX = mouseX - enemyHUD.x;
            enemyHUD.dragOffsetY = mouseY - enemyHUD.y;
        } else if (over(serverHUD.x, serverHUD.y, serverHUD.width, serverHUD.height, mouseX, mouseY)) {
            serverHUD.dragging = true;
            serverHUD.dragOffsetX = mouseX - serverHUD.x;
            serverHUD.dragOffsetY = mouseY - serverHUD.y;
        } else if (over(playerHUD.x, playerHUD.y, playerHUD.width, playerHUD.height, mouseX, mouseY)) {
            playerHUD.dragging = true;
            playerHUD.dragOffsetX = mouseX - playerHUD.x;
            playerHUD.dragOffsetY = mouseY - playerHUD.y;
        }
    }

    @SubscribeEvent
    public static void onMouseDragged(ScreenEvent.MouseDragged.Pre event) {
        int mouseX = (int) event.getMouseX(), mouseY = (int) event.getMouseY();
        playerHUD.updatePosition(mouseX, mouseY);
        serverHUD.updatePosition(mouseX, mouseY);
        enemyHUD.updatePosition(mouseX, mouseY);
    }

    @SubscribeEvent
    public static void onMouseReleased(ScreenEvent.MouseButtonReleased.Pre event) {
        if (!playerHUD.dragging && !serverHUD.dragging && !enemyHUD.dragging) return;
        playerHUD.dragging = serverHUD.dragging = enemyHUD.dragging = false;
        enemyHUD.updateConfig();
    }

    private static boolean over(int x, int y, int width, int height, int mouseX, int mouseY) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }
}
