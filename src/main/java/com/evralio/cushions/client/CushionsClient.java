/*
 * Registers this mod's renderers on the mod event bus, on the client side only: one for seat
 * entities, and one each for the cushion and cushion stack block entities.
 */
package com.evralio.cushions.client;

import com.evralio.cushions.ModBlockEntities;
import com.evralio.cushions.ModEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "cushions", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CushionsClient {
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each constructor reference acts as a factory that is given the provider context.
        event.registerEntityRenderer(ModEntities.SEAT.get(), SeatRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.CUSHION.get(), CushionDecorationRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.CUSHION_STACK.get(), CushionStackRenderer::new);
    }
}
