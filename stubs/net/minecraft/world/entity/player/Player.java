// Stand-in for Minecraft's Player: attack 1 and armour 0, as in the game.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public FoodData foodData = new FoodData(20);

    public Player(Level level, String name, double x, double y, double z) {
        super(new EntityType<>(MobCategory.MISC), level, name, x, y, z);
        attributes.put(Attributes.f_22281_, new AttributeInstance(1));
        attributes.put(Attributes.f_22284_, new AttributeInstance(0));
    }

    public FoodData m_36324_() { return foodData; }
}
