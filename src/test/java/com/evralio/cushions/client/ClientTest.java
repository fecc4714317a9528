/*
 * Renders the mod's block entities on a client level through the renderer providers that ModLoader
 * registers, then inspects what the BlockRenderDispatcher recorded. It also asks the seat renderer
 * whether a seat would be drawn.
 */
package com.evralio.cushions.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.evralio.cushions.*;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.block.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.culling.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraftforge.fml.ModLoader;

class ClientTest {
    private static final ModLoader LOADER = ModLoader.load();
    private static final BlockPos POS = new BlockPos(0, 0, 0);
    private final BlockRenderDispatcher dispatcher = new BlockRenderDispatcher();
    private final Level level = new Level(true);

    /**
     * The dispatcher belongs to the test instance and its rendered list is never cleared, so a
     * second call in one test also returns earlier entries.
     */
    private List<BlockRenderDispatcher.Rendered> render() {
        BlockEntity blockEntity = level.m_7702_(POS);
        var provider = (BlockEntityRendererProvider<BlockEntity>) LOADER.renderers.blockEntityRenderers.get(blockEntity.getType());
        // Tick, light and overlay are 0 and the buffer is null, so only the pose and the
        // dispatcher affect the result.
        provider.create(new BlockEntityRendererProvider.Context(dispatcher)).m_6922_(blockEntity, 0, new PoseStack(), null, 0, 0);
        return dispatcher.rendered;
    }

    @Test
    void theDecorationIsDrawnOnceRaisedByTheSupportAndScaledAroundTheCentre() {
        level.m_7731_(POS, ModBlocks.CUSHIONS.get(DyeColor.RED).get().m_49966_().m_61124_(CushionBlock.SUPPORT, CushionSupport.HALF), 3);
        assertEquals(List.of(), render());
        ((CushionBlockEntity) level.m_7702_(POS)).setDecoration(Blocks.TORCH.m_49966_());
        var torch = render().get(0);
        // A size of 1 after two render calls shows the undecorated call drew nothing and the torch
        // was drawn once.
        assertEquals(List.of(1, Blocks.TORCH.m_49966_()), List.of(dispatcher.rendered.size(), torch.state()));
        // Scaling by 0.994 about the centre shifts x and z by (1 − 0.994) / 2 = 0.003. The HALF
        // support lowers y by 0.5, giving −0.5 + 0.003 = −0.497.
        assertArrayEquals(new double[] { 0.003, -0.497, 0.003, 0.994 }, new double[] { torch.x(), torch.y(), torch.z(), torch.scale() }, 1e-6);
    }

    @Test
    void theStackDrawsOneCushionPerLayerInItsColoursAndOrder() {
        level.m_7731_(POS, ModBlocks.CUSHION_STACK.get().m_49966_().m_61124_(CushionStackBlock.COUNT, 3), 3);
        List<DyeColor> colors = List.of(DyeColor.RED, DyeColor.BLUE, DyeColor.RED);
        ((CushionStackBlockEntity) level.m_7702_(POS)).setColors(colors);
        assertEquals(colors.stream().map(c -> ModBlocks.CUSHIONS.get(c).get().m_49966_()).toList(),
                render().stream().map(BlockRenderDispatcher.Rendered::state).toList());
        // Each cushion sits 0.25 above the one before, so three give heights 0, 0.25 and 0.5.
        assertEquals(List.of(0.0, 0.25, 0.5), dispatcher.rendered.stream().map(BlockRenderDispatcher.Rendered::y).toList());
    }

    @Test
    void theSeatIsNeverDrawn() {
        var renderer = (SeatRenderer) LOADER.renderers.entityRenderers.get(ModEntities.SEAT.get()).create(new EntityRendererProvider.Context());
        assertFalse(renderer.m_5523_(new SeatEntity(ModEntities.SEAT.get(), level), new Frustum(), 0, 0, 0));
    }
}
