// Stand-in for Minecraft's BlockPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class BlockPlaceContext {
    private final Level level;
    private final BlockHitResult hit;
    private final boolean replaceClicked;

    public BlockPlaceContext(Level level, BlockHitResult hit) {
        this.level = level;
        this.hit = hit;
        this.replaceClicked = level.m_8055_(hit.blockPos()).m_60795_();
    }

    public Direction m_43719_() { return hit.direction(); }
    public Vec3 m_43720_() { return hit.location(); }
    public Level m_43725_() { return level; }
    public boolean m_7058_() { return replaceClicked; }
    public BlockPos m_8083_() { return replaceClicked ? hit.blockPos() : hit.blockPos().m_121945_(hit.direction()); }
}
