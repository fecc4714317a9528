// Stand-in for Minecraft's Blocks: air and a few vanilla blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.shapes.*;

public class Blocks {
    public static final Block f_50016_ = register("air", shaped(Properties.m_284310_(), Shapes.empty()));
    public static final Block STONE = register("stone", new Block(Properties.m_284310_()));
    /**
     * Minecraft's torch has no collision, but here the collision shape falls back to this outline
     * box.
     */
    public static final Block TORCH = register("torch",
            shaped(Properties.m_284310_().m_60953_(state -> 14), Block.m_49796_(6, 0, 6, 10, 10, 10)));
    /**
     * Lever, door and bed get one property each here, while Minecraft's versions carry several.
     */
    public static final Block LEVER = register("lever",
            shaped(Properties.m_284310_(), Block.m_49796_(5, 0, 4, 11, 3, 12), BlockStateProperties.f_61376_));
    public static final Block OAK_DOOR = register("oak_door",
            shaped(Properties.m_284310_(), Block.m_49796_(0, 0, 0, 16, 16, 3), BlockStateProperties.f_61401_));
    public static final Block RED_BED = register("red_bed",
            shaped(Properties.m_284310_(), Block.m_49796_(0, 0, 0, 16, 9, 16), BlockStateProperties.f_61391_));

    static {
        LEVER.m_49959_(LEVER.m_49966_().m_61124_(BlockStateProperties.f_61376_, AttachFace.WALL));
    }

    private static Block shaped(Properties properties, VoxelShape shape, Property<?>... added) {
        return new Block(properties) {
            protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(added); }

            public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
                return shape;
            }
        };
    }

    private static Block register(String name, Block block) {
        BuiltInRegistries.f_256975_.register(new ResourceLocation(name), block);
        if (!name.equals("air"))
            new BlockItem(block, new Item.Properties());
        return block;
    }
}
