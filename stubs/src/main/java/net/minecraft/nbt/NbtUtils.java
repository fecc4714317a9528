// Stand-in for Minecraft's NbtUtils.
package net.minecraft.nbt;

import java.util.Objects;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class NbtUtils {
    public static CompoundTag m_129202_(BlockState state) {
        CompoundTag tag = new CompoundTag(), properties = new CompoundTag();
        tag.putString("Name", BuiltInRegistries.f_256975_.getKey(state.m_60734_()).toString());
        for (Property property : state.m_60734_().f_49792_.getProperties())
            properties.putString(property.getName(), property.getName(state.m_61143_(property)));
        // Properties is written even when empty; the real method leaves it out for states without
        // properties.
        tag.m_128365_("Properties", properties);
        return tag;
    }

    public static BlockState m_247651_(Registry<Block> blocks, CompoundTag tag) {
        Block block = Objects.requireNonNullElse(blocks.getValue(new ResourceLocation(tag.getString("Name"))), Blocks.f_50016_);
        BlockState state = block.m_49966_();
        CompoundTag properties = tag.m_128469_("Properties");
        for (Property property : block.f_49792_.getProperties())
            for (Object value : property.getPossibleValues())
                if (property.getName((Comparable) value).equals(properties.getString(property.getName())))
                    state = state.m_61124_(property, (Comparable) value);
        return state;
    }
}
