// Stand-in for Minecraft's AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

public record AttributeInstance(double m_22135_) {
}
