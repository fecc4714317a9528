/*
 * Registers the mod's blocks in the "cushions" namespace: one cushion stack block, plus a wool
 * slab, wool stairs and a cushion for every dye color. The per-color maps are filled once in the
 * static initializer, keyed by DyeColor. ModItems and ModBlockEntities reach the blocks through
 * these maps, so their get calls belong after block registration has run.
 */
package com.evralio.cushions;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "cushions");

    public static final Map<DyeColor, RegistryObject<Block>> WOOL_SLABS = new EnumMap<>(DyeColor.class);
    public static final Map<DyeColor, RegistryObject<Block>> WOOL_STAIRS = new EnumMap<>(DyeColor.class);
    public static final Map<DyeColor, RegistryObject<Block>> CUSHIONS = new EnumMap<>(DyeColor.class);

    public static final RegistryObject<Block> CUSHION_STACK = BLOCKS.register("cushion_stack",
            () -> new CushionStackBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283930_)
                    .m_280658_(NoteBlockInstrument.GUITAR)
                    .m_60978_(0.8F)
                    .m_60918_(SoundType.f_56745_)
                    .m_60955_()
                    .m_222994_()
                    .m_278183_()));

    static {
        for (DyeColor color : DyeColor.values()) {
            // Registry names build on the dye's name; red, for example, gives red_wool_slab,
            // red_wool_stairs and red_cushion.
            WOOL_SLABS.put(color, BLOCKS.register(color.m_41065_() + "_wool_slab",
                    () -> new SlabBlock(woolProperties(color))));
            WOOL_STAIRS.put(color, BLOCKS.register(color.m_41065_() + "_wool_stairs",
                    () -> new StairBlock(() -> woolBlock(color).m_49966_(), woolProperties(color))));
            CUSHIONS.put(color, BLOCKS.register(color.m_41065_() + "_cushion",
                    () -> new CushionBlock(color, woolProperties(color)
                            .m_60955_()
                            .m_60953_(state -> state.m_61143_(CushionBlock.LIGHT)))));
        }
    }

    /**
     * These are the shared wool-like settings, with the map color following the dye.
     */
    private static BlockBehaviour.Properties woolProperties(DyeColor color) {
        return BlockBehaviour.Properties.m_284310_()
                .m_284268_(color)
                .m_280658_(NoteBlockInstrument.GUITAR)
                .m_60978_(0.8F)
                .m_60918_(SoundType.f_56745_)
                .m_278183_();
    }

    private static Block woolBlock(DyeColor color) {
        // This builds an id such as minecraft:blue_wool and resolves it through the block
        // registry.
        return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft", color.m_41065_() + "_wool"));
    }
}
