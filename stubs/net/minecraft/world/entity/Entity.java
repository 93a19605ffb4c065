// Stand-in for Minecraft's Entity: it joins its level when made.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity {
    public final UUID uuid = UUID.randomUUID();
    public final EntityType<?> type;
    public final Level level;
    public final String name;
    public double x, y, z;

    public Entity(EntityType<?> type, Level level, String name, double x, double y, double z) {
        this.type = type;
        this.level = level;
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
        level.entities.add(this);
    }

    public UUID m_20148_() { return uuid; }
    public Component m_7755_() { return () -> name; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public AABB m_20191_() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
    public double m_20280_(Entity o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public Level m_20193_() { return level; }
}
