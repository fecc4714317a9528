// Stand-in for Minecraft's Property.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import net.minecraft.util.*;

public interface Property<T extends Comparable<T>> {
    String getName();
    List<T> getPossibleValues();
    /**
     * Falls back to toString; Minecraft's EnumProperty requires StringRepresentable values.
     */
    default String getName(T value) { return value instanceof StringRepresentable s ? s.m_7912_() : value.toString(); }
}
