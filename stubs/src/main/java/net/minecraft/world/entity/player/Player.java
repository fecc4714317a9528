// Stand-in for Minecraft's Player: abilities and 36 inventory slots, a stack each.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    public final List<ItemStack> inventory = new ArrayList<>();

    public Player(Level level) { super(null, level); }

    public Abilities m_150110_() { return abilities; }

    /**
     * Appends without merging stacks, unlike Minecraft's inventory.
     */
    public boolean m_36356_(ItemStack stack) { return inventory.size() < 36 && inventory.add(stack); }
}
