// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

public record DamageSources(DamageSource m_268989_) {
}
