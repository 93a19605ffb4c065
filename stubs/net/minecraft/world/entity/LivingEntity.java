// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    public float health = 20;

    public LivingEntity(EntityType<?> type, Level level, String name, double x, double y, double z) {
        super(type, level, name, x, y, z);
    }

    public float m_21223_() { return health; }
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
}
