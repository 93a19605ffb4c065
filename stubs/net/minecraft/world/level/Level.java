// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.resources.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level {
    public static final ResourceKey<Level> f_46428_ = new ResourceKey<>(new ResourceLocation("minecraft", "overworld"));
    public final List<Entity> entities = new ArrayList<>();
    public final ResourceKey<Level> dimension;
    public boolean clientSide;

    public Level(ResourceKey<Level> dimension) {
        this.dimension = dimension;
    }

    public ResourceKey<Level> m_46472_() { return dimension; }
    public boolean m_5776_() { return clientSide; }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> test) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> e.m_20191_().m_82381_(box) && test.test(e)).toList();
    }
}
