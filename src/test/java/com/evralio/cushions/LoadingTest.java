package com.evralio.cushions;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

class LoadingTest {
    private static final ModLoader LOADER = ModLoader.load();
    private static final ResourceLocation TAB = new ResourceLocation("cushions", "cushions");

    private static Set<String> ids(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.namespace().equals("cushions"))
                .map(ResourceLocation::path).collect(Collectors.toSet());
    }

    private static Stream<Item> inColourOrder(Map<DyeColor, RegistryObject<Item>> items) {
        return Arrays.stream(DyeColor.values()).map(color -> items.get(color).get());
    }

    @Test
    void loadingFromModsTomlRegistersEveryEntry() {
        Set<String> items = Arrays.stream(DyeColor.values())
                .flatMap(c -> Stream.of(c.m_41065_() + "_wool_slab", c.m_41065_() + "_wool_stairs", c.m_41065_() + "_cushion"))
                .collect(Collectors.toSet());
        assertEquals(48, items.size());
        assertEquals(items, ids(BuiltInRegistries.ITEM));
        Set<String> blocks = new HashSet<>(items);
        blocks.add("cushion_stack");
        assertEquals(blocks, ids(BuiltInRegistries.f_256975_));
        assertEquals(Set.of("cushion", "cushion_stack"), ids(BuiltInRegistries.BLOCK_ENTITY_TYPE));
        BlockEntityType<?> cushion = BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(new ResourceLocation("cushions", "cushion"));
        ModBlocks.CUSHIONS.values().forEach(block -> assertTrue(cushion.isValid(block.get().m_49966_())));
        assertFalse(cushion.isValid(ModBlocks.CUSHION_STACK.get().m_49966_()));
        assertEquals(Set.of("seat"), ids(BuiltInRegistries.ENTITY_TYPE));
        assertEquals(Set.of("cushions"), ids(BuiltInRegistries.CREATIVE_MODE_TAB));
    }

    @Test
    void creativeTabsListTheModsItemsInColourOrder() throws Exception {
        List<Item> slabsAndStairs = Stream.concat(inColourOrder(ModItems.WOOL_SLAB_ITEMS),
                inColourOrder(ModItems.WOOL_STAIR_ITEMS)).toList();
        List<Item> all = Stream.concat(slabsAndStairs.stream(), inColourOrder(ModItems.CUSHION_ITEMS)).toList();
        assertEquals(all, LOADER.tabContents(ResourceKey.create(Registries.f_279569_, TAB)));
        assertEquals(slabsAndStairs, LOADER.tabContents(CreativeModeTabs.f_256788_));
        assertEquals(all, LOADER.tabContents(CreativeModeTabs.f_256725_));
        assertEquals(List.of(), LOADER.tabContents(ResourceKey.create(Registries.f_279569_, new ResourceLocation("combat"))));

        String title = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(TAB).getDisplayName().key();
        String lang = new String(getClass().getResourceAsStream("/assets/cushions/lang/en_us.json").readAllBytes());
        assertTrue(lang.contains("\"" + title + "\""));
    }
}
