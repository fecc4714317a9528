/*
 * CushionStackBlock creates this entity and records the stack's position as its source. On each
 * server tick the entity discards itself when it has no passengers, or when the block at the
 * source is neither a CushionBlock nor a CushionStackBlock. It defines no synced data and saves
 * nothing of its own, so after a reload the source is null and only the passenger check remains.
 */
package com.evralio.cushions;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * An invisible entity ridden by players sitting on cushions.
 * Removed once it has no passenger or the cushion it was placed on is gone.
 */
public class SeatEntity extends Entity {

	public SeatEntity(EntityType<?> type, Level worldIn) {
		super(type, worldIn);
		// No physics, so the seat is not pushed out of the cushion block it sits inside.
		this.f_19794_ = true;
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	protected void m_7378_(CompoundTag compound) {
	}

	@Override
	protected void m_7380_(CompoundTag compound) {
	}

	/**
	 * While this is null the cushion check is skipped and only the passenger check applies.
	 */
	private BlockPos source;

	public void setSource(BlockPos pos) {
		this.source = pos;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Removal is decided on the server only, and the result reaches clients from there.
		if (!m_9236_().f_46443_) {
			boolean cushionGone = source != null
					&& !(m_9236_().m_8055_(source).m_60734_() instanceof CushionBlock
					|| m_9236_().m_8055_(source).m_60734_() instanceof CushionStackBlock);
			if (m_20197_().isEmpty() || cushionGone)
				this.m_146870_();
		}
	}

	@Override
	public double m_6048_() {
		// Passengers ride at the seat's own height, with no extra offset.
		return 0;
	}

	@Override
	public Vec3 m_7688_(LivingEntity passenger) {
		// Dismounting places the passenger 0.6 above the seat's position.
		return new Vec3(m_20185_(), m_20186_() + 0.6, m_20189_());
	}

	@Override
	protected boolean m_7341_(Entity entityIn) {
		// The seat itself can never ride another entity.
		return false;
	}

	@Override
	public boolean m_6087_() {
		// The seat cannot be picked, so player clicks reach the block behind it.
		return false;
	}

	@Override
	public boolean m_142391_() {
		return false;
	}

	@Override
	public boolean m_6090_() {
		return true;
	}

}
