// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public void m_128365_(String key, CompoundTag value) { values.put(key, value); }
    public void m_128385_(String key, int[] value) { values.put(key, value.clone()); }
    public void putString(String key, String value) { values.put(key, value); }
    public boolean m_128441_(String key) { return values.containsKey(key); }

    /**
     * Any type other than 11 or 10 gives false in this stub, while Minecraft's CompoundTag checks
     * every tag type.
     */
    public boolean m_128425_(String key, int type) {
        Object value = values.get(key);
        return type == 11 ? value instanceof int[] : type == 10 && value instanceof CompoundTag;
    }

    public int[] m_128465_(String key) { return values.get(key) instanceof int[] a ? a.clone() : new int[0]; }
    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
}
