/*
 * Registers one creative tab titled by the translation key itemGroup.cushions, with a blue cushion
 * as its icon. Its contents are grouped by shape: every wool slab, then every stair, then every
 * cushion, each group in DyeColor order. The icon and contents lambdas read ModItems registry
 * objects, so they depend on items being registered before the tab is built or displayed.
 */
package com.evralio.cushions;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "cushions");

    public static final RegistryObject<CreativeModeTab> CUSHIONS_TAB = TABS.register("cushions",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.cushions"))
                    .m_257737_(() -> new ItemStack(ModItems.CUSHION_ITEMS.get(DyeColor.BLUE).get()))
                    .m_257501_((params, output) -> {
                        // Looping three times instead of once keeps the same shapes together
                        // rather than interleaving them per color.
                        for (DyeColor color : DyeColor.values())
                            output.m_246326_(ModItems.WOOL_SLAB_ITEMS.get(color).get());
                        for (DyeColor color : DyeColor.values())
                            output.m_246326_(ModItems.WOOL_STAIR_ITEMS.get(color).get());
                        for (DyeColor color : DyeColor.values())
                            output.m_246326_(ModItems.CUSHION_ITEMS.get(color).get());
                    })
                    .m_257652_());
}
