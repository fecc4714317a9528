// Stand-in for Minecraft's Level: blocks, entities, ticks and right clicks in memory.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public class Level implements LevelAccessor {
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources(new DamageSource("fall"));

    public Level(boolean clientSide) { f_46443_ = clientSide; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public void removeBlockEntity(BlockPos pos) { blockEntities.remove(pos); }
    public DamageSources m_269111_() { return damageSources; }
    public <T> Registry<T> m_246945_(ResourceKey<Registry<T>> key) { return BuiltInRegistries.get(key); }
    /**
     * Sounds and client block updates do nothing here, whereas Minecraft plays and sends them.
     */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public void removeEntity(Entity entity) { entities.remove(entity); }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old.equals(state))
            return false;
        blocks.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        BlockEntity blockEntity = blockEntities.get(pos);
        if (blockEntity != null) {
            blockEntity.setBlockState(state);
        } else if (state.m_60734_() instanceof EntityBlock entityBlock) {
            blockEntity = entityBlock.m_142194_(pos, state);
            blockEntity.setLevel(this);
            blockEntities.put(pos, blockEntity);
        }
        // Shape updates here need flag 1 and stop at the six neighbours, which are set with flag
        // 2. Minecraft runs shape updates unless flag 16 is set and lets them spread further.
        if ((flags & 1) != 0) {
            for (Direction d : Direction.values()) {
                BlockState next = m_8055_(pos.m_121945_(d));
                next.m_60734_().m_6861_(next, this, pos.m_121945_(d), state.m_60734_(), pos, false);
            }
            for (Direction d : Direction.values()) {
                BlockState next = m_8055_(pos.m_121945_(d));
                m_7731_(pos.m_121945_(d), next.m_60734_().m_7417_(next, d.m_122424_(), m_8055_(pos), this, pos.m_121945_(d), pos), 2);
            }
        }
        return true;
    }

    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_())
            return false;
        if (drop)
            Block.dropResources(state, this, pos);
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    /**
     * Tests only each entity's position point, whereas Minecraft tests whether bounding boxes
     * overlap the box.
     */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> box.contains(e.m_20185_(), e.m_20186_(), e.m_20189_())).toList();
    }

    public void tick() {
        Map.copyOf(blockEntities).forEach(this::tickBlockEntity);
        List.copyOf(entities).stream().filter(entities::contains).forEach(Entity::m_8119_);
    }

    private <T extends BlockEntity> void tickBlockEntity(BlockPos pos, T blockEntity) {
        BlockState state = m_8055_(pos);
        if (blockEntities.get(pos) == blockEntity && state.m_60734_() instanceof EntityBlock block) {
            BlockEntityTicker<T> ticker = block.m_142354_(this, state, (BlockEntityType<T>) blockEntity.getType());
            if (ticker != null)
                ticker.tick(this, pos, state, blockEntity);
        }
    }

    public InteractionResult useItemOn(Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack held = player.m_21120_(hand);
        if (!player.m_6144_() || held.m_41619_()) {
            BlockState state = m_8055_(hit.blockPos());
            InteractionResult result = state.m_60734_().m_6227_(state, this, hit.blockPos(), player, hand, hit);
            if (result != InteractionResult.PASS)
                return result;
        }
        // Only block items act here, and only by placing. Minecraft gives any held item its own
        // use on the block.
        if (!(held.m_41720_() instanceof BlockItem item) || !item.place(new BlockPlaceContext(this, hit)))
            return InteractionResult.PASS;
        if (!player.m_150110_().f_35937_)
            held.m_41774_(1);
        return InteractionResult.SUCCESS;
    }
}
