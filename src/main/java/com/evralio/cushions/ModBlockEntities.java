/*
 * Registers the mod's block entity types under the "cushions" namespace and ties each to the
 * blocks allowed to hold it. The cushion type accepts every colored cushion in ModBlocks.CUSHIONS,
 * collected when its supplier runs, so those blocks must already be registered. The stack type
 * accepts only the cushion stack block.
 */
package com.evralio.cushions;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "cushions");

    public static final RegistryObject<BlockEntityType<CushionBlockEntity>> CUSHION =
            BLOCK_ENTITIES.register("cushion", () -> BlockEntityType.Builder.m_155273_(
                    CushionBlockEntity::new,
                    ModBlocks.CUSHIONS.values().stream().map(RegistryObject::get).toArray(Block[]::new)
            ).m_58966_(null));

    public static final RegistryObject<BlockEntityType<CushionStackBlockEntity>> CUSHION_STACK =
            BLOCK_ENTITIES.register("cushion_stack", () -> BlockEntityType.Builder.m_155273_(
                    CushionStackBlockEntity::new,
                    ModBlocks.CUSHION_STACK.get()
            ).m_58966_(null));
}
