/*
 * Loads the mod through ModLoader and checks what it registers and which creative tabs list its
 * items. Registries are compared by path within the cushions namespace, and tab contents are
 * compared in order.
 */
package com.evralio.cushions;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.ModLoader;

class LoadingTest {
    private static final ModLoader LOADER = ModLoader.load();

    /**
     * Keeping only the cushions namespace lets vanilla entries share the registries without
     * affecting the sets.
     */
    private static Set<String> ids(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.namespace().equals("cushions"))
                .map(ResourceLocation::path).collect(Collectors.toSet());
    }

    private static ResourceKey<CreativeModeTab> tab(String namespace, String path) {
        return ResourceKey.create(Registries.f_279569_, new ResourceLocation(namespace, path));
    }

    @Test
    void loadingFromModsTomlRegistersEveryEntry() {
        // There are three ids per DyeColor, and its 16 colours make 48. The blocks add
        // cushion_stack for 49.
        Set<String> items = Arrays.stream(DyeColor.values()).map(DyeColor::m_41065_)
                .flatMap(c -> Stream.of(c + "_wool_slab", c + "_wool_stairs", c + "_cushion")).collect(Collectors.toSet());
        Set<String> blocks = new HashSet<>(items);
        blocks.add("cushion_stack");
        assertEquals(List.of(48, items, blocks), List.of(items.size(), ids(BuiltInRegistries.ITEM), ids(BuiltInRegistries.f_256975_)));
        assertEquals(Set.of("cushion", "cushion_stack"), ids(BuiltInRegistries.BLOCK_ENTITY_TYPE));
        // Every colour's cushion default state must be accepted by the one cushion block entity
        // type.
        ModBlocks.CUSHIONS.values().forEach(b -> assertTrue(ModBlockEntities.CUSHION.get().isValid(b.get().m_49966_())));
        assertEquals(List.of(Set.of("seat"), Set.of("cushions")),
                List.of(ids(BuiltInRegistries.ENTITY_TYPE), ids(BuiltInRegistries.CREATIVE_MODE_TAB)));
    }

    @Test
    void creativeTabsListTheModsItemsInColourOrder() {
        List<Item> all = new ArrayList<>();
        for (var items : List.of(ModItems.WOOL_SLAB_ITEMS, ModItems.WOOL_STAIR_ITEMS, ModItems.CUSHION_ITEMS))
            for (DyeColor color : DyeColor.values())
                all.add(items.get(color).get());
        assertEquals(all, LOADER.tabContents(tab("cushions", "cushions")));
        // The first 32 entries are the 16 slabs and 16 stairs, so f_256788_ lists them without
        // cushions, f_256725_ lists all 48, and combat lists none.
        assertEquals(all.subList(0, 32), LOADER.tabContents(CreativeModeTabs.f_256788_));
        assertEquals(all, LOADER.tabContents(CreativeModeTabs.f_256725_));
        assertEquals(List.of(), LOADER.tabContents(tab("minecraft", "combat")));
    }
}
