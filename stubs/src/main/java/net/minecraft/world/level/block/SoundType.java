// Stand-in for Minecraft's SoundType.
package net.minecraft.world.level.block;

import net.minecraft.sounds.*;

/**
 * Holds only one sound, with no volume or pitch.
 */
public record SoundType(SoundEvent m_56777_) {
    public static final SoundType STONE = new SoundType(new SoundEvent());
    public static final SoundType f_56745_ = new SoundType(SoundEvents.f_12642_);
}
