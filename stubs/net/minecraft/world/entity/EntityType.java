// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

public record EntityType<T extends Entity>(MobCategory m_20674_) {
}
