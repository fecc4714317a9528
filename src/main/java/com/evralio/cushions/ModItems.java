/*
 * Registers one block item per wool slab, wool stair and cushion block, in maps keyed by DyeColor
 * that mirror those in ModBlocks under the same registry names. Each supplier fetches its block
 * through ModBlocks when the item is created, which relies on blocks being registered before
 * items. The cushion items here are the ones CushionStackBlock recognizes and drops.
 */
package com.evralio.cushions;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "cushions");

    public static final Map<DyeColor, RegistryObject<Item>> WOOL_SLAB_ITEMS = new EnumMap<>(DyeColor.class);
    public static final Map<DyeColor, RegistryObject<Item>> WOOL_STAIR_ITEMS = new EnumMap<>(DyeColor.class);
    public static final Map<DyeColor, RegistryObject<Item>> CUSHION_ITEMS = new EnumMap<>(DyeColor.class);

    static {
        for (DyeColor color : DyeColor.values()) {
            WOOL_SLAB_ITEMS.put(color, ITEMS.register(color.m_41065_() + "_wool_slab",
                    () -> new BlockItem(ModBlocks.WOOL_SLABS.get(color).get(), new Item.Properties())));
            WOOL_STAIR_ITEMS.put(color, ITEMS.register(color.m_41065_() + "_wool_stairs",
                    () -> new BlockItem(ModBlocks.WOOL_STAIRS.get(color).get(), new Item.Properties())));
            CUSHION_ITEMS.put(color, ITEMS.register(color.m_41065_() + "_cushion",
                    () -> new BlockItem(ModBlocks.CUSHIONS.get(color).get(), new Item.Properties())));
        }
    }
}
