/*
 * Draws a cushion stack block entity as one cushion block per entry in the entity's color list,
 * with each DyeColor picking its block from ModBlocks.CUSHIONS. Layers are handled in list order,
 * and the layer at index i is shifted by i*4/16 along the middle coordinate. Every layer is drawn
 * through a dispatcher taken once from the provider context.
 */
package com.evralio.cushions.client;

import com.evralio.cushions.CushionStackBlockEntity;
import com.evralio.cushions.ModBlocks;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;

public class CushionStackRenderer implements BlockEntityRenderer<CushionStackBlockEntity> {

    private final BlockRenderDispatcher blockRenderer;

    public CushionStackRenderer(BlockEntityRendererProvider.Context ctx) {
        this.blockRenderer = ctx.m_173584_();
    }

    @Override
    public void m_6922_(CushionStackBlockEntity stack, float partialTick, PoseStack poseStack,
                       MultiBufferSource buffer, int packedLight, int packedOverlay) {
        List<DyeColor> colors = stack.getColors();
        for (int i = 0; i < colors.size(); i++) {
            Block cushionBlock = ModBlocks.CUSHIONS.get(colors.get(i)).get();
            poseStack.m_85836_();
            // i*4 is an int, but dividing by 16.0 gives a double: index 0 gives 0.0, index 1 gives
            // 0.25 and index 3 gives 0.75.
            poseStack.m_85837_(0.0, i * 4 / 16.0, 0.0);
            // Passes on the caller's packedLight, but uses a fixed OverlayTexture value in place
            // of packedOverlay.
            this.blockRenderer.m_110912_(
                    cushionBlock.m_49966_(),
                    poseStack, buffer, packedLight, OverlayTexture.f_118083_);
            poseStack.m_85849_();
        }
    }
}
