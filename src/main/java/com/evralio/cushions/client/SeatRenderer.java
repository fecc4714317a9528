/*
 * Renderer for seat entities with two overrides: m_5523_ answers false for every seat, whatever
 * the frustum or camera position, and m_5478_ always returns the same texture location.
 */
package com.evralio.cushions.client;

import com.evralio.cushions.SeatEntity;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class SeatRenderer extends EntityRenderer<SeatEntity> {
    /**
     * Resolves to namespace cushions and path textures/entity/seat.png, and is shared by all
     * seats.
     */
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("cushions", "textures/entity/seat.png");

    public SeatRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
    }

    @Override
    public boolean m_5523_(SeatEntity e, Frustum frustum, double camX, double camY, double camZ) {
        return false;
    }

    @Override
    public ResourceLocation m_5478_(SeatEntity entity) {
        return TEXTURE;
    }
}
