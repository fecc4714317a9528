// Stand-in for Minecraft's EntityRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.culling.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) {}

    /**
     * Abstract here; the real method has a default frustum check.
     */
    public abstract boolean m_5523_(T entity, Frustum frustum, double camX, double camY, double camZ);

    public abstract ResourceLocation m_5478_(T entity);
}
