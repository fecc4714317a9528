/*
 * Renders a cushion block entity's decoration block state on top of the cushion. The decoration is
 * lifted by the cushion's support height and scaled slightly about the block centre before
 * drawing.
 */
package com.evralio.cushions.client;

import com.evralio.cushions.CushionBlock;
import com.evralio.cushions.CushionBlockEntity;
import com.evralio.cushions.CushionSupport;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.level.block.state.BlockState;

public class CushionDecorationRenderer implements BlockEntityRenderer<CushionBlockEntity> {

    private final BlockRenderDispatcher blockRenderer;

    public CushionDecorationRenderer(BlockEntityRendererProvider.Context ctx) {
        // The dispatcher is fetched once from the provider context and reused for every render
        // call.
        this.blockRenderer = ctx.m_173584_();
    }

    @Override
    public void m_6922_(CushionBlockEntity be, float partialTick, PoseStack poseStack,
                       MultiBufferSource buffer, int packedLight, int packedOverlay) {
        BlockState decoration = be.getDecoration();
        // Returns before any pose changes, so nothing needs undoing on this path.
        if (decoration.m_60795_()) return;

        CushionSupport support = be.m_58900_().m_61143_(CushionBlock.SUPPORT);
        // Converts pixels to block units: 8 bottom pixels gives a lift of 0.5 block.
        double cushionBottomY = support.bottomPixels / 16.0;

        poseStack.m_85836_();
        // Lift onto the cushion, then shrink slightly around the block centre
        poseStack.m_85837_(0.0, cushionBottomY, 0.0);
        // Moving to the centre, scaling, then moving back makes the scale pivot on the centre; a
        // face at 0 lands at 0.5 + (0 - 0.5) * 0.994 = 0.003.
        poseStack.m_85837_(0.5, 0.5, 0.5);
        poseStack.m_85841_(0.994f, 0.994f, 0.994f);
        poseStack.m_85837_(-0.5, -0.5, -0.5);

        // The incoming packedOverlay is not used here; a fixed OverlayTexture constant is passed
        // instead.
        this.blockRenderer.m_110912_(decoration, poseStack, buffer,
                packedLight, OverlayTexture.f_118083_);

        poseStack.m_85849_();
    }
}
