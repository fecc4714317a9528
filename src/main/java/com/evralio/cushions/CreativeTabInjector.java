package com.evralio.cushions;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.DyeColor;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Adds this mod's items to the vanilla building blocks and colored blocks creative tabs.
 */
@Mod.EventBusSubscriber(modid = "cushions", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreativeTabInjector {

    @SubscribeEvent
    public static void buildTabContents(BuildCreativeModeTabContentsEvent event) {
        boolean building = event.getTabKey() == CreativeModeTabs.f_256788_;
        boolean colored = event.getTabKey() == CreativeModeTabs.f_256725_;
        if (!building && !colored) {
            return;
        }

        // Wool slabs and stairs go into both tabs; cushions only into the colored blocks tab.
        for (DyeColor color : DyeColor.values()) {
            event.m_246326_(ModItems.WOOL_SLAB_ITEMS.get(color).get());
        }
        for (DyeColor color : DyeColor.values()) {
            event.m_246326_(ModItems.WOOL_STAIR_ITEMS.get(color).get());
        }
        if (colored) {
            for (DyeColor color : DyeColor.values()) {
                event.m_246326_(ModItems.CUSHION_ITEMS.get(color).get());
            }
        }
    }
}
