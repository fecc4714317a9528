// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.*;

public record BlockState(Block m_60734_, Map<Property<?>, Comparable<?>> values) {
    public boolean m_60713_(Block block) { return m_60734_ == block; }
    public boolean m_61138_(Property<?> property) { return values.containsKey(property); }
    public boolean m_155947_() { return m_60734_ instanceof EntityBlock; }
    /**
     * Only this one air block counts here, whereas Minecraft also treats cave and void air as air.
     */
    public boolean m_60795_() { return m_60734_ == Blocks.f_50016_; }
    public int m_60791_() { return m_60734_.properties.lightLevel.applyAsInt(this); }
    public SoundType m_60827_() { return m_60734_.properties.sound; }
    public boolean m_60710_(LevelReader level, BlockPos pos) { return m_60734_.m_7898_(this, level, pos); }

    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property))
            throw new IllegalArgumentException("no " + property.getName() + " on " + m_60734_);
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property) || !property.getPossibleValues().contains(value))
            throw new IllegalArgumentException("cannot set " + property.getName() + " to " + value);
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(m_60734_, changed);
    }

    public VoxelShape m_60651_(BlockGetter level, BlockPos pos, CollisionContext context) { return m_60734_.m_5940_(this, level, pos, context); }
    public VoxelShape m_60742_(BlockGetter level, BlockPos pos, CollisionContext context) { return m_60734_.m_5939_(this, level, pos, context); }

    public boolean m_60838_(BlockGetter level, BlockPos pos) {
        return m_60742_(level, pos, CollisionContext.empty()).toAabbs().stream().anyMatch(b -> b.minX() <= 0
                && b.minY() <= 0 && b.minZ() <= 0 && b.maxX() >= 1 && b.maxY() >= 1 && b.maxZ() >= 1);
    }
}
