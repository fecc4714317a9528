// Stand-in for Forge's mod loading: the steps of shared/standin.md, then the creative tabs' contents.
package net.minecraftforge.fml;

import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static ModLoader loaded;
    public final EventBus modBus = new EventBus();
    public final EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();

    public static synchronized ModLoader load() { return loaded != null ? loaded : (loaded = new ModLoader()); }

    private ModLoader() {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            URL toml = loader.getResource("META-INF/mods.toml");
            Matcher id = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(new String(toml.openStream().readAllBytes()));
            // Only the first modId in mods.toml is read, while Forge loads every mod the file
            // declares.
            String modId = id.find() ? id.group(1) : "";
            Path root = Path.of(toml.toURI()).resolve("../..").normalize();
            List<Class<?>> classes = new ArrayList<>();
            try (var files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList())
                    classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), "."), false, loader));
            }
            FMLJavaModLoadingContext.begin(modBus);
            for (Class<?> type : classes)
                if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId))
                    type.getConstructor().newInstance();
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // Only MOD-bus subscribers for the client dist are registered; FORGE-bus
                // subscribers, which Forge puts on its main event bus, are skipped.
                if (subscriber != null && subscriber.modid().equals(modId) && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD
                        && List.of(subscriber.value()).contains(Dist.CLIENT))
                    modBus.register(type);
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot load the mod", e);
        }
        for (var registry : BuiltInRegistries.REGISTRY)
            modBus.post(new RegisterEvent(registry.key()));
        modBus.post(renderers);
    }

    public List<Item> tabContents(ResourceKey<CreativeModeTab> key) {
        List<Item> items = new ArrayList<>();
        CreativeModeTab.Output output = item -> items.add(item.asItem());
        Optional.ofNullable(BuiltInRegistries.CREATIVE_MODE_TAB.getValue(key.location())).ifPresent(tab -> tab.displayItems(output));
        modBus.post(new BuildCreativeModeTabContentsEvent(key, output));
        return items;
    }
}
