// Stand-in for Minecraft's Ghast.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Ghast extends LivingEntity {
    public Ghast(EntityType<?> type, Level level, String name, double x, double y, double z) {
        super(type, level, name, x, y, z);
    }
}
