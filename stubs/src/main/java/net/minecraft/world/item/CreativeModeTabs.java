// Stand-in for Minecraft's CreativeModeTabs.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256788_ =
            ResourceKey.create(Registries.f_279569_, new ResourceLocation("building_blocks"));
    public static final ResourceKey<CreativeModeTab> f_256725_ =
            ResourceKey.create(Registries.f_279569_, new ResourceLocation("colored_blocks"));
}
