// Stand-in for Minecraft's renderer: prints each fill and string with its place on screen.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();

    public void m_280509_(int x1, int y1, int x2, int y2, int colour) {
        System.out.printf("fill %s-%s %08X%n", at(x1, y1), at(x2, y2), colour);
    }

    public int m_280056_(Font font, String text, int x, int y, int colour, boolean shadow) {
        System.out.printf("text %s %08X %s%n", at(x, y), colour, text);
        return x + 6 * text.length();
    }

    public PoseStack m_280168_() { return pose; }

    private String at(int x, int y) {
        return "(" + Math.round(x * pose.scale) + "," + Math.round(y * pose.scale) + ")";
    }
}
