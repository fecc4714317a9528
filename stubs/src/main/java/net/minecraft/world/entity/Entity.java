// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public boolean f_19794_;
    private final Level level;
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    private double x, y, z;
    private boolean shiftKeyDown;

    public Entity(EntityType<?> type, Level level) { this.level = level; m_8097_(); }

    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);
    public void m_8119_() {}
    public Level m_9236_() { return level; }
    public List<Entity> m_20197_() { return List.copyOf(passengers); }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public boolean m_20160_() { return !passengers.isEmpty(); }
    public boolean m_20159_() { return vehicle != null; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
    /**
     * Minecraft bases this offset on the vehicle's height, but here it is 0, so riders take the
     * vehicle's own y.
     */
    public double m_6048_() { return 0; }
    /**
     * Minecraft dismounts riders at the top of the bounding box, but here they go to the entity's
     * position.
     */
    public Vec3 m_7688_(LivingEntity passenger) { return new Vec3(x, y, z); }
    protected boolean m_7341_(Entity vehicle) { return vehicle != this; }
    public boolean m_6087_() { return false; }
    public boolean m_142391_() { return true; }
    public boolean m_6090_() { return false; }
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) { return false; }

    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public void m_146870_() {
        level.removeEntity(this);
        m_20197_().forEach(Entity::stopRiding);
    }

    public boolean m_20329_(Entity vehicle) {
        if (vehicle.m_20160_() || !m_7341_(vehicle))
            return false;
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        m_6034_(vehicle.x, vehicle.y + vehicle.m_6048_(), vehicle.z);
        return true;
    }

    public void stopRiding() {
        if (vehicle == null)
            return;
        vehicle.passengers.remove(this);
        if (this instanceof LivingEntity living) {
            Vec3 at = vehicle.m_7688_(living);
            m_6034_(at.x, at.f_82480_, at.z);
        }
        vehicle = null;
    }
}
