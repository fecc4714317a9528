/*
 * Stores a cushion stack's colors bottom to top and carries them through world saves and client
 * updates. Each color is written as its numeric dye id into an int array under "Colors" and read
 * back in the same order. The update tag and packet reuse that save data, so clients rebuild the
 * same list.
 */
package com.evralio.cushions;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds the ordered list of cushion colors for a {@link CushionStackBlock}.
 * Index 0 is the bottom layer, matching the order the cushions were stacked in.
 */
public class CushionStackBlockEntity extends BlockEntity {

    private final List<DyeColor> colors = new ArrayList<>(4);

    public CushionStackBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.CUSHION_STACK.get(), pos, state);
    }

    public List<DyeColor> getColors() {
        // Returns the live list. Changes should go through setColors so the entity is marked for
        // saving and clients are updated.
        return colors;
    }

    public void setColors(List<DyeColor> newColors) {
        colors.clear();
        colors.addAll(newColors);
        // Marks the entity dirty for saving, then sends a block update so clients receive the new
        // data. The update is skipped while the entity has no level.
        m_6596_();
        if (f_58857_ != null)
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        int[] ids = new int[colors.size()];
        for (int i = 0; i < colors.size(); i++)
            ids[i] = colors.get(i).m_41060_();
        tag.m_128385_("Colors", ids);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Clearing first keeps a reload from appending to old colors. A tag without "Colors"
        // leaves the list empty.
        colors.clear();
        // 11 is the int array tag type
        if (tag.m_128425_("Colors", 11)) {
            for (int id : tag.m_128465_("Colors"))
                colors.add(DyeColor.m_41053_(id));
        }
    }

    @Override
    public CompoundTag m_5995_() {
        return m_187482_();
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
}
