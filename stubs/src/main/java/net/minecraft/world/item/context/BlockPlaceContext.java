// Stand-in for Minecraft's BlockPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public record BlockPlaceContext(Level m_43725_, BlockHitResult hit) {
    public Direction m_43719_() { return hit.direction(); }
    public Vec3 m_43720_() { return hit.location(); }
    /**
     * Only air counts as replaceable here, unlike Minecraft.
     */
    public boolean m_7058_() { return m_43725_.m_8055_(hit.blockPos()).m_60795_(); }
    public BlockPos m_8083_() { return m_7058_() ? hit.blockPos() : hit.blockPos().m_121945_(hit.direction()); }
}
