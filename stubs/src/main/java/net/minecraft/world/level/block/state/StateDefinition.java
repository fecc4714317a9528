// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public record StateDefinition<O, S>(O owner, List<Property<?>> getProperties) {
    public S m_61090_() {
        Map<Property<?>, Comparable<?>> values = new HashMap<>();
        getProperties.forEach(p -> values.put(p, p.getPossibleValues().get(0)));
        return (S) new BlockState((Block) owner, values);
    }

    public record Builder<O, S>(O owner, List<Property<?>> properties) {
        public Builder(O owner) { this(owner, new ArrayList<>()); }

        /**
         * Duplicate properties are accepted here, whereas Minecraft's builder rejects them.
         */
        public Builder<O, S> m_61104_(Property<?>... added) {
            properties.addAll(List.of(added));
            return this;
        }

        public StateDefinition<O, S> create() { return new StateDefinition<>(owner, List.copyOf(properties)); }
    }
}
