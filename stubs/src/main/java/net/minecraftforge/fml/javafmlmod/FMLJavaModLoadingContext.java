// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static IEventBus modBus;

    public static void begin(IEventBus bus) { modBus = bus; }
    public static FMLJavaModLoadingContext get() { return new FMLJavaModLoadingContext(); }
    /**
     * Null until begin runs, while Forge supplies the mod's own bus.
     */
    public IEventBus getModEventBus() { return modBus; }
}
