/*
 * Draws a movable box that lists up to five nearby entities, nearest first, each as two scaled
 * text lines giving health, attack, defense, coordinates and distance. The entities are read from
 * the local client world on every frame, and only the extra damage comes from ClientData. The
 * position starts from HudPositionManager, follows the mouse while dragging is set, and
 * updateConfig writes it back together with the positions of the other two HUDs.
 */
package com.example.hudmod.client;

import com.example.hudmod.config.HudPositionManager;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.phys.AABB;

public class EnemyHUD {
    public int x, y;
    /**
     * A height of 96 fits exactly five entries: each one adds 16 to lineY from y+14, so after the
     * fifth lineY is y+94, past the y+88 limit.
     */
    public int width = 180, height = 96;
    public boolean dragging = false;
    public int dragOffsetX, dragOffsetY;
    /**
     * Because it is static, changing it rescales the text in every EnemyHUD instance.
     */
    public static float fontScale = 0.8f; // 字号倍率，便于统一调整

    public EnemyHUD() {
        x = HudPositionManager.getEnemyHUDX();
        y = HudPositionManager.getEnemyHUDY();
    }
    public void render(GuiGraphics guiGraphics, Minecraft mc) {
        // 渲染HUD背景和标题
        guiGraphics.m_280509_(x, y, x + width, y + height, 0x80000000);
        guiGraphics.m_280056_(mc.f_91062_, "Enemy HUD" + (ClientEventHandler.editMode ? " [Edit Mode]" : ""), x + 2, y + 2, 0xFFFFFFFF, false);

        // 获取并筛选附近生物
        AABB box = mc.f_91074_.m_20191_().m_82400_(100.0);
        // Every living entity in the box is taken except the local player.
        List<LivingEntity> mobs = mc.f_91073_.m_6443_(LivingEntity.class, box, e -> e != mc.f_91074_);
        // Keeps the MONSTER, CREATURE and MISC categories plus any Ghast, sorts by squared
        // distance (which gives the same order as true distance), and keeps the closest five.
        List<LivingEntity> filtered = mobs.stream()
                .filter(entity -> entity.m_6095_().m_20674_() == MobCategory.MONSTER
                        || entity.m_6095_().m_20674_() == MobCategory.CREATURE
                        || entity.m_6095_().m_20674_() == MobCategory.MISC
                        || entity instanceof Ghast)
                .sorted(Comparator.comparingDouble(e -> e.m_20280_(mc.f_91074_)))
                .limit(5)
                .collect(Collectors.toList());

        int lineY = y + 14;
        int lineHeight = 8; // 行高
        for (LivingEntity enemy : filtered) {
            // 服务端同步的属性
            double baseAtk = enemy.m_21051_(Attributes.f_22281_) != null ? enemy.m_21051_(Attributes.f_22281_).m_22135_() : 0;
            double defense = enemy.m_21051_(Attributes.f_22284_) != null ? enemy.m_21051_(Attributes.f_22284_).m_22135_() : 0;
            float rangedDamage = 0.0f;
            // Entities without a stored entry fall back to 0 extra damage, so combinedAtk is then
            // just the attribute value.
            if (ClientData.enemyDamageData != null && ClientData.enemyDamageData.containsKey(enemy.m_20148_())) {
                rangedDamage = ClientData.enemyDamageData.get(enemy.m_20148_());
            }
            double combinedAtk = baseAtk + rangedDamage;

            // The squared distance is rooted only for display; for example, 36.0 becomes 6.0.
            double distVal = Math.sqrt(enemy.m_20280_(mc.f_91074_));
            int color;
            // The colour follows the category: red for MONSTER, green for CREATURE, and white for
            // every other category.
            if (enemy.m_6095_().m_20674_() == MobCategory.MONSTER) {
                color = 0xFFFF0000;
            } else if (enemy.m_6095_().m_20674_() == MobCategory.CREATURE) {
                color = 0xFF00FF00;
            } else {
                color = 0xFFFFFFFF;
            }
            String line1 = String.format("%s HP:%.1f Atk:%.1f Def:%.1f",
                enemy.m_7755_().getString(),
                enemy.m_21223_(),
                combinedAtk,
                defense
            );
            String line2 = String.format("Coord:(%.0f,%.0f,%.0f) Dist:%.1f",
                enemy.m_20185_(), enemy.m_20186_(), enemy.m_20189_(),
                distVal
            );
            // 统一字号输出
            PoseStack poseStack = guiGraphics.m_280168_();
            // Pushing the pose confines the scale to this one line, and the pop below undoes it.
            poseStack.m_85836_();
            poseStack.m_85841_(fontScale, fontScale, fontScale);
            // Positions are divided by the scale so that they land on the unscaled spot after
            // scaling; for example, x+2 = 40 at 0.8 becomes 50, which is drawn at 50*0.8 = 40.
            int adjustedX = (int)((x + 2) / fontScale);
            int adjustedY = (int)(lineY / fontScale);
            guiGraphics.m_280056_(mc.f_91062_, line1, adjustedX, adjustedY, color, false);
            poseStack.m_85849_();
            // lineY advances in unscaled pixels, so the lines sit 8 screen pixels apart whatever
            // fontScale is.
            lineY += lineHeight;
            // 第二行
            poseStack.m_85836_();
            poseStack.m_85841_(fontScale, fontScale, fontScale);
            adjustedX = (int)((x + 2) / fontScale);
            adjustedY = (int)(lineY / fontScale);
            guiGraphics.m_280056_(mc.f_91062_, line2, adjustedX, adjustedY, color, false);
            poseStack.m_85849_();
            lineY += lineHeight;
            // Stops once the next line would start past y+88, which keeps the text inside the box.
            if (lineY > y + height - lineHeight) break;
        }
        // 编辑模式下显示边框
        if (ClientEventHandler.editMode) {
            drawRectBorder(guiGraphics, x, y, width, height, 0xFFFF0000);
        }
    }

    /**
     * Draws four 1-pixel strips along the inner edges, so the border stays within x..x+w and
     * y..y+h.
     */
    private void drawRectBorder(GuiGraphics guiGraphics, int x, int y, int w, int h, int color) {
        guiGraphics.m_280509_(x, y, x + w, y + 1, color);
        guiGraphics.m_280509_(x, y + h - 1, x + w, y + h, color);
        guiGraphics.m_280509_(x, y, x + 1, y + h, color);
        guiGraphics.m_280509_(x + w - 1, y, x + w, y + h, color);
    }

    /**
     * Moves the box only while dragging is set; dragOffsetX and dragOffsetY must hold the cursor's
     * offset from x,y at grab time, so grabbing at (110,60) with the box at (100,50) keeps the
     * cursor 10,10 inside.
     */
    public void updatePosition(int mouseX, int mouseY) {
        if (dragging) {
            x = mouseX - dragOffsetX;
            y = mouseY - dragOffsetY;
        }
    }

    /**
     * Saves all three HUD positions in one call and reads the player and server HUDs from
     * ClientEventHandler, so both of those must already exist.
     */
    public void updateConfig() {
        // 保存位置到配置文件
        HudPositionManager.savePositions(
            ClientEventHandler.playerHUD.x, 
            ClientEventHandler.playerHUD.y,
            ClientEventHandler.serverHUD.x, 
            ClientEventHandler.serverHUD.y,
            x, 
            y
        );
    }
}
