// Stand-in for Minecraft's SlabBlock: a bottom slab.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;

public class SlabBlock extends Block {
    private static final VoxelShape BOTTOM = Block.m_49796_(0, 0, 0, 16, 8, 16);

    public SlabBlock(BlockBehaviour.Properties properties) { super(properties); }

    /**
     * Bottom half for every state, while Minecraft picks the shape by slab type.
     */
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return BOTTOM;
    }
}
