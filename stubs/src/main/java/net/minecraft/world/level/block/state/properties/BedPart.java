// Stand-in for Minecraft's BedPart.
package net.minecraft.world.level.block.state.properties;

/**
 * Not StringRepresentable here, so names print upper case.
 */
public enum BedPart {
    HEAD, FOOT
}
