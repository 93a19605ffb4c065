// Stand-in for Minecraft's PoseStack: only its scale.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    public float[] scale = {1, 1};
    private final Deque<float[]> saved = new ArrayDeque<>();

    public void m_85836_() { saved.push(scale.clone()); }
    public void m_85841_(float x, float y, float z) { scale[0] *= x; scale[1] *= y; }
    public void m_85849_() { scale = saved.pop(); }
}
