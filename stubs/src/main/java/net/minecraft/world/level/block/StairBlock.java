// Stand-in for Forge's StairBlock: a bottom stair; the base state is unused.
package net.minecraft.world.level.block;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;

public class StairBlock extends Block {
    private static final VoxelShape SHAPE =
            Shapes.m_83110_(Block.m_49796_(0, 0, 0, 16, 8, 16), Block.m_49796_(0, 8, 0, 16, 16, 8));

    public StairBlock(Supplier<BlockState> baseState, BlockBehaviour.Properties properties) { super(properties); }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }
}
