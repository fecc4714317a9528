// Stand-in for Forge's DeferredRegister: fills its registry when the bus asks.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public record DeferredRegister<T>(Registry<T> registry, String modid, List<RegistryObject<? extends T>> entries) {
    public static <T> DeferredRegister<T> create(Registry<T> registry, String modid) {
        return new DeferredRegister<>(registry, modid, new ArrayList<>());
    }

    public static <T> DeferredRegister<T> create(ResourceKey<Registry<T>> key, String modid) {
        return create(BuiltInRegistries.get(key), modid);
    }

    /**
     * Repeated names are accepted here, unlike Forge, which throws on a duplicate registration
     * name.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> factory) {
        RegistryObject<I> entry = new RegistryObject<>(new ResourceLocation(modid, name), factory);
        entries.add(entry);
        return entry;
    }

    public void register(IEventBus bus) { bus.register(this); }

    @SubscribeEvent
    public void addEntries(RegisterEvent event) {
        if (event.getRegistryKey().equals(registry.key()))
            entries.forEach(entry -> registry.register(entry.getId(), entry.create()));
    }
}
