// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

public class BuiltInRegistries {
    public static final Registry<Block> f_256975_ = new Registry<>("block");
    public static final Registry<Item> ITEM = new Registry<>("item");
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>("block_entity_type");
    public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>("entity_type");
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>("creative_mode_tab");

    /**
     * A plain list of five registries; the real REGISTRY is a registry of all built-in registries.
     */
    public static final List<Registry<?>> REGISTRY = List.of(f_256975_, ITEM, BLOCK_ENTITY_TYPE, ENTITY_TYPE, CREATIVE_MODE_TAB);

    public static <T> Registry<T> get(ResourceKey<Registry<T>> key) {
        return (Registry<T>) REGISTRY.stream().filter(r -> r.key().equals(key)).findFirst().orElseThrow();
    }
}
