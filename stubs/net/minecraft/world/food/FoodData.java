// Stand-in for Minecraft's FoodData.
package net.minecraft.world.food;

public record FoodData(int m_38702_) {
}
