// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
    private final ResourceKey<Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new HashMap<>();

    public Registry(String name) { key = new ResourceKey<>(new ResourceLocation("root"), new ResourceLocation(name)); }
    public ResourceKey<Registry<T>> key() { return key; }
    public Set<ResourceLocation> keySet() { return byId.keySet(); }
    public T getValue(ResourceLocation id) { return byId.get(id); }
    public ResourceLocation getKey(T value) { return ids.get(value); }

    /**
     * A duplicate id silently overwrites here, whereas Minecraft's registries reject duplicates.
     */
    public void register(ResourceLocation id, T value) {
        byId.put(id, value);
        ids.put(value, id);
    }

    public Registry<T> m_255303_() { return this; }
}
