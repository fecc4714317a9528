// Stand-in for Minecraft's DyeColor.
package net.minecraft.world.item;

import java.util.*;

public enum DyeColor {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY,
    LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    public String m_41065_() { return name().toLowerCase(Locale.ROOT); }
    public int m_41060_() { return ordinal(); }
    /**
     * Bad ids throw here, whereas Minecraft gives WHITE.
     */
    public static DyeColor m_41053_(int id) { return values()[id]; }
}
