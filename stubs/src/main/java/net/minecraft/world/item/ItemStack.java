// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.world.level.*;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }

    public boolean m_41619_() { return item == null || count <= 0; }
    /**
     * Null when empty, unlike the real method, which gives air.
     */
    public Item m_41720_() { return m_41619_() ? null : item; }
    public int getCount() { return count; }
    public void m_41774_(int amount) { count -= amount; }
}
