/*
 * Implements a block whose state holds one to four cushion layers, each four pixels tall, while
 * the paired block entity keeps the layer colors in stacking order. On the server, using a cushion
 * item appends that cushion's color to the block entity and raises the layer count. Non-creative
 * players also lose one item. An empty hand instead spawns a SeatEntity just below the top of the
 * stack and mounts the player on it. Replacing the stack with a different block drops one cushion
 * item per stored color, and the stack breaks itself once the block beneath it is air.
 */
package com.evralio.cushions;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.IPlantable;

/**
 * A stack of up to four cushions. The color of each layer is stored in order on a
 * {@link CushionStackBlockEntity}. Using a cushion item on the stack adds a layer;
 * using it with an empty hand sits the player on top.
 */
public class CushionStackBlock extends Block implements EntityBlock {

    /**
     * Layer counts run 1 to 4 and index SHAPES directly, so SHAPES has five slots and index 0
     * stays unused.
     */
    public static final IntegerProperty COUNT = IntegerProperty.m_61631_("count", 1, 4);

    private static final VoxelShape[] SHAPES = new VoxelShape[5];
    static {
        // Layer i is a full-width box 4*i pixels tall, so four layers fill the whole 16-pixel
        // block.
        for (int i = 1; i <= 4; i++)
            SHAPES[i] = Block.m_49796_(0, 0, 0, 16, 4 * i, 16);
    }

    public CushionStackBlock(BlockBehaviour.Properties props) {
        super(props);
        // A freshly placed stack starts with a single layer.
        m_49959_(this.f_49792_.m_61090_().m_61124_(COUNT, 1));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) {
        b.m_61104_(COUNT);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        // No bounds check is needed because the property can only hold 1 to 4.
        return SHAPES[state.m_61143_(COUNT)];
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // The stack survives only while the block directly below is not air.
        return !level.m_8055_(pos.m_7495_()).m_60795_();
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
        // When a neighbor change leaves the stack unsupported, it is destroyed, with the second
        // argument asking for drops; otherwise normal neighbor handling runs.
        if (!state.m_60710_(level, pos))
            level.m_46961_(pos, true);
        else
            super.m_6861_(state, level, pos, blockIn, fromPos, isMoving);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                 Player player, InteractionHand hand, BlockHitResult hit) {
        // Players holding sneak or already riding get PASS, so sneaking with a cushion falls
        // through to ordinary item use.
        if (player.m_6144_() || player.m_20159_())
            return InteractionResult.PASS;
        ItemStack held = player.m_21120_(hand);
        int count = state.m_61143_(COUNT);
        // Only cushion block items add layers, and only below four. A fifth cushion skips this
        // branch and then gets PASS at the empty-hand check.
        if (count < 4 && held.m_41720_() instanceof BlockItem bi
                && bi.m_40614_() instanceof CushionBlock cushion) {
            if (!level.f_46443_) {
                if (level.m_7702_(pos) instanceof CushionStackBlockEntity be) {
                    // The list is copied before appending because setColors clears the entity's
                    // own list and then adds from its argument. Passing getColors() straight back
                    // would empty it.
                    List<DyeColor> colors = new ArrayList<>(be.getColors());
                    colors.add(cushion.getColor());
                    be.setColors(colors);
                }
                // Flag 3 notifies neighbors and sends the new state to clients.
                level.m_7731_(pos, state.m_61124_(COUNT, count + 1), 3);
                if (!player.m_150110_().f_35937_)
                    held.m_41774_(1);
                level.m_5594_(null, pos, SoundEvents.f_12642_, SoundSource.BLOCKS, 1, 1);
            }
            // The client returns SUCCESS and the server CONSUME, so the hand swings without
            // further handling.
            return level.f_46443_ ? InteractionResult.SUCCESS : InteractionResult.CONSUME;
        }
        if (!held.m_41619_())
            return InteractionResult.PASS;
        if (level.f_46443_)
            return InteractionResult.SUCCESS;
        // Each cushion layer is four pixels high; the seat sits a little below the top.
        double seatTop = pos.m_123342_() + count * 4 / 16.0;
        double seatY = seatTop - 0.33;
        // The scan box covers the block column from half a block below seatY to half a block
        // above. Any seat already there that carries a rider makes this use PASS, so a seat holds
        // one player.
        AABB scan = new AABB(pos.m_123341_(), seatY - 0.5, pos.m_123343_(),
                pos.m_123341_() + 1, seatY + 0.5, pos.m_123343_() + 1);
        List<SeatEntity> existing = level.m_45976_(SeatEntity.class, scan);
        if (existing.stream().anyMatch(Entity::m_20160_))
            return InteractionResult.PASS;
        SeatEntity seat = new SeatEntity(ModEntities.SEAT.get(), level);
        seat.m_6034_(pos.m_123341_() + 0.5, seatY, pos.m_123343_() + 0.5);
        // The source position lets the seat discard itself once this block is no longer a cushion.
        seat.setSource(pos);
        level.m_7967_(seat);
        player.m_20329_(seat);
        return InteractionResult.CONSUME;
    }

    @Override
    public void m_142072_(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
        // The fall damage multiplier is 0, so landing on a stack deals no damage.
        entity.m_142535_(fallDistance, 0.0F, level.m_269111_().m_268989_());
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new CushionStackBlockEntity(pos, state);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Drops happen only on the server and only when the block itself changes. Adding a layer
        // keeps the same block and so drops nothing.
        if (!state.m_60713_(newState.m_60734_()) && !level.f_46443_
                && level.m_7702_(pos) instanceof CushionStackBlockEntity be) {
            for (DyeColor color : be.getColors())
                Block.m_49840_(level, pos, new ItemStack(ModItems.CUSHION_ITEMS.get(color).get()));
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Override
    public boolean canSustainPlant(BlockState state, BlockGetter level, BlockPos pos,
                                   Direction facing, IPlantable plantable) {
        // Plants may be placed only against the top face.
        return facing == Direction.UP;
    }
}
