/*
 * Keeps one block state per cushion as a decoration, defaulting to the state built from
 * Blocks.f_50016_. setDecoration stores a new state, then calls m_6596_ and, when f_58857_ is set,
 * m_7260_. The state is written under the "Decoration" key only when m_60795_ is false, and read
 * back with the same key. The client tag and packet methods at the end carry the decoration to
 * clients.
 */
package com.evralio.cushions;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds the block state resting on a cushion as its decoration; air means none.
 */
public class CushionBlockEntity extends BlockEntity {
    private BlockState decoration = Blocks.f_50016_.m_49966_();

    public CushionBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.CUSHION.get(), pos, state);
    }

    public BlockState getDecoration() {
        return decoration;
    }

    public boolean hasDecoration() {
        return !decoration.m_60795_();
    }

    public void setDecoration(BlockState state) {
        this.decoration = state;
        // This runs even when f_58857_ is null, so the new state is kept though no update call is
        // made.
        m_6596_();
        if (this.f_58857_ != null) {
            // send the new decoration to clients
            this.f_58857_.m_7260_(this.f_58858_, m_58900_(), m_58900_(), 3);
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        if (!decoration.m_60795_()) {
            // Skipping the key for an empty decoration is matched by the load path's else branch,
            // so saving and loading keeps either state.
            tag.m_128365_("Decoration", NbtUtils.m_129202_(decoration));
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        if (tag.m_128441_("Decoration")) {
            // Block lookup comes from f_58857_'s registry when present, otherwise from the
            // built-in one.
            decoration = NbtUtils.m_247651_(this.f_58857_ != null
                    ? this.f_58857_.m_246945_(Registries.f_256747_)
                    : BuiltInRegistries.f_256975_.m_255303_(), tag.m_128469_("Decoration"));
        } else {
            decoration = Blocks.f_50016_.m_49966_();
        }
    }

    // the decoration is synced to clients with the block entity data
    @Override
    public CompoundTag m_5995_() {
        return m_187482_();
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
}
