// Stand-in for Minecraft's BlockRenderDispatcher: records what it is asked to render.
package net.minecraft.client.renderer.block;

import java.util.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.level.block.state.*;

public class BlockRenderDispatcher {
    public record Rendered(BlockState state, double x, double y, double z, double scale) {}

    public final List<Rendered> rendered = new ArrayList<>();

    /**
     * Records the request instead of drawing, unlike Minecraft.
     */
    public void m_110912_(BlockState state, PoseStack pose, MultiBufferSource buffer, int light, int overlay) {
        double[] p = pose.pose();
        rendered.add(new Rendered(state, p[0], p[1], p[2], p[4]));
    }
}
