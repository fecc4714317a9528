// Stand-in for Mojang's PoseStack: translation and scale.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class PoseStack {
    private final Deque<double[]> saved = new ArrayDeque<>();
    /**
     * Translation and scale only; the real one also rotates.
     */
    private double[] pose = { 0, 0, 0, 1, 1, 1 };

    public void m_85836_() { saved.push(pose.clone()); }
    public void m_85849_() { pose = saved.pop(); }

    public void m_85837_(double x, double y, double z) { pose[0] += x * pose[3]; pose[1] += y * pose[4]; pose[2] += z * pose[5]; }
    public void m_85841_(float x, float y, float z) { pose[3] *= x; pose[4] *= y; pose[5] *= z; }

    public double[] pose() { return pose.clone(); }
}
