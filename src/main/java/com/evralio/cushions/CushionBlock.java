/*
 * Defines a dyed cushion pad that can sit at several heights, grow in layers, turn into a
 * multicolored stack when a different cushion is used on it, hold one non-full block as
 * decoration, and give an empty-handed player a seat. Placement picks the support from the surface
 * that was clicked. The neighbour-update handler and a server-side ticker then keep the support
 * consistent, dropping raised pads back to TOP. Outline and collision shapes join the cached pad
 * shape with the decoration's own shape. The decoration is stored in a CushionBlockEntity, and its
 * light level is copied into the LIGHT state property.
 */
package com.evralio.cushions;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.IPlantable;

/**
 * A cushion pad. SUPPORT sets its height in the block, LAYERS (1-4) stacks same-colored pads
 * 4 px each, and LIGHT mirrors the light level of a block resting on it as decoration. Using a
 * cushion of another color turns it into a cushion stack; an empty hand sits on it.
 */
public class CushionBlock extends Block implements EntityBlock {
    /**
     * TOP is the only support where LAYERS changes the shape and the top height; every other
     * support uses its fixed pixel bounds.
     */
    public static final EnumProperty<CushionSupport> SUPPORT =
            EnumProperty.m_61587_("support", CushionSupport.class);
    /**
     * Four layers of 4 pixels each reach 16 pixels, a whole block, which is why growth stops at 4.
     */
    public static final IntegerProperty LAYERS = IntegerProperty.m_61631_("layers", 1, 4);
    /**
     * Written only by setCushionLight, from the decoration's light value, or 0 when the decoration
     * is removed.
     */
    public static final IntegerProperty LIGHT = IntegerProperty.m_61631_("light", 0, 15);

    /**
     * One box per support, spanning that support's bottomPixels to topPixels; padShape reads it
     * for every support except TOP.
     */
    private static final Map<CushionSupport, VoxelShape> SHAPES = new EnumMap<>(CushionSupport.class);
    // shapes for 1 to 4 layers on TOP support, indexed by layer count
    private static final VoxelShape[] TOP_SHAPES = new VoxelShape[5];

    static {
        for (CushionSupport s : CushionSupport.values()) {
            SHAPES.put(s, Block.m_49796_(0, s.bottomPixels, 0, 16, s.topPixels, 16));
        }
        // Index 0 stays null, which is safe because LAYERS never drops below 1. For example, 3
        // layers gives a box from 0 to 12 pixels high.
        for (int layers = 1; layers <= 4; layers++) {
            TOP_SHAPES[layers] = Block.m_49796_(0, 0, 0, 16, layers * 4.0, 16);
        }
    }

    /**
     * Set once per block instance. The layer and stack code tells cushions apart by block identity
     * and uses this value to fill the stack's color list.
     */
    private final DyeColor color;

    public CushionBlock(DyeColor color, BlockBehaviour.Properties properties) {
        super(properties);
        this.color = color;
        // Default state is TOP, one layer, no light; m_5573_ builds on it and overrides only
        // SUPPORT.
        m_49959_(this.f_49792_.m_61090_()
                .m_61124_(SUPPORT, CushionSupport.TOP)
                .m_61124_(LAYERS, 1)
                .m_61124_(LIGHT, 0));
    }

    public DyeColor getColor() {
        return color;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // The defaults set in the constructor and every property read in this class rely on these
        // three being declared here.
        builder.m_61104_(SUPPORT, LAYERS, LIGHT);
    }

    /** Top surface height in pixels: 4 per layer on TOP support, otherwise the support's height. */
    private static int topPixels(BlockState state) {
        // For example, a TOP pad with 3 layers gives 12, while a raised pad ignores LAYERS and
        // returns its support's fixed topPixels.
        return state.m_61143_(SUPPORT) == CushionSupport.TOP
                ? state.m_61143_(LAYERS) * 4
                : state.m_61143_(SUPPORT).topPixels;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // TOP is kept whenever the click was not on an upward face, so only clicks on top faces
        // choose a raised or STACK support.
        CushionSupport support = CushionSupport.TOP;
        if (context.m_43719_() == Direction.UP) {
            // existingPos is the block whose top face was clicked: the target itself when the
            // placement replaces it, otherwise the position one step back across the clicked face.
            BlockPos existingPos = context.m_7058_()
                    ? context.m_8083_()
                    : context.m_8083_().m_121945_(context.m_43719_().m_122424_());
            BlockState clicked = context.m_43725_().m_8055_(existingPos);
            if (clicked.m_60734_() instanceof CushionBlock
                    || clicked.m_60734_() instanceof CushionStackBlock) {
                // a decorated or full cushion below gets a plain pad on top; otherwise stack onto it
                boolean decoratedOrFull = (clicked.m_60734_() instanceof CushionBlock
                        && context.m_43725_().m_7702_(existingPos) instanceof CushionBlockEntity be
                        && be.hasDecoration())
                        || (clicked.m_60734_() instanceof CushionBlock
                                && clicked.m_61143_(SUPPORT) == CushionSupport.TOP
                                && clicked.m_61143_(LAYERS) == 4)
                        || (clicked.m_60734_() instanceof CushionStackBlock
                                && clicked.m_61143_(CushionStackBlock.COUNT) == 4);
                // For example, clicking the top of a 2-layer pad gives the new pad STACK support,
                // while a 4-layer pad, a 4-high stack or a decorated pad gives TOP.
                support = decoratedOrFull ? CushionSupport.TOP : CushionSupport.STACK;
            } else {
                // pick the support height from where the clicked surface was hit
                double surfaceY = context.m_43720_().f_82480_ - existingPos.m_123342_();
                if (surfaceY <= 0.53) {
                    support = CushionSupport.HALF;
                } else if (surfaceY <= 0.70) {
                    support = CushionSupport.BED;
                }
            }
        }
        return m_49966_().m_61124_(SUPPORT, support);
    }

    /**
     * TOP pads take the box for their layer count; all other supports take their cached box
     * regardless of layers.
     */
    private static VoxelShape padShape(BlockState state) {
        return state.m_61143_(SUPPORT) == CushionSupport.TOP
                ? TOP_SHAPES[state.m_61143_(LAYERS)]
                : SHAPES.get(state.m_61143_(SUPPORT));
    }

    /** Pad plus decoration: the decoration shape raised by the pad's bottom offset. */
    private VoxelShape combinedShape(BlockState state, BlockGetter level, BlockPos pos,
                                     CollisionContext context, boolean collision) {
        VoxelShape pad = padShape(state);
        // The decoration only counts when the block entity exists and reports that it holds one.
        if (level.m_7702_(pos) instanceof CushionBlockEntity be && be.hasDecoration()) {
            BlockState deco = be.getDecoration();
            // The flag picks the decoration's collision or outline shape, so each query joins the
            // pad with the matching kind of shape.
            VoxelShape decoShape = collision
                    ? deco.m_60742_(level, pos, context)
                    : deco.m_60651_(level, pos, context);
            // An empty decoration shape is skipped, so such a decoration leaves the pad's shape
            // unchanged.
            if (!decoShape.m_83281_()) {
                // For example, a support with bottomPixels 8 gives dy 0.5, so the decoration shape
                // is lifted half a block.
                double dy = state.m_61143_(SUPPORT).bottomPixels / 16.0;
                return Shapes.m_83110_(pad, decoShape.m_83216_(0, dy, 0));
            }
        }
        return pad;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return combinedShape(state, level, pos, context, false);
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return combinedShape(state, level, pos, context, true);
    }

    /**
     * Only a DOWN neighbour can change the support here, and only for raised pads; TOP pads and
     * other directions fall through to the default handling.
     */
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState,
                              LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // a full block below means the pad rests flat on it
        if (direction == Direction.DOWN && state.m_61143_(SUPPORT) != CushionSupport.TOP
                && neighborState.m_60838_(level, neighborPos)) {
            return state.m_61124_(SUPPORT, CushionSupport.TOP);
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    /** Whether a raised pad should drop to TOP support: a STACK pad unless it sits on a single
     * pad, any other raised pad when the block below is a full block. */
    static boolean isEmbedded(BlockState state, BlockGetter level, BlockPos pos) {
        // TOP pads are never embedded, so the ticker leaves them alone.
        if (state.m_61143_(SUPPORT) == CushionSupport.TOP) {
            return false;
        }
        BlockPos below = pos.m_7495_();
        BlockState belowState = level.m_8055_(below);
        // A STACK pad stays raised only over a single pad, meaning a one-layer TOP cushion or a
        // stack with COUNT 1; over a 2-layer pad it drops to TOP.
        if (state.m_61143_(SUPPORT) == CushionSupport.STACK) {
            boolean singlePadBelow = (belowState.m_60734_() instanceof CushionBlock
                            && belowState.m_61143_(SUPPORT) == CushionSupport.TOP
                            && belowState.m_61143_(LAYERS) == 1)
                    || (belowState.m_60734_() instanceof CushionStackBlock
                            && belowState.m_61143_(CushionStackBlock.COUNT) == 1);
            return !singlePadBelow;
        }
        // Raised supports other than STACK drop only when the block below passes the same
        // full-block test that m_7417_ uses.
        return belowState.m_60838_(level, below);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return !level.m_8055_(pos.m_7495_()).m_60795_();
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock,
                          BlockPos neighborPos, boolean isMoving) {
        // Any neighbour change that fails the survival check breaks the pad at once, before the
        // default handling runs.
        if (!state.m_60710_(level, pos)) {
            level.m_46961_(pos, true);
            return;
        }
        super.m_6861_(state, level, pos, neighborBlock, neighborPos, isMoving);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state,
                                                                  BlockEntityType<T> type) {
        // The client gets no ticker, so support changes and breaking happen only on the server.
        if (level.f_46443_) {
            return null;
        }
        // server side: break unsupported pads and drop embedded ones to TOP support
        return (lvl, pos, st, be) -> {
            if (!st.m_60710_(lvl, pos)) {
                lvl.m_46961_(pos, true);
            } else if (isEmbedded(st, lvl, pos)) {
                // The ticker rechecks every tick, which covers the STACK case that m_7417_ never
                // handles, for example when the pad below grows past one layer.
                lvl.m_7731_(pos, st.m_61124_(SUPPORT, CushionSupport.TOP), 2);
            }
        };
    }

    /** Whether a block state may rest on a pad as its decoration. */
    private static boolean canRest(BlockState deco, BlockGetter level, BlockPos pos) {
        // The full-block test uses the cushion's own position, since the decoration will occupy
        // that position.
        return !(deco.m_60734_() instanceof CushionBlock)         // no cushions on cushions
                && !deco.m_155947_()                              // no blocks with block entities
                && !deco.m_61138_(BlockStateProperties.f_61401_)
                && !deco.m_61138_(BlockStateProperties.f_61391_)
                && !deco.m_60838_(level, pos);                    // no full blocks
    }

    /** The block's default state, attached to the floor if it has an attach face. */
    private static BlockState decorationState(Block block) {
        // Decorations are always the block's default state, so right-clicking never carries the
        // placed item's other state values.
        BlockState deco = block.m_49966_();
        if (deco.m_61138_(BlockStateProperties.f_61376_)) {
            deco = deco.m_61124_(BlockStateProperties.f_61376_, AttachFace.FLOOR);
        }
        return deco;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                     InteractionHand hand, BlockHitResult hit) {
        if (player.m_6144_() || player.m_20159_()) {
            return InteractionResult.PASS;
        }
        CushionBlockEntity cushion = level.m_7702_(pos) instanceof CushionBlockEntity be ? be : null;
        ItemStack held = player.m_21120_(hand);
        // A decorated pad, a raised pad or a full pad cannot take another cushion, so such clicks
        // fall through to the branches below.
        boolean canGrow = state.m_61143_(SUPPORT) == CushionSupport.TOP
                && state.m_61143_(LAYERS) < 4
                && (cushion == null || !cushion.hasDecoration());

        // another cushion: the same one adds a layer, another color turns this into a cushion stack
        if (canGrow && held.m_41720_() instanceof BlockItem blockItem
                && blockItem.m_40614_() instanceof CushionBlock otherCushion) {
            if (!level.f_46443_) {
                // The same block instance means the same color, so the pad simply gains one layer.
                if (otherCushion == this) {
                    level.m_7731_(pos, state.m_61124_(LAYERS, state.m_61143_(LAYERS) + 1), 3);
                } else {
                    // For example, 3 layers of this color plus a different cushion gives a list of
                    // 4 colors and COUNT 4. canGrow keeps the count at 4 or below.
                    List<DyeColor> colors = new ArrayList<>();
                    for (int i = 0; i < state.m_61143_(LAYERS); i++) {
                        colors.add(this.color);
                    }
                    colors.add(otherCushion.getColor());
                    level.m_7731_(pos,
                            ModBlocks.CUSHION_STACK.get().m_49966_()
                                    .m_61124_(CushionStackBlock.COUNT, colors.size()),
                            3);
                    // Colors are written after the block is replaced, onto the stack's new block
                    // entity.
                    if (level.m_7702_(pos) instanceof CushionStackBlockEntity stackEntity) {
                        stackEntity.setColors(colors);
                    }
                }
                if (!player.m_150110_().f_35937_) {
                    held.m_41774_(1);
                }
                level.m_5594_(null, pos, state.m_60827_().m_56777_(), SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            // The client reports SUCCESS and the server CONSUME, the same pattern used by every
            // handled branch here.
            return level.f_46443_ ? InteractionResult.SUCCESS : InteractionResult.CONSUME;
        }

        if (cushion != null && cushion.hasDecoration()) {
            // an empty hand takes the decoration off, anything else passes
            if (held.m_41619_()) {
                if (!level.f_46443_) {
                    // The dropped item is built from the decoration's block, so any other state
                    // values of that decoration are lost.
                    ItemStack drop = new ItemStack(cushion.getDecoration().m_60734_());
                    cushion.setDecoration(Blocks.f_50016_.m_49966_());
                    // The light is reset along with the decoration so the pad stops glowing once
                    // it is empty.
                    setCushionLight(level, pos, state, 0);
                    // If the item does not fit in the inventory, it is spawned at the position
                    // above the cushion.
                    if (!player.m_36356_(drop)) {
                        m_49840_(level, pos.m_7494_(), drop);
                    }
                }
                return level.f_46443_ ? InteractionResult.SUCCESS : InteractionResult.CONSUME;
            }
            return InteractionResult.PASS;
        }

        // Only pads with a block entity can take a decoration, and the held block must pass
        // canRest or the click passes.
        if (cushion != null && held.m_41720_() instanceof BlockItem blockItem) {
            BlockState deco = decorationState(blockItem.m_40614_());
            if (!canRest(deco, level, pos)) {
                return InteractionResult.PASS;
            }
            if (!level.f_46443_) {
                cushion.setDecoration(deco);
                // the pad gives off the decoration's light level
                setCushionLight(level, pos, state, deco.m_60791_());
                if (!player.m_150110_().f_35937_) {
                    held.m_41774_(1);
                }
                level.m_5594_(null, pos, deco.m_60827_().m_56777_(), SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            return level.f_46443_ ? InteractionResult.SUCCESS : InteractionResult.CONSUME;
        }

        // Any other held item passes; only an empty hand reaches the seating code.
        if (!held.m_41619_()) {
            return InteractionResult.PASS;
        }
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        // For example, a 2-layer TOP pad at y=64 gives 64 + 8/16 - 0.33 = 64.17.
        double seatY = pos.m_123342_() + topPixels(state) / 16.0 - 0.33;
        // Seats within half a block of seatY over this block's column are collected. If any of
        // them matches Entity::m_20160_, the click passes instead of spawning another seat.
        AABB search = new AABB(pos.m_123341_(), seatY - 0.5, pos.m_123343_(),
                pos.m_123341_() + 1, seatY + 0.5, pos.m_123343_() + 1);
        List<SeatEntity> seats = level.m_45976_(SeatEntity.class, search);
        if (seats.stream().anyMatch(Entity::m_20160_)) {
            return InteractionResult.PASS;
        }
        SeatEntity seat = new SeatEntity(ModEntities.SEAT.get(), level);
        // The seat is centred on the block at seatY and records this cushion's position through
        // setSource before the player is mounted on it.
        seat.m_6034_(pos.m_123341_() + 0.5, seatY, pos.m_123343_() + 0.5);
        seat.setSource(pos);
        level.m_7967_(seat);
        player.m_20329_(seat);
        return InteractionResult.CONSUME;
    }

    private static void setCushionLight(Level level, BlockPos pos, BlockState state, int light) {
        // The state is written only when the value actually changes, which avoids needless block
        // updates when the light level is already correct.
        if (state.m_61143_(LIGHT) != light) {
            level.m_7731_(pos, state.m_61124_(LIGHT, light), 3);
        }
    }

    // soft landing: no fall damage
    @Override
    public void m_142072_(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
        // Passing a multiplier of 0.0F replaces the default fall handling, so the fall deals no
        // damage.
        entity.m_142535_(fallDistance, 0.0F, level.m_269111_().m_268989_());
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Every cushion gets a CushionBlockEntity, which is where the decoration is stored.
        return new CushionBlockEntity(pos, state);
    }

    /** Drops the stored decoration when the cushion is replaced by a different block. */
    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Changes that keep this block, such as new layers, light or support, keep the decoration;
        // only a different block causes it to drop.
        if (!state.m_60713_(newState.m_60734_())
                && level.m_7702_(pos) instanceof CushionBlockEntity cushion
                && cushion.hasDecoration()) {
            m_49840_(level, pos, new ItemStack(cushion.getDecoration().m_60734_()));
        }
        // The drop happens before the default removal runs, while the block entity can still be
        // read.
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    // plants may grow on the top face
    @Override
    public boolean canSustainPlant(BlockState state, BlockGetter level, BlockPos pos,
                                   Direction facing, IPlantable plantable) {
        // Any plantable is accepted on the top face, whatever the pad's support or layers.
        return facing == Direction.UP;
    }
}
