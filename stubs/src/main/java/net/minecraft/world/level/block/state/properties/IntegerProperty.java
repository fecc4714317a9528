// Stand-in for Minecraft's IntegerProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import java.util.stream.*;

public record IntegerProperty(String getName, List<Integer> getPossibleValues) implements Property<Integer> {
    /**
     * Unlike Minecraft, bad bounds don't throw.
     */
    public static IntegerProperty m_61631_(String name, int min, int max) {
        return new IntegerProperty(name, IntStream.rangeClosed(min, max).boxed().toList());
    }
}
