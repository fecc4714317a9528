// Stand-in for Minecraft's BedPart.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.*;

public enum BedPart implements StringRepresentable {
    HEAD, FOOT;

    public String m_7912_() { return name().toLowerCase(); }
}
